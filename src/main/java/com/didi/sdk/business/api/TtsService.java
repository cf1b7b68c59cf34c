package com.didi.sdk.business.api;

/**
 * The app's text-to-speech service.
 */
public final class TtsService {

    private static final TtsService INSTANCE = new TtsService();

    private TtsService() {
    }

    public static TtsService getInstance() {
        return INSTANCE;
    }
}
