/*
 * Empty final class with no state and no declared behaviour.
 */
package modules;

public final class BusinessModuleMarker {
}
