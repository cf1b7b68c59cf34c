/*
 * The service calls it synchronously after reset, pause, stop and cancel.
 */
package com.didi.sdk.foundation.core.audiorecorder.api;

public interface AudioRecordStateListener {
    /** Receives the RecordFlags bits after each change of the recording's state. */
    void onStateChanged(int flags);
}
