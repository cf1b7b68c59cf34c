/*
 * Single-method callback through which an integer count reaches the implementer.
 */
package map.api

interface PoiCountCallback {
    fun onCount(count: Int)
}
