/*
 * Holds one shared instance, reached through getInstance(); the class has no other members.
 */
package com.didi.sdk.business.api;

/**
 * The passport module's QuavaRa service.
 */
public final class QuavaRaService {

    private static final QuavaRaService INSTANCE = new QuavaRaService();

    private QuavaRaService() {
    }

    public static QuavaRaService getInstance() {
        return INSTANCE;
    }
}
