// Stand-in for the POI base's common address: a place with its type (3 home, 4 company).
package com.sdk.poibase.model.common;

public class RpcCommonPoi {
    public int type;
    public String displayName;
    public String address;
    public double lat;
    public double lng;
}
