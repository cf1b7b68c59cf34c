// Stand-in for the NavigationNodeDescriptor type of an outside SDK.
package com.didi.navi.outer.navigation;

public class NavigationNodeDescriptor {
}
