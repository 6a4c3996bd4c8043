package com.master.sj.util

/** Dotted version names, such as an installed app's versionName. */
object VersionName {
    /** Compares part by part as numbers, so "8.10.0" comes after "8.8.50"; a missing part counts as 0. */
    @JvmStatic
    fun compare(a: String, b: String): Int {
        // Non-digit suffixes are dropped, so "8.8.50-beta" reads as 8, 8, 50. An empty part, or
        // one too long for Int, reads as 0.
        val x = a.split('.').map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val order = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (order != 0) return order
        }
        return 0
    }
}
