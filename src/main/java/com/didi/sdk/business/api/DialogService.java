/*
 * Holds one shared instance, reached through getInstance(); the class has no other members.
 */
package com.didi.sdk.business.api;

/**
 * The app's dialog service.
 */
public final class DialogService {

    private static final DialogService INSTANCE = new DialogService();

    private DialogService() {
    }

    public static DialogService getInstance() {
        return INSTANCE;
    }
}
