/*
 * Mutable holder of the server's errno and, in data, the short code and image URL. data stays null
 * when the answer has none.
 */
package com.didiglobal.watermark.model

/** The watermark server's answer: the image to show and its short code. */
class WatermarkResponse {
    var errno: Int = 0
    var data: Data? = null

    class Data {
        var shortCode: String? = null
        var image: String? = null
    }
}
