package services;

import java.util.Iterator;

import spi.ServiceRegistry;

/**
 * Finds the implementation of a service interface that the build lists under
 * META-INF/services.
 */
public final class ServiceHub<T> {
    private final Class<T> type;

    private ServiceHub(Class<T> type) {
        this.type = type;
    }

    public static <T> ServiceHub<T> of(Class<T> type) {
        return new ServiceHub<>(type);
    }

    /** The first listed implementation, or null when none is listed. */
    public T get() {
        Iterator<T> it = ServiceRegistry.load(type).iterator();
        return it.hasNext() ? it.next() : null;
    }
}
