package com.didi.sdk.tools.utils

import java.io.Closeable

/** Closes the receiver if it is not null, ignoring any error, and returns it. */
fun Closeable?.closeQuietly() : Closeable? {
    if (this != null) {
        // Catches every Throwable, including Errors, not only IOException.
        runCatching { close() }
    }
    return this
}
