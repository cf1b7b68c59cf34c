// Stand-in for the POI base's place details.
package com.sdk.poibase.model;

public class RpcPoiBaseInfo {
    public String poi_id;
    public String displayname;
    public String address;
    public double lat;
    public double lng;
}
