/*
 * Immutable value that pairs a heading string with its body text; equality compares both.
 */
package com.master.sj.model.data

data class AboutItem(val head: String, val body: String)
