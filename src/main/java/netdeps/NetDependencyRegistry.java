/*
 * Holds a single instance: register replaces any earlier one, and get returns null until the first
 * register.
 */
package netdeps;

/**
 * Holds the registered network dependencies.
 */
public final class NetDependencyRegistry {

    /**
     * Volatile, so a register on one thread is seen by get on another.
     */
    private static volatile NetDependencies dependencies;

    private NetDependencyRegistry() {
    }

    public static void register(NetDependencies deps) {
        dependencies = deps;
    }

    public static NetDependencies get() {
        return dependencies;
    }
}
