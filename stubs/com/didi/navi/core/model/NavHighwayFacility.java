// Stand-in for the NavHighwayFacility type of an outside SDK.
package com.didi.navi.core.model;

public class NavHighwayFacility {
}
