/*
 * Declares an empty final class holding no fields or methods.
 */
package modules;

public final class ImmersiveModuleMarker {
}
