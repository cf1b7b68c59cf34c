// Stand-in for the POI base's server answer: its error number and message, read by the app's net
// layer like any other backend answer.
package com.sdk.poibase.model;

import com.didi.sdk.foundation.net.BaseNetResponse;

public class HttpResultBase extends BaseNetResponse {
}
