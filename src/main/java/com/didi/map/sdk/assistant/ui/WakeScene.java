package com.didi.map.sdk.assistant.ui;

/** A scene the voice assistant wakes into. */
public class WakeScene {
}
