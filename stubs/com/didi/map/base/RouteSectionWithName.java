// Stand-in for the RouteSectionWithName type of an outside SDK.
package com.didi.map.base;

public class RouteSectionWithName {
}
