/*
 * Static helpers that read Build fields, the package manager and the process name; the private
 * constructor prevents instances. code, message, detail and cause together describe one failed
 * setup, and only detail varies, by device. Several methods take a context they do not read.
 */
package s30;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Facts about the device, the app and its process.
 */
public final class ContextHelper {

    private ContextHelper() {
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /** The name of this process. */
    public static String processName() {
        // Application.getProcessName exists from API level 28 on.
        return android.app.Application.getProcessName();
    }

    /** The key of this process: its name. */
    public static String currentKey(Context context) {
        return processName();
    }

    /** The error code of a failed JVMTI environment setup. */
    public static int code() {
        // Fixed at -1, whatever failed.
        return -1;
    }

    /** What failed when the JVMTI environment could not be set up. */
    public static String message() {
        return "runtime debug flags could not be set";
    }

    /** The device the JVMTI setup failed on. */
    public static String detail() {
        // Example: on API level 33 this reads sdk 33, followed by Build.MODEL.
        return "sdk " + Build.VERSION.SDK_INT + ", " + getModel();
    }

    /** The underlying error; the native calls report none. */
    public static Throwable cause() {
        return null;
    }

    public static String getDeviceModel() {
        return getModel();
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getOsVersion(Context context) {
        return Build.VERSION.RELEASE;
    }

    public static String getAppName(Context context) {
        // loadLabel gives a CharSequence and falls back to the package name when no label is set;
        // String.valueOf turns it into text.
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    /** The version name, or "" when the package manager does not know the package. */
    public static String getAppVersion(Context context) {
        try {
            // Flags 0 asks for no extra package data.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
