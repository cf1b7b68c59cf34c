package spi;

import java.util.ServiceLoader;

/**
 * Finds the implementations of a service declared under META-INF/services.
 */
public final class ServiceRegistry {

    private ServiceRegistry() {
    }

    public static <S> Iterable<S> load(Class<S> service) {
        return ServiceLoader.load(service);
    }
}
