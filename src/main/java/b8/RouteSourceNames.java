/*
 * Six constant source-name strings, each joining a provider word to "native" or "third" with a
 * hyphen.
 */
package b8;

public class RouteSourceNames {
    public static final String BAIDU_THIRD = "baidu-third";
    public static final String AMAP_NATIVE = "amap-native";
    public static final String AMAP_THIRD = "amap-third";
    public static final String SOSO_NATIVE = "soso-native";
    public static final String SOSO_THIRD = "soso-third";
    public static final String DIDI_NATIVE = "didi-native";
}
