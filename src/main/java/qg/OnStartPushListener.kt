/*
 * A single-method listener whose flag tells an offline start from a normal one.
 */
package qg

/** Told when the push connection is started, and whether in offline mode. */
interface OnStartPushListener {
    fun onStartPush(isOffline: Boolean)
}
