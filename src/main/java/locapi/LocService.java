/*
 * Receives relayed data tagged with its business type.
 */
package locapi;

import java.util.Map;

/** A location service that takes the Bluetooth services' data. */
public interface LocService {
    void onData(int bizType, Map<String, String> data);
}
