// Stand-in for the fused-location SDK's NetLocation.
package com.didi.flp.data_structure;

public class NetLocation {
}
