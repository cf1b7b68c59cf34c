package com.didi.sdk.business.core.sfc.pre.model;

import com.didi.sdk.foundation.net.BaseNetResponse;

/** The backend's answer to a carpool travel's route query. */
public class SFCQueryRouteResponse extends BaseNetResponse {
}
