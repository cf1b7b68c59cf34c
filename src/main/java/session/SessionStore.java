package session;

import android.content.Context;
import android.content.SharedPreferences;

import com.peltelin.driver.app.HHDriverApplication;

/**
 * The driver's session as stored at sign-in: token, user id and phone.
 */
public final class SessionStore {

    private SessionStore() {
    }

    private static SharedPreferences prefs() {
        return HHDriverApplication.getInstance().getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    /** The session token, or "" before sign-in. */
    public static String getToken() {
        return prefs().getString("token", "");
    }

    /** The user id, or null before sign-in. */
    public static String getUid() {
        return prefs().getString("uid", null);
    }

    /** The phone number, or null before sign-in. */
    public static String getPhone() {
        return prefs().getString("phone", null);
    }
}
