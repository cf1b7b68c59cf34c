/*
 * Builds a URL string by appending key=value query parameters in place, inserting '?' or '&' as
 * needed and optionally URL-encoding values. addParam returns the same builder so calls chain, and
 * build returns the accumulated string.
 */
package com.didi.sdk.business.core.home.util;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class UrlBuilder {
    public String url;
    public UrlBuilder(String url) {
        this.url = url;
    }

    public final void appendSeparatorIfNeeded() {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (!(url.endsWith("?") || url.endsWith("&"))) {
            if (!url.contains("?")) {
                url += "?";
            } else {
                url += "&";
            }
        }
    }

    /**
     * 默认encode=false
     */
    public UrlBuilder addParam(String key, String value) {
        return addParam(key, value, false);
    }

    /**
     * 添加url参数，key或value为空时不添加
     * @param encode 是否对value做URL编码
     */
    public UrlBuilder addParam(String key, String value, boolean encode) {
        // An empty or null key or value skips the parameter entirely and leaves the URL unchanged.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            appendSeparatorIfNeeded();
            appendParam(key, value, encode);
        }
        return this;
    }

    public String build() {
        return this.url;
    }

    public final void appendParam(String key, String value, boolean encode) {
        // The key is appended as given and is never encoded.
        url = url.concat(key);
        url = url.concat("=");
        if (encode) {
            try {
                value = URLEncoder.encode(value, "UTF-8");
            } catch (UnsupportedEncodingException uee) {
                value = URLEncoder.encode(value);
            }

            // 空格按%20编码
            if (!TextUtils.isEmpty(value)) {
                // URLEncoder form-encodes a space as '+' while a literal '+' becomes %2B, so this
                // replacement only rewrites spaces: "a b" ends up as a%20b.
                value = value.replaceAll("\\+", "%20");
            }
            url = url.concat(value);
        } else {
            url = url.concat(value);
        }
    }
}
