package com.didi.sdk.business.api;

/** Callbacks of the recording service. */
public interface RecordCallbacks {

    /** Told when a record controller fails. */
    interface ControllerCallback {
    }
}
