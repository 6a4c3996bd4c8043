package com.master.sj.model.data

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
) {
    val rewardVideoEnabled get() = adsIsReward
    val interstitialEnabled get() = adsIsBanner

    /** The website: the More tab's icon and Home's extra entry open it. */
    fun e() = officialUrl
    fun extraEntry() = officialUrl

    /** The download link that the invite text carries. */
    fun j() = updateUrl
}
