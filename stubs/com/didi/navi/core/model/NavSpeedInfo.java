// Stand-in for the NavSpeedInfo type of an outside SDK.
package com.didi.navi.core.model;

public class NavSpeedInfo {
}
