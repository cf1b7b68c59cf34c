/*
 * Shows banner titles one at a time in a single TextView and can step through them on a timer.
 * setData jumps back to the first banner, and startRoll schedules a runnable that reposts itself
 * on the view's queue. A tap hands whichever banner is current to the listener, if one is set.
 */
package com.didi.sdk.business.core.home.component.widgets.horse_race_lamp

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.didi.sdk.business.core.home.model.HomeRewardInfo

/** A vertical marquee: shows one banner's title at a time, rolling to the next every few seconds. */
class VerticalCarouselView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val text = TextView(context).also { addView(it) }
    private var items: List<HomeRewardInfo.Data.Banner> = emptyList()
    private var index = 0
    private var rollMillis = 3000L
    private var listener: ((HomeRewardInfo.Data.Banner) -> Unit)? = null
    private val roll = object : Runnable {
        override fun run() {
            // With one banner or none, the runnable stops reposting itself, so rolling halts until
            // startRoll is called again.
            if (items.size > 1) {
                // The index wraps: with 3 banners at index 2, the next one shown is (2+1)%3 = 0.
                show((index + 1) % items.size)
                postDelayed(this, rollMillis)
            }
        }
    }

    init {
        setOnClickListener { items.getOrNull(index)?.let { listener?.invoke(it) } }
    }

    fun setData(list: List<HomeRewardInfo.Data.Banner>) {
        items = list
        show(0)
    }

    /** Rolls every rollTime seconds, the first time at once when asked. */
    fun startRoll(rollTime: Int, immediately: Boolean) {
        // Converts seconds to milliseconds with a floor of one second: a rollTime of 0 or -5 gives
        // 1000 ms, and 4 gives 4000 ms.
        rollMillis = rollTime.coerceAtLeast(1) * 1000L
        // Clearing any pending roll first keeps repeated calls from stacking several timers.
        removeCallbacks(roll)
        if (immediately) post(roll) else postDelayed(roll, rollMillis)
    }

    fun setOnItemClickListener(listener: (HomeRewardInfo.Data.Banner) -> Unit) {
        this.listener = listener
    }

    fun currentItem(): HomeRewardInfo.Data.Banner? = items.getOrNull(index)

    private fun show(i: Int) {
        index = i
        text.text = items.getOrNull(i)?.title
    }
}
