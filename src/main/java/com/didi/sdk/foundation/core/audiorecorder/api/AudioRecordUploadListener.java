/*
 * A method-less interface; the service only stores and removes its instances.
 */
package com.didi.sdk.foundation.core.audiorecorder.api;

public interface AudioRecordUploadListener {
}
