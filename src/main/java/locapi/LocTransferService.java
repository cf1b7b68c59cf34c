/*
 * Keeps lists of location and Bluetooth listeners, runs between start and stop, takes data from
 * each side by business type, and logs through a registered TransferLogger.
 */
package locapi;

import java.util.Map;

/** Relays location data to the Bluetooth services and their data back to the location services. */
public interface LocTransferService {
    void registerLoggerInterface(TransferLogger logger);

    void addLocListener(LocService service);

    void removeLocListener(LocService service);

    void addBtListener(BtService service);

    void removeBtListener(BtService service);

    void start();

    void stop();

    void setLocData(int bizType, Map<String, String> data);

    void setBtData(int bizType, Map<String, String> data);

    void onStateChanged(int bizType);
}
