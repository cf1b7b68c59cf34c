/*
 * Plain switches held in one object. @JvmField lets Java read and write the fields directly, and
 * the setters offer a second way to change them.
 */
package s50

/** Settings of the app's network layer; the request client takes its timeout from here. */
internal object NetworkSettings {
    @JvmField
    var debugEnabled = false

    @JvmField
    var fallbackEnabled = false

    @JvmField
    var cacheEnabled = false

    @JvmField
    var reportEnabled = false

    /**
     * Ten seconds by default; volatile, so a new value reaches other threads.
     */
    @JvmField
    @Volatile
    var timeoutMillis = 10_000L

    fun setDebugEnabled(enabled: Boolean) {
        debugEnabled = enabled
    }

    fun setFallbackEnabled(enabled: Boolean) {
        fallbackEnabled = enabled
    }

    fun setCacheEnabled(enabled: Boolean) {
        cacheEnabled = enabled
    }

    fun setReportEnabled(enabled: Boolean) {
        reportEnabled = enabled
    }

    fun setTimeoutMillis(millis: Long) {
        timeoutMillis = millis
    }
}
