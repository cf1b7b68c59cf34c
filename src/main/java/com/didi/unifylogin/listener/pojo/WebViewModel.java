/*
 * Bundles a URL, a title and an Activity, holding the Activity only through a weak reference.
 */
package com.didi.unifylogin.listener.pojo;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class WebViewModel {
    public String url;
    public String title;
    public WeakReference<Activity> activityRef;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setActivity(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Throws NullPointerException if setActivity was never called, and returns null once the
     * Activity has been garbage-collected.
     */
    public Activity getActivity() {
        return activityRef.get();
    }
}
