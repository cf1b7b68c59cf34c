package com.didi.sdk.foundation.push.didi.listener.base

/** A push listener the hub finds through META-INF/services. */
interface DiPushListener
