/*
 * Reports string key-value pairs under separate categories such as state, result, warning, info,
 * event, time and detail. It also takes a path-qualified pair and a parameter map.
 */
package ye;

import java.util.Map;

public interface EventCallback {
    void reportState(String key, String value);
    void reportResult(String key, String value);
    void reportWarning(String key, String value);
    void reportTriple(String path, String key, String value);
    void reportParams(Map<String, Object> params);
    void reportInfo(String key, String value);
    void reportEvent(String key, String value);
    void reportTime(String key, String value);
    void reportDetail(String key, String value);
}
