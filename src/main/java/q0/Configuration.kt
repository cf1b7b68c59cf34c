/*
 * Mutable and null until set; Tracker reads these five values into every event it sends.
 */
package q0

/** What a package tracker reports about: the module and its resource. */
class Configuration {
    var type: String? = null
    var version: String? = null
    var moduleName: String? = null
    var moduleVersion: String? = null
    var resource: String? = null
}
