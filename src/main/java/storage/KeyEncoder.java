package storage;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Turns a preference key into the form it is stored under (URL-safe Base64).
 */
public final class KeyEncoder {

    private KeyEncoder() {
    }

    public static String encode(String key) {
        return Base64.encodeToString(key.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
