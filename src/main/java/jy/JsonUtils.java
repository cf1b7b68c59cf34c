/*
 * Converts between org.json objects and plain Java maps and lists, recursing into nested maps or
 * objects and lists or arrays. Only String, Integer, Long, Float and Double leaves are copied.
 * Values of any other type, such as Boolean, null or JSONObject.NULL, are dropped without notice.
 * In every converter except listToJsonArray, an exception while copying one entry is caught so
 * that only that entry is lost. mapToString wraps mapToJson to produce text.
 */
package jy;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtils {
    /**
     * The key cast sits outside the try block, so only failures while reading or writing the value
     * are absorbed per key. A null value matches no instanceof test and is skipped.
     */
    public static JSONObject mapToJson(Map<String, Object> map) {
        JSONObject json = new JSONObject();
        Iterator iter = map.keySet().iterator();

        while(iter.hasNext()) {
            String key = (String)iter.next();

            // JSONObject.put throws JSONException for a NaN or infinite Double or Float. The catch
            // drops only that key.
            try {
                Object value = map.get(key);
                if (value instanceof String) {
                    json.put(key, value);
                } else if (value instanceof Integer) {
                    json.put(key, value);
                } else if (value instanceof Long) {
                    json.put(key, value);
                } else if (value instanceof Float) {
                    json.put(key, value);
                } else if (value instanceof Double) {
                    json.put(key, value);
                } else if (value instanceof Map) {
                    // Raw casts let nested maps and lists of any generic type recurse. Keys of
                    // nested maps are still cast to String.
                    json.put(key, mapToJson((Map)value));
                } else if (value instanceof List) {
                    json.put(key, listToJsonArray((List)value));
                }
            } catch (Exception e) {
            }
        }

        return json;
    }

    /**
     * Inverse of mapToJson. Numbers come back as whatever Number subclass the JSONObject holds.
     * For example, {"a":1,"b":true} becomes a map containing only a=1, because the Boolean matches
     * no branch.
     */
    public static Map<String, Object> jsonToMap(JSONObject json) {
        // A HashMap, so the key order of the JSON object is not preserved.
        Map<String, Object> map = new HashMap();
        Iterator iter = json.keys();

        while(iter.hasNext()) {
            try {
                String key = (String)iter.next();
                Object value = json.get(key);
                if (value instanceof String) {
                    map.put(key, value);
                } else if (value instanceof Integer) {
                    map.put(key, value);
                } else if (value instanceof Long) {
                    map.put(key, value);
                } else if (value instanceof Float) {
                    map.put(key, value);
                } else if (value instanceof Double) {
                    map.put(key, value);
                } else if (value instanceof JSONObject) {
                    map.put(key, jsonToMap((JSONObject)value));
                } else if (value instanceof JSONArray) {
                    map.put(key, jsonArrayToList((JSONArray)value));
                }
            } catch (Exception e) {
            }
        }

        return map;
    }

    /**
     * Skipped elements shrink the result. For example, the list [1, null, true, "x"] becomes the
     * JSON array [1,"x"], so indices do not line up with the source list.
     */
    public static JSONArray listToJsonArray(List<Object> list) {
        JSONArray jsonArray = new JSONArray();
        Iterator iterator = list.iterator();

        while(iterator.hasNext()) {
            Object object = iterator.next();
            if (object instanceof String) {
                jsonArray.put(object);
            } else if (object instanceof Integer) {
                jsonArray.put(object);
            } else if (object instanceof Long) {
                jsonArray.put(object);
            } else if (object instanceof Float) {
                jsonArray.put(object);
            } else if (object instanceof Double) {
                jsonArray.put(object);
            } else if (object instanceof Map) {
                jsonArray.put(mapToJson((Map)object));
            } else if (object instanceof List) {
                jsonArray.put(listToJsonArray((List)object));
            }
        }

        return jsonArray;
    }

    /**
     * Returns "" for a null map and "{}" for an empty map without building any JSON, and otherwise
     * the JSON text. Any Throwable during conversion also yields "", so that result cannot be told
     * apart from null input.
     */
    public static String mapToString(Map<String, Object> map) {
        if (map == null) {
            return "";
        } else if (map.size() == 0) {
            return "{}";
        } else {
            try {
                return mapToJson(map).toString();
            } catch (Throwable e) {
                return "";
            }
        }
    }


    /**
     * Walks the array by index. An element that throws or has an unsupported type is left out, so
     * later elements shift down in the returned LinkedList.
     */
    public static List<Object> jsonArrayToList(JSONArray jsonArray) {
        List<Object> list = new LinkedList();
        int size = jsonArray.length();

        for(int i = 0; i < size; ++i) {
            try {
                Object object = jsonArray.get(i);
                if (object instanceof String) {
                    list.add(object);
                } else if (object instanceof Integer) {
                    list.add(object);
                } else if (object instanceof Long) {
                    list.add(object);
                } else if (object instanceof Float) {
                    list.add(object);
                } else if (object instanceof Double) {
                    list.add(object);
                } else if (object instanceof JSONObject) {
                    list.add(jsonToMap((JSONObject)object));
                } else if (object instanceof JSONArray) {
                    list.add(jsonArrayToList((JSONArray)object));
                }
            } catch (Exception e) {
            }
        }

        return list;
    }
}
