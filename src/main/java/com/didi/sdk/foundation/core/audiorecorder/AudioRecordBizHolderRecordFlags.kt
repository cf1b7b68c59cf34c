/*
 * Supplies a freshly constructed RecordFlags, built with its no-argument constructor, on every
 * invoke call.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.recorder.RecordFlags

internal object AudioRecordBizHolderRecordFlags : () -> RecordFlags {

    override fun invoke(): RecordFlags {
        return RecordFlags()
    }
}
