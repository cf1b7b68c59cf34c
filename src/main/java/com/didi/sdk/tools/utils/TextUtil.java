package com.didi.sdk.tools.utils;

/**
 * Text helpers shared by the app's modules.
 */
public final class TextUtil {

    private TextUtil() {
    }

    /** True for null or "". */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** Same as {@link #isEmpty(CharSequence)}. */
    public static boolean ninetyfivezplbchr(CharSequence text) {
        return isEmpty(text);
    }
}
