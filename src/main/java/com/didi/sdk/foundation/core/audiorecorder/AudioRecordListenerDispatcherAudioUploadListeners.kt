/*
 * Supplies an empty set for AudioRecordUploadListener instances that can be changed safely from
 * more than one thread.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object AudioRecordListenerDispatcherAudioUploadListeners : () -> MutableSet<AudioRecordUploadListener> {

    override fun invoke(): MutableSet<AudioRecordUploadListener> {
        // Every call builds a new set; iterating it never throws ConcurrentModificationException,
        // and adding an equal listener again is a no-op.
        return Collections.newSetFromMap(ConcurrentHashMap())
    }
}
