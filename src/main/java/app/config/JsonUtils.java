/*
 * Parses a JSON string into an instance of the given class with a new Gson.
 */
package app.config;

import com.google.gson.Gson;

public class JsonUtils {
    public static <T> T fromJson(String json, Class<T> type) {
        Gson gson = new Gson();
        return gson.fromJson(json, type);
    }
}
