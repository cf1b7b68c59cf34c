/*
 * Handles raw push message strings tagged with a numeric message type.
 */
package qg

import uz.Keep2

@Keep2
interface PushMessageHandler {
    @Throws(Throwable::class)
    fun handleMessage(msg: String?)

    fun getMsgType(): Int
}
