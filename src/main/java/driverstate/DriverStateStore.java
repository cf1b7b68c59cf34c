/*
 * Reads the restricted flag from a private preference file of the application, through one shared
 * instance made when the class loads.
 */
package driverstate;

import android.content.Context;
import android.content.SharedPreferences;

import com.peltelin.driver.app.HHDriverApplication;

/**
 * The driver's account state as last stored: whether the account is restricted.
 */
public final class DriverStateStore {

    private static final DriverStateStore INSTANCE = new DriverStateStore();

    private DriverStateStore() {
    }

    public static DriverStateStore getInstance() {
        return INSTANCE;
    }

    /**
     * Looks the preferences up on every call, so each read sees the latest stored value; the
     * application instance must already exist.
     */
    private SharedPreferences prefs() {
        return HHDriverApplication.getInstance().getSharedPreferences("driver_state", Context.MODE_PRIVATE);
    }

    public boolean isRestricted() {
        // A flag never stored reads as false.
        return prefs().getBoolean("restricted", false);
    }
}
