// Stand-in for AnyThink's Toutiao adapter (not served here): a plain stand-in.
package com.anythink.network.toutiao

class TTATInitManager private constructor() {
    fun setIsOpenDirectDownload(open: Boolean) {}

    companion object {
        private val instance = TTATInitManager()

        @JvmStatic
        fun getInstance(): TTATInitManager = instance
    }
}
