package com.didi.sdk.audiorecorder.model;

/** The outcome of one recording. */
public class RecordResult {
}
