/*
 * Nested read-only holders in which any level may be null. Callers therefore chain null-checked
 * calls such as detail()?.texts()?.offline().
 */
package pushinfo

/** What the backend says about the push link: the texts of its states. */
class ConnectionInfo(private val detail: Detail?) {
    fun detail() = detail

    class Detail(private val texts: Texts?) {
        fun texts() = texts
    }

    class Texts(private val connected: String?, private val connecting: String?, private val offline: String?) {
        fun connected() = connected
        fun connecting() = connecting
        fun offline() = offline
    }
}
