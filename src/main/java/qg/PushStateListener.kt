/*
 * Callback that receives the push offline state as a boolean.
 */
package qg

import uz.Keep2

@Keep2
interface PushStateListener {
    fun onOfflineChanged(isOffline: Boolean)
}
