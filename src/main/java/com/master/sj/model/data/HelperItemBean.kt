package com.master.sj.model.data

/** An entry of assets/helper.json: a question and its answer. */
data class HelperItemBean(val title: String, val name: String)
