/*
 * Each status carries a fixed int, read through state.
 */
package com.didi.sdk.business.core.smartcall

/** What happened to a security call, as reported to the backend. */
class CallStatus {
    enum class Status(val state: Int) {
        HANDLING(1),
        NO_PERMISSION(2)
    }
}
