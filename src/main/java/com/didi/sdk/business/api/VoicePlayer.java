/*
 * Declares the types playVoice takes: a priority annotation kept only in source, and a listener
 * interface.
 */
package com.didi.sdk.business.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Plays recorded voice clips. */
public interface VoicePlayer {

    /** How urgent a clip is against the others that are playing. */
    @Retention(RetentionPolicy.SOURCE)
    @interface Priority {
    }

    interface PlayListener {
    }
}
