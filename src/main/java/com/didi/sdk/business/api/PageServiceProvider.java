/*
 * Tracks the top activity through lifecycle callbacks once it is registered with the Application,
 * holding that activity weakly, and finds the launcher activity through the package manager. Only
 * resume and destroy matter: a resume makes a FragmentActivity the top, and a destroy clears the
 * top when it is that same activity. The other callbacks are empty. DialogLookupProvider reads
 * getTopActivity to find dialogs.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

/**
 * Follows the app's activities (registered by the start) to tell the one on top, and names the
 * launcher page.
 */
public final class PageServiceProvider implements Application.ActivityLifecycleCallbacks {

    private static final PageServiceProvider INSTANCE = new PageServiceProvider();

    /**
     * A weak reference, so tracking never keeps a destroyed activity from being collected; an
     * empty reference means no top is known.
     */
    private WeakReference<FragmentActivity> top = new WeakReference<>(null);

    private PageServiceProvider() {
    }

    public static PageServiceProvider getInstance() {
        return INSTANCE;
    }

    /** The resumed FragmentActivity on top, or null. */
    public FragmentActivity getTopActivity() {
        return top.get();
    }

    /** The activity that the launcher starts, or null when the app declares none. */
    @SuppressWarnings("unchecked")
    public Class<? extends Activity> getLauncherPageClz() {
        Context context = AppContextProvider.getInstance().getAppContext();
        // getLaunchIntentForPackage returns null when no activity carries the launcher category,
        // and this method then returns null.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = intent == null ? null : intent.getComponent();
        if (component == null) {
            return null;
        }
        try {
            return (Class<? extends Activity>) Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** The page that the app opens itself to start over: its launcher page. */
    public Class<? extends Activity> getInnerLauncherPageClz() {
        // Returns exactly what getLauncherPageClz returns, null included.
        return getLauncherPageClz();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // A resumed activity that is not a FragmentActivity leaves the previous top in place.
        if (activity instanceof FragmentActivity) {
            top = new WeakReference<>((FragmentActivity) activity);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Compares by identity, so destroying an older activity does not clear a newer top.
        if (top.get() == activity) {
            top = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
