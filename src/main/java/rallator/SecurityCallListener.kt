/*
 * Declares a single callback signalling that work has finished.
 */
package rallator

interface SecurityCallListener {
    fun onFinished()
}
