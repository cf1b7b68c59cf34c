/*
 * One message as Gson reads it. Each m-prefixed field maps to the snake-case JSON key named above
 * it. msgTabType has no annotation, so Gson reads it under its own name, and it stays 0 when
 * absent. Missing strings stay null.
 */
package com.didi.sdk.business.core.msg.api.model

import com.google.gson.annotations.SerializedName

/** A message of the message box: what it shows (by type) and whose it is. */
class HomeMsg {
    @SerializedName("msg_id")
    var mId: String? = null

    /** 0 text, 1 speaker (voice), 2 image, 3 service notice. */
    @SerializedName("type")
    var mType: Int = 0

    @SerializedName("title")
    var mTitle: String? = null

    @SerializedName("content")
    var mContent: String? = null

    @SerializedName("image_url")
    var mImageUrl: String? = null

    @SerializedName("voice_url")
    var mVoiceUrl: String? = null

    @SerializedName("uid")
    var mUid: String? = null

    /** The message box tab it was loaded for. */
    var msgTabType: Int = 0
}
