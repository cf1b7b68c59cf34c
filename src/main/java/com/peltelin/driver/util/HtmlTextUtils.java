/*
 * Converts strings whose highlighted parts are wrapped in { and } into Android Spanned text. It
 * rewrites the braces as HTML font, strong or small tags and hands the result to Html.fromHtml.
 * The theme variants read the color from ThemeConfig and pass it through normalizeColor, then call
 * toSpannedText, which picks toBoldColorHtml or toColorHtml by its flag. Each converter first
 * checks isEmptyText and returns the input unchanged when it is empty. The class also carries
 * small string, list and resource helpers, and splitNickname, which splits a name at the same
 * brace markers.
 */
package com.peltelin.driver.util;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.sdk.business.api.LogService;
import com.didi.sdk.business.api.ThemeConfig;

import java.util.List;

/**
 * 文本中带有 { } 的特殊文本，根据色值，转换成带颜色的文本
 */
public final class HtmlTextUtils {

    public static final String openBrace = "{";

    public static final String closeBrace = "}";

    /**
     * Used by toBoldHtml for '{': it closes the surrounding bold and opens three nested small
     * tags, so the braced part shows unbolded and smaller; smallEndBoldStart undoes this at '}'.
     */
    public static final String boldStartSmallTag = "</b><small><small><small>";

    public static final String smallEndBoldStart = "</small></small></small><b>";
    public static final String boldStartTag = "<b>";
    public static final String boldEndTag = "</b>";

    /**
     * 默认色值，当config给出的颜色值不合法时用此颜色
     */
    public static final String defaultColor = "#46648C";


    /**
     * 将含有{}的文本转换为主题色
     *
     * @param origin 源字符串
     * @return 转换后的CharSequence
     */
    public static CharSequence toThemeColorText(String origin) {
        // The theme color must be non-null, because normalizeColor reads its length without a null
        // check.
        String color = ThemeConfig.getInstance().getThemeColor();
        color = normalizeColor(color);
        return toColoredText(origin, color);
    }

    /**
     * 将含有{}的文本转换为主题色同时是否加粗
     *
     * @param origin 源字符串
     * @param isBold 是否加粗
     * @return 转换后的CharSequence
     */
    public static CharSequence toThemeColorText(String origin, boolean isBold) {
        String color = ThemeConfig.getInstance().getThemeColor();
        color = normalizeColor(color);
        // isBold becomes toSpannedText's isSetBoldTag, so true routes the text through
        // toBoldColorHtml.
        return toSpannedText(origin, color, isBold);
    }

    public static boolean isEmptyText(String text) {
        // Counts null, whitespace-only text and the literal string "null" as empty, so every
        // converter returns such input untouched.
        return text == null || text.trim().length() <= 0 || "null".equals(text);
    }


    /**
     * 判断两个字符串是否相等
     *
     * @param str1 参数1字符串
     * @param str2 参数2字符串
     * @return true 相等，false不等
     */
    public static boolean isEqualString(final String str1, final String str2) {
        // Both-null and same-reference cases end at ==; if only str1 is null, str2.equals(null)
        // gives false.
        return str1 == str2 || (str1 != null ? str1.equals(str2) : str2.equals(str1));
    }

    /**
     * 判断list是否不为空
     *
     * @param list list
     * @return true不为空，false为空
     */
    public static boolean isNotEmptyList(List list) {
        return (list != null && list.size() != 0);
    }

    public static String getString(final Context context, int resId) {
        return context.getString(resId);
    }

    public static String getFormattedString(final Context context, int resId, Object... formatArgs) {
        // formatArgs are forwarded as the varargs of Context.getString, which formats the resource
        // string with them.
        return context.getString(resId, formatArgs);
    }

    /**
     * 将含 { } 的字符串替换为带指定色值的文本
     *
     * @param origin 源字符串
     * @param color  字符串要替换成的颜色
     * @return 转换成CharSequence
     */
    public static CharSequence toColoredText(String origin, String color) {
        return toSpannedText(origin, color, false);
    }

    /**
     * 转换成CharSequence
     *
     * @param origin       源字符串
     * @param color        色值
     * @param isSetBoldTag 是否加粗
     * @return 转换成CharSequence
     */
    public static CharSequence toSpannedText(String origin, String color, boolean isSetBoldTag) {
        // Starts as the plain input, so empty input comes back as the original String rather than
        // a Spanned.
        CharSequence spanned = origin;
        if (!isEmptyText(origin)) {
            if (isSetBoldTag) {
                //加粗处理
                origin = toBoldColorHtml(origin, color);
                //html转换
                return Html.fromHtml(origin);
            } else {
                // Example: "Pay {5}" with #46648C becomes "Pay <font color='#46648C'>5</font>"
                // before parsing.
                spanned = Html.fromHtml(toColorHtml(origin, color));
            }
        }
        return spanned;
    }

