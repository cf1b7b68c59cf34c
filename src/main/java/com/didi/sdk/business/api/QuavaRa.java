package com.didi.sdk.business.api;

/**
 * The app's QuavaRa service.
 */
public final class QuavaRa {

    private static final QuavaRa INSTANCE = new QuavaRa();

    private QuavaRa() {
    }

    public static QuavaRa getInstance() {
        return INSTANCE;
    }
}
