/*
 * Pairs an interception model with an optional callback; the Builder collects the callback, and
 * build supplies the model.
 */
package com.didi.sdk.business.core.carstatus.api.model

/** An interception to show, and who hears its buttons: (from, button type, error). */
class InterceptParam private constructor(val model: InterceptModel, val callback: ((Int, Int, String?) -> Unit)?) {

    class Builder {
        private var callback: ((Int, Int, String?) -> Unit)? = null

        fun setCallback(callback: (from: Int, type: Int, errMsg: String?) -> Unit) = apply { this.callback = callback }

        /**
         * Without setCallback, the callback is null and button presses go unheard.
         */
        fun build(model: InterceptModel) = InterceptParam(model, callback)
    }

    companion object {
        /** The interception was shown by the intercept dialog. */
        const val FROM_DIALOG = 1
    }
}
