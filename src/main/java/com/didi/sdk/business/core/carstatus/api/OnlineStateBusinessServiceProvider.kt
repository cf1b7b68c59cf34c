/*
 * Groups the data types for duty changes: the reply to setting online status, with an optional
 * result and an optional interception, and the request used to end duty.
 */
package com.didi.sdk.business.core.carstatus.api

/** The online-state service's contract: its answers and the end-of-duty request. */
class OnlineStateBusinessServiceProvider {

    /** The answer to an on/off-duty change. */
    class SetOnlineStatusResponse {
        var data: SetOnlineStatusData? = null
        var interceptData: InterceptData? = null

        /** An interception of the change: its type (1: ending duty may go on). */
        class InterceptData {
            var type = 0
            var title: String? = null
            var content: String? = null
        }

        /** A dialog's two links: the left and right buttons' URLs. */
        class SetOnlineStatusData {
            var left_url: String = ""
            var right_url: String = ""
        }
    }

    /** What ending duty is asked with. */
    class EndOffParams private constructor() {
        /**
         * EndOffParams has no fields and a private constructor, so create is the way to obtain
         * one.
         */
        companion object {
            @JvmStatic
            fun create() = EndOffParams()
        }
    }
}
