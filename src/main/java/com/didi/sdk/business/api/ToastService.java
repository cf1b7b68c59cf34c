/*
 * Keeps one shared ToastService, created when the class loads and handed out by getInstance.
 */
package com.didi.sdk.business.api;

/**
 * The app's toast service.
 */
public final class ToastService {

    private static final ToastService INSTANCE = new ToastService();

    private ToastService() {
    }

    public static ToastService getInstance() {
        return INSTANCE;
    }
}
