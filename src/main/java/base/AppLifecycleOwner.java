/*
 * Gives code outside any Activity or Fragment a LifecycleOwner that the caller drives by hand. It
 * enters CREATED on construction, and destroyLifecycle and createLifecycle send further events to
 * the same registry.
 */
package base;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class AppLifecycleOwner implements LifecycleOwner {

    public final LifecycleRegistry lifecycleRegistry;

    public AppLifecycleOwner() {
        lifecycleRegistry = new LifecycleRegistry(this);
        // The registry starts at INITIALIZED, so this event must come first for observers added
        // later to see CREATED.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public void destroyLifecycle() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    public void createLifecycle() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }
}
