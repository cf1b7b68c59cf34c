// Stand-in for the RouteIntersectionInfo type of an outside SDK.
package com.didi.navi.outer.navigation;

public class RouteIntersectionInfo {
}
