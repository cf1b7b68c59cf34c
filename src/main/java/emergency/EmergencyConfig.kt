/*
 * Condition answers the emergency check by returning its argument unless a subclass overrides it.
 */
package emergency

/** Emergency handling: the condition that puts the driver into the emergency state. */
object EmergencyConfig {
    open class Condition {
        open fun isEmergencyType(isEmergencyType: Boolean): Boolean = isEmergencyType
    }
}
