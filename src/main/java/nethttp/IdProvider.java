/*
 * Supplies one int through getId; callers reach it through NetDependencies.
 */
package nethttp;

/**
 * Gives the app id that requests carry.
 */
public interface IdProvider {
    int getId();
}
