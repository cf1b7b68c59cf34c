// Stand-in for the watermark renderer: it keeps what it was asked to show and whether it shows it;
// it draws nothing.
package com.didiglobal.watermark.view

import com.didiglobal.watermark.model.WatermarkResponse

object WatermarkViewManager {
    @Volatile
    private var response: WatermarkResponse? = null

    @Volatile
    private var showing = false

    fun show(response: WatermarkResponse?) {
        this.response = response
        showing = true
    }

    fun isShowing(): Boolean = showing

    fun latestResponse(): WatermarkResponse? = response
}
