package common

import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.apollo.sdk.IExperiment
import com.didichuxing.apollo.sdk.IToggle
import com.didichuxing.apollo.sdk.jsbridge.IJson
import org.json.JSONObject

object ApolloParams {

    /**
     * Return a param value of the toggle's experiment. If the toggle has no
     * experiment, returns the default value.
     *
     * @param <T>          the param type
     * @param switchKey    the key of apollo toggle
     * @param key          the key of param
     * @param defaultValue returned when the toggle has no experiment
     * @return experiment param , or default value
     */
    fun <T : Any> getParam(switchKey: String, key: String, defaultValue: T): T {
        val toggle: IToggle = Apollo.getToggle(switchKey)
        var value = defaultValue
        val experiment: IExperiment? = toggle.getExperiment()
        if (experiment != null) {
            // The default also goes to the experiment lookup. Without an experiment it is returned
            // as is.
            value = experiment.getParam(key, defaultValue)
        }
        return value
    }


    /**
     * get IJson params JSONObject
     *
     * @param apolloKey ApolloKey
     * @return the "params" JSONObject, an empty JSONObject when there is no experiment, or null
     */
    fun getJsonParams(apolloKey: String?): JSONObject? {
        val toggle: IToggle = Apollo.getToggle(apolloKey)
        // The experiment is read through its IJson side to reach the raw JSON.
        val json: IJson? = toggle.getExperiment()
        // Callers must handle both cases: no experiment gives an empty object, and an experiment
        // without a "params" object gives null.
        return if (json == null) JSONObject() else json.toJsonObject().optJSONObject("params")
    }

    /**
     * switch is on result
     *
     * @param switchKey ApolloKey
     * @return true switch open, false switch off
     */
    fun isSwitchOn(switchKey: String): Boolean {
        return Apollo.getToggle(switchKey).allow()
    }

}
