/*
 * Every tracking entry point ends in trackEvent, which hands the event id and optional params to
 * the analytics SDK. These entry points are track (the message module's delegate hook),
 * trackEventWithParams and trackSimpleEvent. A single instance exists, reached through getInstance
 * or get, and the type aliases are further names for this same class.
 */
package com.didi.sdk.business.api

import com.didi.sdk.business.core.msg.api.config.TrackHelper
import com.didichuxing.omega.sdk.Omega

/**
 * The business tracking API: hands the app's events to analytics. It is also the message
 * module's track delegate.
 */
class TrackerApi private constructor() : TrackHelper.TrackDelegate {

    override fun track(name: String, params: MutableMap<String, Any?>?) {
        trackEvent(name, params)
    }

    fun trackEvent(eventId: String, params: Map<String, *>? = null) {
        Omega.trackEvent(eventId, params)
    }

    fun trackEventWithParams(eventId: String, params: Map<String, *>?) {
        trackEvent(eventId, params)
    }

    fun trackSimpleEvent(eventId: String) {
        trackEvent(eventId)
    }

    companion object {
        private val instance = TrackerApi()

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun get() = instance
    }
}

/** The names under which callers reach the same tracking API. */
typealias TrackerProvider = TrackerApi
typealias TraceServiceProvider = TrackerApi
typealias TrackApi = TrackerApi
typealias EventTracker = TrackerApi
