/*
 * Is started and stopped with the transfer, and receives its data and state changes by business
 * type.
 */
package locapi;

import java.util.Map;

/** A Bluetooth service that takes location data while the transfer runs. */
public interface BtService {
    void onStart();

    void onStop();

    void onData(int bizType, Map<String, String> data);

    void onStateChanged(int bizType);
}
