// Stand-in for the GeoPoint type of an outside SDK.
package com.didi.map.core.point;

public class GeoPoint {
}
