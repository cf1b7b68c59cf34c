/*
 * Forwards to ApolloParams for a named toggle's on state, and for a param together with its
 * default.
 */
package iw

import common.ApolloParams

/** Remote params: those of the named remote toggle's experiment. */
object ParamStore {
    fun <T : Any> getParam(name: String, key: String, defaultValue: T): T = ApolloParams.getParam(name, key, defaultValue)

    fun hasParam(name: String) = ApolloParams.isSwitchOn(name)
}
