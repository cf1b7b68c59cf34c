// Stand-in for the POI base's POI-selection params.
package com.sdk.poibase;

import com.sdk.poibase.model.CommonAddressControlType;

public class PoiSelectParam<T, U> {
    public int addressType;
    public int isHomeAndCompanySet;
    public int toastTextRes;
    public String entrancePageId;
    public boolean showAddressSwitch = true;
    public CommonAddressControlType commonAddressControlType;
    public AddressParam.UserInfoCallback userInfoCallback;
}
