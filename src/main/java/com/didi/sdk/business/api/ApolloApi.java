/*
 * A singleton that hands each toggle lookup straight to Apollo.getToggle and returns the IToggle,
 * so callers test it themselves, e.g. with allow().
 */
package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;

/**
 * The business modules' access to remote toggles.
 */
public final class ApolloApi {

    private static final ApolloApi INSTANCE = new ApolloApi();

    private ApolloApi() {
    }

    public static ApolloApi getInstance() {
        return INSTANCE;
    }

    public IToggle get(String name) {
        return Apollo.getToggle(name);
    }
}
