/*
 * One shared holder: setConnectionInfo replaces the value, null clears it, and readers get
 * whatever was set last.
 */
package pushinfo

/** Holds the last push-link information the backend sent. */
class PushInfoCenter private constructor() {
    /**
     * Volatile, so a value set on one thread is seen by readers on others.
     */
    @Volatile
    private var connectionInfo: ConnectionInfo? = null

    fun connectionInfo() = connectionInfo

    fun setConnectionInfo(info: ConnectionInfo?) {
        connectionInfo = info
    }

    companion object {
        private val instance = PushInfoCenter()

        @JvmStatic
        fun instance() = instance
    }
}
