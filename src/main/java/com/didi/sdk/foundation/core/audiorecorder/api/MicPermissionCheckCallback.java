/*
 * Called once per check, with the permission state read at call time.
 */
package com.didi.sdk.foundation.core.audiorecorder.api;

public interface MicPermissionCheckCallback {
    void onResult(boolean granted);
}
