// Stand-in for the JVMTI library's runtime debug states.
package com.didi.tools.jvmti.enum_

enum class RuntimeDebugState {
    KNonJavaDebuggable,
    KJavaDebuggableAtInit
}
