// Stand-in for the VDR engine's GeoPoint.
package com.didi.vdr.entity;

public class GeoPoint {
}
