// Stand-in for the NavRouteAvoidInterInfo type of an outside SDK.
package com.didi.map.base.bubble.outroute;

public class NavRouteAvoidInterInfo {
}
