/*
 * The vararg lets an answer carry any number of values, nulls included.
 */
package bridge

/** Answers a web page's bridge call. */
fun interface HybridCallback {
    fun onCallback(vararg result: Any?)
}
