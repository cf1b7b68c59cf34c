/*
 * Encodes a string's UTF-8 bytes as Base64 without line breaks, and decodes the same way.
 */
package codec;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Turns preference values into their stored form (Base64) and back; null stays null.
 */
public final class ValueCodec {

    private ValueCodec() {
    }

    public static String encode(String value) {
        return value == null ? null
                : Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String stored) {
        // android.util.Base64.decode throws IllegalArgumentException on text that is not valid
        // Base64.
        return stored == null ? null : new String(Base64.decode(stored, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
