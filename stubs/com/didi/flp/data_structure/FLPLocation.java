// Stand-in for the fused-location SDK's FLPLocation.
package com.didi.flp.data_structure;

public class FLPLocation {
}
