/*
 * Defines a factory that builds message view holders and passes them a Callback for reporting
 * MsgCount values.
 */
package com.didi.sdk.business.core.msg.api.config

import android.view.ViewGroup
import msgmodel.MsgCount

interface MsgItemFactory {

    interface Callback {
        fun onMsgCount(msgCount: MsgCount)
    }

    fun createViewHolder(
        parent: ViewGroup, viewType: Int, callBack: Callback
    ): MsgViewHolder?
}
