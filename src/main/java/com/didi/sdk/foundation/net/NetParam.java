/*
 * Describes one HTTP request as a value object. A Builder collects the request type, base URL,
 * path, parameters and flags, and build() freezes them into a NetParam whose fields are all final
 * except requestHandle. NetRequestManager joins baseUrl and path into the request key, reads the
 * other fields when sending, and stores the returned handle in requestHandle. getRequestHandle
 * then exposes that handle to NetRequestObserver through RequestTagProvider. toBuilder and clone
 * start a new Builder from an existing instance, so a variant request is made by copying and
 * changing fields rather than by editing the original.
 */
package com.didi.sdk.foundation.net;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.didi.sdk.foundation.net.biz.NetRequestObserver;
import com.didi.sdk.foundation.net.core.NetRequestType;
import com.didichuxing.foundation.rpc.annotation.ThreadType;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class NetParam implements Cloneable, NetRequestObserver.RequestTagProvider {
    public final NetRequestType requestType;
    public final String baseUrl;
    public final String path;
    public final Map<String, Object> params;
    public final boolean cacheable;
    public final boolean signEnabled;
    public final boolean retryable;
    public final ThreadType threadType;
    /**
     * The only mutable field. NetRequestManager.sendRequest writes the client's handle here after
     * sending, and toBuilder and clone do not copy it.
     */
    public Object requestHandle;
    @Nullable
    public final String callbackTag;

    public boolean isCacheable() {
        return cacheable;
    }

    public Builder toBuilder() {
        return new Builder(this);
    }

    public boolean isBaseUrlEmpty() {
        return TextUtils.isEmpty(baseUrl);
    }

    public static class Builder {
        public NetRequestType requestType = NetRequestType.getDefault();
        /**
         * This is evaluated each time a Builder is created, so each builder takes the default base
         * URL NetSpiDepsApi reports at that moment; setBaseUrl overrides it.
         */
        public String baseUrl = NetSpiDepsApi.getDefaultBaseUrl();
        public final Map<String, Object> params = new HashMap<>();
        public String path;
        public boolean cacheable = true;
        public boolean signEnabled = true;
        public boolean retryable = false;
        public ThreadType threadType = ThreadType.MAIN;
        public String callbackTag;

        public Builder setRequestType(NetRequestType requestType) {
            this.requestType = requestType;
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        /**
         * Copies every entry exactly as given, without the key and value filtering that addParam
         * applies; a null or empty map is ignored.
         */
        public Builder addParams(Map params) {
            if (params != null && !params.isEmpty()) {
                this.params.putAll(params);
            }
            return this;
        }

        public Builder addParam(final String key, final Object value) {
            // Keys that are null, empty or only whitespace are dropped. A key such as " id" passes
            // the trim check and is stored untrimmed.
            if (key != null && key.trim().length() > 0) {
                // Null, the empty string and the literal string "null" count as absent. So
                // addParam("city_id", "null") leaves params unchanged, and any earlier value for
                // that key stays.
                if (value == null || "".equals(value) || "null".equals(value)) {
                    return this;
                }
                this.params.put(key, value);
            }
            return this;
        }

        public Builder setCacheable(boolean cacheable) {
            this.cacheable = cacheable;
            return this;
        }

        public Builder setSignEnabled(boolean signEnabled) {
            this.signEnabled = signEnabled;
            return this;
        }

        public Builder setRetryable(boolean retryable) {
            this.retryable = retryable;
            return this;
        }

        public Builder setCallbackTag(String callbackTag) {
            this.callbackTag = callbackTag;
            return this;
        }

        public Builder() {

        }

        /**
         * Copies every setting and all params from an existing NetParam except requestHandle, so
         * the new request starts with no handle.
         */
        public Builder(NetParam from) {
            this.requestType = from.requestType;
            this.baseUrl = from.baseUrl;
            this.path = from.path;
            this.cacheable = from.cacheable;
            this.signEnabled = from.signEnabled;
            this.retryable = from.retryable;
            this.params.putAll(from.params);
            this.threadType = from.threadType;
            this.callbackTag = from.callbackTag;
        }

        public Builder setThreadType(ThreadType threadType) {
            this.threadType = threadType;
            return this;
        }

        public NetParam build() {
            return new NetParam(this);
        }
    }

    public NetParam(Builder builder) {
        this.requestType = builder.requestType;
        this.baseUrl = builder.baseUrl;
        this.path = builder.path;
        // A read-only view over the builder's own map; calling put on this field throws
        // UnsupportedOperationException.
        this.params = Collections.unmodifiableMap(builder.params);
        this.cacheable = builder.cacheable;
        this.signEnabled = builder.signEnabled;
        this.retryable = builder.retryable;
        this.threadType = builder.threadType;
        this.callbackTag = builder.callbackTag;
    }


    @Override
    public NetParam clone() {
        return toBuilder().build();
    }

    @Nullable
    public String getCallbackTag() {
        return callbackTag;
    }

    public boolean isSignEnabled() {
        return signEnabled;
    }

    public String getPath() {
        return path;
    }

    public ThreadType getThreadType() {
        return threadType;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public NetRequestType getRequestType() {
        return requestType;
    }

    @Override
    public Object getRequestHandle() {
        return requestHandle;
    }

    public boolean isRetryable() {
        return retryable;
    }
}
