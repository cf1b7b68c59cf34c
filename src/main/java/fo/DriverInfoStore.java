/*
 * Keeps driver profile values in the "driverInfo" preferences file behind a process-wide
 * singleton. The key constants name entries that other code reads and writes; this class itself
 * reads only the car type and the role. The car type is held in memory after its first read.
 */
package fo;

import android.content.Context;

public final class DriverInfoStore extends BasePrefsStore {

    public static DriverInfoStore instance;

    public static final String serialIdKey = "driver_serialid";
    public static final String licenseKey = "license";
    public static final String doubleIdentityKey = "driver_double_identity";
    public static final String businessIdKey = "driver_business_id";
    public static final String photoUrlKey = "driver_photo_url";
    public static final String driverNameKey = "driver_name";
    public static final String currentCityNameKey = "driver_current_city_name";
    public static final String cityIdKey = "driver_city_id";
    public static final String cityNameKey = "driver_city_name";
    public static final String coopModeKey = "coop_mode";
    public static final String balanceKey = "driver_balance";
    public static final String roleKey = "driver_role";
    public static final String qrcodeUrlKey = "qrcode_url";
    public static final String nearestAccountKey = "nearest_account";
    public static final String companyKey = "company";


    public static final String carTypeKey = "car_type";
    public static final int initialValue = 0;
    /**
     * null means not yet loaded. After the first getCarType call it holds the stored value, or ""
     * if none was stored.
     */
    public String carTypeCache = null;

    public DriverInfoStore(Context context) {
        super(context);
    }

    /**
     * The method is synchronized and also takes the class lock inside. Only the context from the
     * first call builds the instance; contexts passed later are ignored.
     */
    public static synchronized DriverInfoStore getInstance(Context context) {
        if (instance == null) {
            synchronized (DriverInfoStore.class) {
                if (instance == null) {
                    instance = new DriverInfoStore(context);
                }
            }
        }
        return instance;
    }

    @Override
    public String getPrefsName() {
        return "driverInfo";
    }

    public String getCarType() {
        if (carTypeCache == null) {
            // A missing key yields "", which is non-null, so this read happens once. Later calls
            // return the cached value even if the stored car type changes.
            carTypeCache = getString(carTypeKey, "");
        }
        return carTypeCache;
    }

    public void reset() {
        clear();
    }

    public int getDriverRole() {
        // Returns DEFAULT_ROLE (2) when no role has been stored.
        return getInt(roleKey, DEFAULT_ROLE);
    }

    // Role returned when none is stored
    public static final int DEFAULT_ROLE = 2;

}
