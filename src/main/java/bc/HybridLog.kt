/*
 * Formats log messages as "[ Fusion ] tag : message" and hands them to the logger installed by
 * setLogger. Every public entry point goes through writeLog, so until setLogger runs, all messages
 * are silently dropped.
 */
package bc

object HybridLog {

    private var fusionLogger: FusionLogger? = null

    @JvmStatic
    fun log(message: String = "") {
        writeLog(message = message)
    }

    @JvmStatic
    fun logTag(tag: String = "", message: String = "") {
        writeLog(tag, message)
    }

    private fun writeLog(tag: String = "", message: String = "") {
        // For tag "Net" and message "ok", this builds "[ Fusion ] Net : ok". The untagged log
        // gives "[ Fusion ]  : ok".
        val str = StringBuilder()
            .append("[ Fusion ] ")
            .append(tag)
            .append(" : ")
            .append(message)
        fusionLogger?.log(str.toString())
        str.clear()
    }

    /** Same as [logTag]. */
    @JvmStatic
    fun log(tag: String, message: String) {
        logTag(tag, message)
    }

    /** Same as [logTag]. */
    @JvmStatic
    fun logWithTag(tag: String = "", message: String = "") {
        logTag(tag, message)
    }

    fun setLogger(fusionLogger: FusionLogger) {
        this.fusionLogger = fusionLogger
    }

}
