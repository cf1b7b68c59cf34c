/*
 * Declares an empty final class with no fields or methods.
 */
package com.didi.sdk.foundation.core.audiorecorder.recorder;

public final class RecorderToken {

}
