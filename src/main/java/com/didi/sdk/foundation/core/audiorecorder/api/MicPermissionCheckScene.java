package com.didi.sdk.foundation.core.audiorecorder.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The scene a microphone permission check is made for. */
@Retention(RetentionPolicy.SOURCE)
public @interface MicPermissionCheckScene {
}
