package com.didi.sdk.tools.widgets.graystyle

import android.app.Application

/**
 * Receives the host [Application] so it can be set up.
 * */
interface  ApplicationInitializer {

    /**
     * Called with the host application so an implementation can set itself up.
     */
    fun initialize(app: Application);
}
