/*
 * Cancels a request's OkHttp call and marks its result to be dropped once the watched lifecycle
 * reaches ON_DESTROY. The caller builds the observer with the lifecycle and a provider of the
 * request's handle, then adds it to the lifecycle. Before delivering a result, the caller reads
 * isDestroyed. When the request ends on its own, the caller calls detach.
 */
package com.didi.sdk.foundation.net.biz;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import okhttp3.Call;

/**
 * Ties a request to a lifecycle: when the lifecycle is destroyed the request is cancelled and its
 * result is dropped.
 */
public class NetRequestObserver implements LifecycleEventObserver {

    /** Gives the handle of the request the observer watches. */
    public interface RequestTagProvider {
        Object getRequestHandle();
    }

    private final Lifecycle lifecycle;
    private final RequestTagProvider tagProvider;
    /**
     * Volatile, so a result delivered on another thread sees the flag once the destroy event has
     * set it.
     */
    private volatile boolean destroyed;

    public NetRequestObserver(Lifecycle lifecycle, RequestTagProvider tagProvider) {
        this.lifecycle = lifecycle;
        this.tagProvider = tagProvider;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Set before the cancel, so a result that races with the cancel is already treated as
            // dropped.
            destroyed = true;
            Object handle = tagProvider.getRequestHandle();
            if (handle instanceof Call) {
                ((Call) handle).cancel();
            }
            lifecycle.removeObserver(this);
        }
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /** Stops watching, once the request has ended. */
    public void detach() {
        // Posted to the main looper because androidx lifecycle registries accept observer changes
        // only on the main thread, while a request may end on a worker thread.
        new Handler(Looper.getMainLooper()).post(() -> lifecycle.removeObserver(this));
    }
}
