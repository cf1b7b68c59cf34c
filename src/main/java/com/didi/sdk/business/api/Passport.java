/*
 * Holds one shared instance, reached through getInstance(); nothing else.
 */
package com.didi.sdk.business.api;

/**
 * The driver's sign-in state.
 */
public final class Passport {

    private static final Passport INSTANCE = new Passport();

    private Passport() {
    }

    public static Passport getInstance() {
        return INSTANCE;
    }
}
