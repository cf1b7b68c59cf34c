// Stand-in for the navigation SDK's main navigation view.
package com.didi.nav.sdk.ninetyfiverogsbvh_2;

public class ninetyfiverogsbvh_3 {
}
