/*
 * Declares an empty final class in the storage package, with no fields, methods or behavior.
 */
package app.storage;

public final class StorageFacade {
}
