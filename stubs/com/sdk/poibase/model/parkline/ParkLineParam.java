// Stand-in for the ParkLineParam type of an outside SDK: the place its park line leads to.
package com.sdk.poibase.model.parkline;

import com.sdk.poibase.model.RpcPoiBaseInfo;

public class ParkLineParam {
    public RpcPoiBaseInfo address;
}
