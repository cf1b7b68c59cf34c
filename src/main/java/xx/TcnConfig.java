/*
 * Maps switch keys from remote configuration to a pair made of a model version and an engine
 * version, with "501" as the preferred default. The map is filled once in the static initializer
 * in insertion order. findConfig accepts a single key or several joined by ";". It returns the
 * entry for the first listed key that exists and otherwise falls back to defaultConfig.
 */
package xx;

import com.didi.aoe.didivdr.AoeSDK;

import java.util.LinkedHashMap;
import java.util.Map;

public class TcnConfig {
    public static final int CODE_ZERO = 0;
    public static final int CODE_ONE = 1;
    public static final int CODE_TWO = 2;
    public static final int CODE_THREE = 3;
    public static final int CODE_FOUR = 4;
    public static final String DEFAULT_TCN_KEY = "501";

    /**
     * The LinkedHashMap keeps insertion order, and defaultConfig relies on that order when "501"
     * is missing; the map is public and can be changed by other code.
     */
    public static Map<String, TcnConfig.Entry> entries;

    static {
        entries = new LinkedHashMap<>();
        // key为apollo配置中tcn参数的取值
        entries.put(DEFAULT_TCN_KEY, new TcnConfig.Entry(AoeSDK.Version.NINTH_MODEL,CODE_THREE));
        entries.put("502", new TcnConfig.Entry(AoeSDK.Version.TENTH_MODEL,CODE_FOUR));

    }

    /**
     * Keys are tried left to right, so "502;501" returns the 502 entry and "501;502" returns the
     * 501 entry; a string with no known key returns defaultConfig().
     */
    public static Entry findConfig(String key) {
        //key为null时使用默认配置
        if (key == null) {
            return defaultConfig();
        }

        try {
            //可能多个开关合并，形式：key1;key2
            String[] keys = key.split(";");
            if (keys != null && keys.length > 0) {
                //支持多个开关优先级，如果多个开关有一个命中，就可以。[501; 502]，如果两个都命中，优先命中501 ，两个都不命中，用默认配置返回
                for (String singleKey : keys) {
                    Entry entry = entries.get(singleKey);
                    if (entry != null) {
                        return entry;
                    }
                }
            }
        }catch (Exception e) {
            // Any exception is logged here and control falls through to the default instead of
            // propagating.
            LogRegistry.getLogger().logInfo("解析apollo Tcn 配置异常："+e.getMessage());

        }
        return defaultConfig();
    }

    /**
     * This logs on every call, including findConfig fallbacks. It returns the "501" entry if
     * present, otherwise the first entry in insertion order, or null only when the map is empty.
     */
    public static Entry defaultConfig() {
        LogRegistry.getLogger().logInfo("use default tcn config !!!");
        if(entries.get(DEFAULT_TCN_KEY) != null){
            return entries.get(DEFAULT_TCN_KEY);
        }
        for (Map.Entry<String, Entry> entry: entries.entrySet()) {
            return entry.getValue();
        }
        return null;
    }

    public static class Entry {
        public AoeSDK.Version aoeVersion;
        public int tcnEngineVersion;

        public Entry(AoeSDK.Version aoeVersion, int tcnEngineVersion) {
            this.aoeVersion = aoeVersion;
            this.tcnEngineVersion =tcnEngineVersion;
        }

        public int getTcnEngineVersion() {
            return tcnEngineVersion;
        }

        /**
         * An entry is invalid when it has no model version or its engine version is -1; the two
         * built-in entries use 3 and 4 with enum constants, so both pass this check.
         */
        public boolean isInvalid(){
            return aoeVersion ==null || tcnEngineVersion == -1 ;
        }

        public AoeSDK.Version getAoeVersion(){
            return aoeVersion;
        }

        @Override
        public String toString() {
            return "TCNConfig{" +
                    "aoeVersion=" + aoeVersion +
                    ", tcnEngineVersion=" + tcnEngineVersion +
                    '}';
        }
    }
}
