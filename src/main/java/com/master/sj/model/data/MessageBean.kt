/*
 * Immutable record of four strings; time is stored as plain text and is never parsed here.
 */
package com.master.sj.model.data

data class MessageBean(
    val title : String,
    val subtitle : String,
    val time : String,
    val url : String
)
