/*
 * Empty final class; it declares no fields, constructors or methods.
 */
package modules;

public final class BridgeModuleMarker {
}
