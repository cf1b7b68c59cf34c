/*
 * Holds module-internal fallback names for the default log file and tag.
 */
package com.didi.sdk.foundation.logger

internal const val DEFAULT_LOG_FILE = "default_main"

internal const val DEFAULT_LOG_TAG = "default"
