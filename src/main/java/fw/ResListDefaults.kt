/*
 * Gives an empty JSON array as the fallback resource list.
 */
package fw

/** The speech-resource download list used while no remote list is set: nothing to download. */
object ResListDefaults {
    fun defaultResListJson() = "[]"
}
