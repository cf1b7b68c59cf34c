/*
 * Reads the phone number from SessionStore on each call; getInstance() and instance() give the
 * same object, and BusinessInfo.getPhone reads the same value.
 */
package com.didi.sdk.business.api;

import session.SessionStore;

/**
 * The signed-in driver's phone number.
 */
public final class PhoneApi {

    private static final PhoneApi INSTANCE = new PhoneApi();

    private PhoneApi() {
    }

    public static PhoneApi getInstance() {
        return INSTANCE;
    }

    public static PhoneApi instance() {
        return INSTANCE;
    }

    public String getPhone() {
        return SessionStore.getPhone();
    }
}
