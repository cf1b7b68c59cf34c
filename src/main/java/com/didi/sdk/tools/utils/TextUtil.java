/*
 * Turns server text with braced parts into display text. highlight and formatText draw each braced
 * part as a span with its braces removed, and format swaps {name} parts for values from a map. All
 * three use the one BRACED pattern, which matches a brace pair with no other brace inside it.
 */
package com.didi.sdk.tools.utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text helpers shared by the app's modules. In server text, {braced} parts are the highlighted
 * ones, and {name} parts may stand for named values.
 */
public final class TextUtil {

    /**
     * Group 1 is the text between the braces, so "a {b} c" gives "b"; a lone "{" matches nothing
     * and stays as plain text.
     */
    private static final Pattern BRACED = Pattern.compile("\\{([^{}]*)\\}");

    /** How highlighted parts are drawn: their colour. */
    public static final class FormatConfig {
        public final int highlightColor;

        public FormatConfig(int highlightColor) {
            this.highlightColor = highlightColor;
        }
    }

    private TextUtil() {
    }

    /** True for null or "". */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** The text with each {braced} part in the highlight colour, braces dropped. */
    public static CharSequence formatText(String text, FormatConfig config) {
        return highlight(text, 0, config.highlightColor, false);
    }

    /** The text with each {name} that the arguments hold replaced by its value. */
    public static String format(String text, Map<String, String> arguments) {
        if (text == null || arguments == null) {
            return text;
        }
        Matcher m = BRACED.matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            String value = arguments.get(m.group(1));
            // quoteReplacement keeps "$" and "\" in a value as literal text; a name with no
            // argument puts the whole match back, braces included, so {x} stays {x}.
            m.appendReplacement(out, Matcher.quoteReplacement(value != null ? value : m.group()));
        }
        m.appendTail(out);
        return out.toString();
    }

    /** The text followed by the unit; an empty text stays empty. */
    public static String appendUnit(String text, String unit) {
        // An empty or null text is returned as given, so a unit is never shown on its own.
        if (isEmpty(text)) {
            return text;
        }
        return isEmpty(unit) ? text : text + unit;
    }

    /**
     * The text with each {braced} part, braces dropped, drawn in the colour, at the size in
     * pixels (0 keeps the size) and bold when asked.
     */
    public static CharSequence highlight(String text, int sizePx, int color, boolean bold) {
        if (text == null) {
            return null;
        }
        SpannableStringBuilder out = new SpannableStringBuilder();
        Matcher m = BRACED.matcher(text);
        int last = 0;
        while (m.find()) {
            // Copies the plain text between the previous match and this one. Span bounds are taken
            // from out, not from text, because each dropped brace pair moves the later positions
            // back by two.
            out.append(text, last, m.start());
            int start = out.length();
            out.append(m.group(1));
            int end = out.length();
            out.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A size of 0 or below adds no size span, so the surrounding text size applies.
            if (sizePx > 0) {
                out.setSpan(new AbsoluteSizeSpan(sizePx), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (bold) {
                out.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            last = m.end();
        }
        // Adds the text after the last match. For "Pay {12} now" the result is "Pay 12 now", with
        // the spans covering positions 4 to 6.
        out.append(text, last, text.length());
        return out;
    }
}
