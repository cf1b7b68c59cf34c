// Stand-in for the PoiSelectParam type of an outside SDK.
package com.sdk.poibase;

public class PoiSelectParam {
}
