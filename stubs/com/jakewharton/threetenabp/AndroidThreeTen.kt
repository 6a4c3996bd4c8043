// Stand-in for ThreeTenABP's zone-rules registration (not served here), whose steps the app
// inlines: the guard that runs it once, the registry slot it fills, and the initializer it puts
// there. The JVM's threetenbp carries its own zone data, so the initializer loads nothing.
package com.jakewharton.threetenabp

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

object InitGuard {
    @JvmField
    val initialized = AtomicBoolean()
}

abstract class Registry {
    companion object {
        @JvmField
        val initialized = AtomicBoolean()

        @JvmField
        val instance = AtomicReference<Registry>()
    }
}

class InitDelegate(val context: Context) : Registry()
