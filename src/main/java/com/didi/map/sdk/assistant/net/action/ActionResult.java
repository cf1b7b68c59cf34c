package com.didi.map.sdk.assistant.net.action;

/** The server's answer to what the driver said. */
public class ActionResult {
}
