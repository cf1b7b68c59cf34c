// Stand-in for the JVMTI agent library. There is no native agent on this host: the debug-flag
// calls report failure (-1), and the queries answer from the JVM itself.
package com.didi.tools.jvmti

class NativeLib {
    fun setJdwpAllow(allow: Boolean): Int = -1

    fun setJavaDebuggable(debuggable: Boolean, state: Int): Int = -1

    fun attachInit() {}

    fun attachRelease() {}

    fun getLoadedClasses(list: List<String>) {}

    fun getStackTrace(thread: Thread, maxCount: Int): String =
        thread.stackTrace.take(maxCount).joinToString("\n")
}
