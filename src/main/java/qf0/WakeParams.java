/*
 * Collects wake-up options as key-value pairs in an untyped HashMap, with named setters for the
 * data path and microphone flag and generic putters for other keys; a later put with the same key
 * overwrites the earlier value.
 */
package qf0;

import java.util.HashMap;

public class WakeParams {

    public static final String dataPathKey = "dataPath";
    public static final String channelConfigKey = "channelConfig";
    public static final String useMicKey = "useMic";
    public HashMap map = new HashMap();

    public WakeParams() {}

    public void setDataPath(String dataPath) {
        this.map.put(dataPathKey, dataPath);
    }


    public void putInt(String key, int value) {
        this.map.put(key, value);
    }

    public void putString(String key, String value) {
        this.map.put(key, value);
    }

    public void setUseMic(boolean enable) {
        this.map.put(useMicKey, enable);
    }

    public HashMap getMap() {
        return this.map;
    }

    @Override
    public String toString() {
        return this.map.toString();
    }
}
