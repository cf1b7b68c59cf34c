package com.didi.map.sdk.assistant.nav;

/** The outcome of an action the voice assistant ran. */
public class ActionExecResult {
}
