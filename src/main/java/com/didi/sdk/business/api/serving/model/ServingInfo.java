package com.didi.sdk.business.api.serving.model;

/** The trip being served. */
public class ServingInfo {
}
