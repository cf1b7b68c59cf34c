// Stand-in for the Apollo SDK's experiment: typed reads of its params.
package com.didichuxing.apollo.sdk;

import com.didichuxing.apollo.sdk.jsbridge.IJson;

import org.json.JSONException;
import org.json.JSONObject;

public class IExperiment implements IJson {

    private final JSONObject params;

    IExperiment(JSONObject params) {
        this.params = params;
    }

    /** The param, or the default when it is missing or of another type. */
    @SuppressWarnings("unchecked")
    public <T> T getParam(String key, T defaultValue) {
        Object value = params.opt(key);
        if (value == null || defaultValue == null) {
            return value == null ? defaultValue : (T) value;
        }
        if (defaultValue instanceof Integer && value instanceof Number) {
            return (T) Integer.valueOf(((Number) value).intValue());
        }
        if (defaultValue instanceof Long && value instanceof Number) {
            return (T) Long.valueOf(((Number) value).longValue());
        }
        if (defaultValue instanceof Float && value instanceof Number) {
            return (T) Float.valueOf(((Number) value).floatValue());
        }
        if (defaultValue instanceof Double && value instanceof Number) {
            return (T) Double.valueOf(((Number) value).doubleValue());
        }
        if (defaultValue instanceof String) {
            return (T) String.valueOf(value);
        }
        return defaultValue.getClass().isInstance(value) ? (T) value : defaultValue;
    }

    /** {"params": {...}}, the experiment as JSON. */
    @Override
    public JSONObject toJsonObject() {
        try {
            return new JSONObject().put("params", params);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
