package com.didi.map.sdk.assistant.action.bean;

/** The destination the voice assistant picked. */
public class EndPoiData {

    /** The destination's place. */
    public static class BaseInfo {
    }
}
