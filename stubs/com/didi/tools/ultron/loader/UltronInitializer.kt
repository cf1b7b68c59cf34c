// Stand-in for the Ultron native-library loader. There are no native libraries to load here: init
// logs through the given logger, reports an init event to the listener, and calls back.
package com.didi.tools.ultron.loader

import android.content.Context

object UltronInitializer {

    /** The loader's dependencies: logger, event listener and toggle reader. */
    data class ninetyfiverogsbvh(
        val logger: oe0.ninetyfivelrpxdsteu?,
        val listener: ninetyfivekqubt?,
        val apollary: ninetyfivenvjvg?
    ) {
        fun ninetyfiveqzjomzgo() = logger
        fun ninetyfivesehezmvqk() = listener
        fun ninetyfivehyifhtuey() = apollary
    }

    private val listeners = java.util.concurrent.CopyOnWriteArraySet<ninetyfiveodpok>()

    /** Synchronous init. */
    fun ninetyfivejjwksir(context: Context, config: ninetyfiverogsbvh, callback: (() -> Unit)?) {
        config.logger?.ninetyfivekqubt("Ultron", "init in ${context.packageName}")
        config.listener?.ninetyfiverogsbvh("ultron_init", mapOf("async" to 0))
        callback?.invoke()
    }

    /** Asynchronous init, on a thread of its own. */
    fun ninetyfiveapbziaps(context: Context, config: ninetyfiverogsbvh, callback: (() -> Unit)?) {
        Thread {
            config.logger?.ninetyfivekqubt("Ultron", "async init in ${context.packageName}")
            config.listener?.ninetyfiverogsbvh("ultron_init", mapOf("async" to 1))
            callback?.invoke()
        }.start()
    }

    fun ninetyfiversxrmhq(listener: ninetyfiveodpok) {
        listeners.add(listener)
    }

    fun ninetyfiveiuzaqmqa(listener: ninetyfiveodpok) {
        listeners.remove(listener)
    }
}
