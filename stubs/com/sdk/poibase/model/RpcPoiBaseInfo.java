// Stand-in for the RpcPoiBaseInfo type of an outside SDK.
package com.sdk.poibase.model;

public class RpcPoiBaseInfo {
}
