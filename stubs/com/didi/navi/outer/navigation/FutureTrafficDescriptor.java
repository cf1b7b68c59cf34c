// Stand-in for the FutureTrafficDescriptor type of an outside SDK.
package com.didi.navi.outer.navigation;

public class FutureTrafficDescriptor {
}
