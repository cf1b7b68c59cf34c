package com.didi.sdk.business.core.sfc.pre.model;

import com.didi.sdk.foundation.net.BaseNetResponse;

/** The backend's answer to the start of a carpool travel. */
public class SFCBeginTravelResponse extends BaseNetResponse {
}
