// Stand-in for the JVMTI library's setup failure.
package com.didi.tools.jvmti.exception

class JvmTiEnvFailException(val code: Int, message: String, val detail: String, cause: Throwable?) :
    RuntimeException("$code $message ($detail)", cause)
