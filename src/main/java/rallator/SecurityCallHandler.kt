/*
 * A single-method contract: handle gets the listener it reports to.
 */
package rallator

/** Handles one security call, telling the listener when it is done. */
interface SecurityCallHandler {
    fun handle(listener: SecurityCallListener)
}
