/*
 * Declares an empty final class with no members or behaviour.
 */
package app.build;

public final class BuildDefaults {
}
