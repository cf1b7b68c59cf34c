package fr;

import app.annotation.PublicApi;

/**
 * Interface of providing instances of type T.
 * @param <T> type of the provided instances
 */
@PublicApi
public interface Provider<T> {
    /**
     * Called on demand; whether instances are shared depends on the implementation.
     */
    T get();
}
