// Stand-in for the fused-location SDK's remote switches; they are read from the remote toggles.
package com.didi.flp.utils;

import com.didichuxing.apollo.sdk.Apollo;

public final class ApolloProxy {
    private static final ApolloProxy INSTANCE = new ApolloProxy();
    public static final String FLP_V3_TOGGLE = "flp_sdk_v3_strategy_driver";

    private ApolloProxy() {
    }

    public static ApolloProxy getInstance() {
        return INSTANCE;
    }

    public boolean isFlpV3Enabled() {
        return Apollo.getToggle(FLP_V3_TOGGLE).allow();
    }
}