    public static String toColoredHtml(String origin) {
        if (!isEmptyText(origin)) {
            String customColor = ThemeConfig.getInstance().getThemeColor();
            customColor = normalizeColor(customColor);
            // Every brace is replaced on its own rather than as a matched pair, and newlines
            // become <br> because Html.fromHtml treats a raw line break as ordinary whitespace.
            origin = origin
                    .replace(openBrace, "<font color='" + customColor + "'>")
                    .replace(closeBrace, "</font>")
                    .replace("\n", "<br>");//适配某些场景下才存在的字符
        }
        return origin;
    }

    /**
     * Same rewrite as toColoredHtml, but the caller's color is used as given, without
     * normalizeColor.
     */
    public static String toColorHtml(String origin, String colorString) {
        if (!isEmptyText(origin)) {
            origin = origin
                    .replace(openBrace, "<font color='" + colorString + "'>")
                    .replace(closeBrace, "</font>")
                    .replace("\n", "<br>");//适配某些场景下才存在的字符
        }
        return origin;
    }

    /**
     * 加粗处理
     *
     * @param origin 源字符串
     * @return 返回高亮加粗
     */
    public static String toBoldHtml(String origin) {
        if (!isEmptyText(origin)) {
            // Wrapping the whole string in <b> makes text outside braces bold: "A{b}C" becomes
            // "<b>A</b><small><small><small>b</small></small></small><b>C</b>".
            origin = boldStartTag + origin + boldEndTag;
            origin = origin
                    .replace(openBrace, boldStartSmallTag)
                    .replace(closeBrace, smallEndBoldStart);
        }
        return origin;
    }

    /**
     * 加粗处理
     *
     * @param origin 源字符串
     * @param color  色值
     * @return 返回高亮加粗
     */
    public static String toBoldColorHtml(String origin, String color) {
        if (!isEmptyText(origin)) {
            // Here only the braced part is bold and colored; text outside the braces keeps normal
            // weight.
            origin = origin
                    .replace(openBrace, "<strong><font color='" + color + "'>")
                    .replace(closeBrace, "</font></strong>")
                    .replace("\n", "<br>");//适配某些场景下才存在的字符
        }
        return origin;
    }

    public static CharSequence toBoldSpanned(String origin) {
        if (!isEmptyText(origin)) {
            //加粗处理
            origin = HtmlTextUtils.toBoldHtml(origin);
            //html转换
            return Html.fromHtml(origin);
        }
        return origin;
    }

    /**
     * 将昵称分为前后两部分：含有{}时取{之前的部分和{}之间的部分，否则按前两个字符拆分
     *
     * @param originNick 原始的完整昵称
     * @return 包括分割出来部分的集合      昵称为空时返回null
     **/
    @Nullable
    public static String[] splitNickname(String originNick) {
        // Returns null for null or "" input, so callers must check before indexing.
        if (TextUtils.isEmpty(originNick)) return null;
        String[] separatedNick = new String[2];
        int startIndex = originNick.indexOf(openBrace);
        int endIndex = originNick.indexOf(closeBrace);
        // Only the first '{' and the first '}' are looked at; the fallback split applies when
        // either is missing or '}' comes first.
        if (startIndex == -1 || endIndex == -1 || startIndex >= endIndex) {
            // 取前两个字符和其余部分，不足两个字符时整体作为前半部分
            try {
                // A one-character name makes substring(0, 2) throw, and the catch then returns the
                // whole name and null; "Li" gives "Li" and "".
                separatedNick[0] = originNick.substring(0, 2);
                separatedNick[1] = originNick.substring(2);
            } catch (Exception exception) {
                separatedNick[0] = originNick;
                separatedNick[1] = null;
            }
        } else {
            // "Wang{Wei}x" gives "Wang" and "Wei"; anything after '}' is dropped.
            separatedNick[0] = originNick.substring(0, startIndex);
            separatedNick[1] = originNick.substring(startIndex + 1, endIndex);
        }

        return separatedNick;
    }

    /**
     * 标准化颜色值到7个字符（去掉A），如#FFFFEE88，标准化后为#FFEE88；不合法时返回默认色值
     *
     * @param oldColor 标准化之前的颜色值
     * @return 标准化以后的值
     */
    @NonNull
    public static String normalizeColor(@NonNull String oldColor) {
        // Accepts lengths 7 to 9 only; anything else falls back to defaultColor.
        if (oldColor.length() > 9 || oldColor.length() < 7) {
            LogService.logger().d("不合法的十六进制颜色值");
            oldColor = defaultColor;
        } else {
            if (oldColor.length() == 9) {// 9个字符的色值，去掉透明度
                // replaceFirst treats substring(1, 3) as a regex; for hex digits it matches first
                // at index 1, so "#FFFFEE88" becomes "#FFEE88".
                oldColor = oldColor.replaceFirst(oldColor.substring(1, 3), "");
            } else if (oldColor.length() == 8) {
                // An 8-character value is replaced with the default, while 7 characters pass
                // through unchanged with no check of their digits.
                oldColor = defaultColor;
            }
        }
        return oldColor;
    }
}
