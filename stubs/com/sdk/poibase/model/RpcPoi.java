// Stand-in for the POI base's place.
package com.sdk.poibase.model;

public class RpcPoi {
    public RpcPoiBaseInfo base_info;
}
