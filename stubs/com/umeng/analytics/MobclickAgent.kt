// Stand-in for Umeng's page statistics (not served here): a plain stand-in that records nothing.
package com.umeng.analytics

object MobclickAgent {
    enum class PageMode { AUTO, MANUAL }

    @JvmStatic
    fun setPageCollectionMode(mode: PageMode) {}
}
