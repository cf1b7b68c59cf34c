/*
 * Gives one shared Clock, through getClock(), that reads the system time.
 */
package com.didi.sdk.business.api;

/**
 * The app's clock.
 */
public final class TimeManager {

    private static final TimeManager INSTANCE = new TimeManager();
    private final Clock clock = new Clock();

    private TimeManager() {
    }

    public static TimeManager getInstance() {
        return INSTANCE;
    }

    public Clock getClock() {
        return clock;
    }

    public static final class Clock {
        /** Seconds since the epoch. */
        public long getTimeSeconds() {
            // Integer division truncates, so 12999 ms gives 12 s; the value follows the system
            // clock and can move if the clock is changed.
            return System.currentTimeMillis() / 1000;
        }
    }
}
