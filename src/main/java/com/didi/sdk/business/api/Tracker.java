/*
 * Keeps one shared Tracker, created when the class loads and returned by getInstance.
 */
package com.didi.sdk.business.api;

/**
 * The business tracker service.
 */
public final class Tracker {

    private static final Tracker INSTANCE = new Tracker();

    private Tracker() {
    }

    public static Tracker getInstance() {
        return INSTANCE;
    }
}
