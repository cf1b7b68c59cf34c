// Stand-in for the fused-location SDK's v3 engine. It fuses nothing: it passes fixes on as the
// app's default provider does.
package com.didi.flp.v3;

import android.content.Context;

import d1.DefaultFusionLocationProvider;

public class FlpV3LocationProvider extends DefaultFusionLocationProvider {
    public FlpV3LocationProvider(Context context) {
    }
}
