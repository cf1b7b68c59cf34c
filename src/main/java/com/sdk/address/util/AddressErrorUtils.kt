package com.sdk.address.util

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Sorts a failure by its exception type: connect, unknown-host and socket-timeout failures count
 * as network errors, while null or any other IOException gives false.
 */
object AddressErrorUtils {
    /** Whether the request failed for want of a network rather than being refused. */
    fun isNetworkError(error: IOException?) =
        error is ConnectException || error is UnknownHostException || error is SocketTimeoutException
}
