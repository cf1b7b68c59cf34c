package seatcount

import com.didi.sdk.business.core.sfc.api.model.ConfirmInfo
import kotlin.math.min

/**
 * Reads seat numbers from a ConfirmInfo that may be null, using 4 seats when no positive maximum
 * is given.
 */
object SeatCounter {

    @JvmStatic
    fun getDisplayCount(data: ConfirmInfo?): Int {
        val seatInfo = data?.seatInfo
        val count = seatInfo?.count
        val max = getSeatCount(data)
        return if (null != count && count >= 1)
            min(count, max)
        else max
    }

    @JvmStatic
    fun getSeatCount(data: ConfirmInfo?): Int {
        val seatInfo = data?.seatInfo
        val max = seatInfo?.max

        // A null data, seatInfo or max, or a max of zero or less, all give 4.
        return if (null != max && max >= 1) max else 4
    }
}
