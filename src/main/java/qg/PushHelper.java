/*
 * Declares an empty final class with no fields or methods.
 */
package qg;

public final class PushHelper {
}
