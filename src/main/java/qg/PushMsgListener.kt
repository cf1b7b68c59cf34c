/*
 * Receives typed DmcMsg payloads and declares its message types as an int array.
 */
package qg

import message.DmcMsg
import uz.Keep2

@Keep2
interface PushMsgListener<T> {
    fun getTargetMsgTypes(): IntArray

    @Throws(Throwable::class)
    fun onReceived(dmcMsg: DmcMsg<T>)
}
