package com.didi.sdk.business.core.sfc.pre.model;

import com.didi.sdk.foundation.net.BaseNetResponse;

/** The backend's answer to a route change. */
public class SFCChangeRouteResponse extends BaseNetResponse {
}
