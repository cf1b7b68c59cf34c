// Stand-in for the POI base's common-address answer: the sync switch and the addresses.
package com.sdk.poibase.model.common;

import com.sdk.poibase.model.HttpResultBase;

import java.util.ArrayList;

public class RpcCommon extends HttpResultBase {
    public int homeCompanySwitch;
    public ArrayList<RpcCommonPoi> commonAddresses;
}
