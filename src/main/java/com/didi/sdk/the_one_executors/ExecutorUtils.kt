/*
 * Holds shared constants for executor types and trace-session codes, plus extension helpers that
 * wrap runnables, lambdas and callables into SimpleTask or SimpleCallTask jobs, and that swap
 * numbers matching a predicate for a default.
 */
package com.didi.sdk.the_one_executors

import java.util.concurrent.Callable
import mt.SimpleCallTask as CallTask
import mt.SimpleTask

const val TAG = "TheOneExecutors"
const val TYPE_CPU = 1
const val TYPE_IO = 2
const val TYPE_BACKUP = 3
const val TRACE_SESSION_START = 2
const val TRACE_SESSION_END = 3
const val TRACE_SESSION_ADD = 1

fun Runnable.toJob(): SimpleTask {
    return SimpleTask(this)
}

fun (() -> Unit).toJob(): SimpleTask {
    return SimpleTask(this)
}

fun <T> Callable<T>.toCall(): CallTask<T> {
    return CallTask<T>(this)
}

fun <T> (() -> T).toCall(): CallTask<T> {
    return CallTask<T>(this)
}

// 为负数时返回default
fun Long.safeNumLargeThan0(default: Long) : Long {
    // For example, -5L.safeNumLargeThan0(10L) gives 10, while 0L stays 0 because only values below
    // zero match.
    return ifLongMatches({ it < 0 }, default)
}

fun Long.ifLongMatches(pre: (n: Long) -> Boolean, default: Long) : Long {
    return if(pre(this)) default else this
}

// 为负数时返回default
fun Int.safeNumLargeThan0(default: Int) : Int {
    // For example, -1.safeNumLargeThan0(3) gives 3.
    return ifIntMatches({ it < 0 }, default)
}

fun Int.ifIntMatches(pre: (n: Int) -> Boolean, default: Int) : Int {
    return if(pre(this)) default else this
}
