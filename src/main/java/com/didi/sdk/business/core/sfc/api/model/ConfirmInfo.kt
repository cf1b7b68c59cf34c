/*
 * Both seat numbers are nullable, so an absent field stays null rather than zero.
 */
package com.didi.sdk.business.core.sfc.api.model

/** What the driver confirms on a carpool order: its seats. */
class ConfirmInfo {
    var seatInfo: SeatInfo? = null

    class SeatInfo {
        var count: Int? = null
        var max: Int? = null
    }
}
