/*
 * Runs an optional NetworkComponent with an optional callback; both default to null.
 */
package s40

import r40.NetworkComponent

interface ComponentExecutor {
    fun execute(component: NetworkComponent? = null,
                callback: NetworkComponent.Callback? = null)
}
