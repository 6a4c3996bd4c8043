package com.master.sj.bean

/**
 * All fields are non-null with no defaults, so every value must be supplied at construction.
 */
data class ConfigBean(
    val adsIsBanner:Boolean,
    val adsIsReward:Boolean,
    val updateVersionCode:Long,
    val updateVersionName:String,
    val updateMessage:String,
    val updateUrl:String,
    val updateIsForced:Boolean,
    val instructionQQUrl:String,
    val instructionTimUrl:String,
    val instructionUrl:String,
    val officialUrl:String
)
