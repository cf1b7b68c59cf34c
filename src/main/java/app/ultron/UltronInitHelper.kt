/*
 * Sets up the Ultron loader under a lock. It builds default event, toggle and logging objects
 * backed by Omega, Apollo and a tagged logger, and uses them for any slot the caller's config
 * leaves null. The result goes to one of two UltronInitializer entry points. The first is chosen
 * only when the caller asks for async init and AsyncCacheSwitch reports open. Both flags on this
 * object are overwritten on every call.
 */
package app.ultron

import android.content.Context
import android.util.Log
import com.didi.tools.ultron.loader.UltronInitializer
import com.didi.tools.ultron.loader.ninetyfivekqubt
import com.didi.tools.ultron.loader.ninetyfivenvjvg
import com.didi.tools.ultron.loader.ninetyfiveodpok
import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.omega.sdk.Omega

object UltronInitHelper {
    // 是否开启异步缓存
    var enableAsync: Boolean = false
    // 标记是否是异步初始化
    var initAsyncParame: Boolean = false

    /**
     * 初始化Ultron
     * config为空时使用默认的Logger、Omega埋点和Apollo开关；config中未设置的项同样使用默认对象
     */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun init(context: Context, config: UltronInitializer.ninetyfiverogsbvh? = null, isAsyncInit: Boolean = false, initFinishedCallback: (() -> Unit)? = null) {
        val start = System.currentTimeMillis()
        // Read before the init path is chosen below; each later call replaces the value, even if
        // init already ran.
        enableAsync = AsyncCacheSwitch.open(context)
        initAsyncParame = isAsyncInit

        // Default event sink that forwards each key and info map to Omega unchanged.
        val listener = object : ninetyfivekqubt {
            override fun ninetyfiverogsbvh(key: String, info: Map<String, Any>) {
                Omega.trackEvent(key, info)
            }
        }

        val apollary = object : ninetyfivenvjvg {
            override fun ninetyfiverogsbvh(key: String): Boolean {
                // Every key is checked against the single toggle app_ultron_so, so when that
                // toggle is not allowed every key reads as off.
                val toggle = Apollo.getToggle(
                    "app_ultron_so",
                    true
                )
                if (!toggle.allow()) {
                    return false
                }

                val currentExperiment = toggle.getExperiment()
                // A key is on only when its experiment param equals 1; a missing or null param
                // counts as 0, and a value such as 2 also gives false.
                return (currentExperiment.getParam(key, 0) ?: 0) == 1
            }
        }

        // 未配置Logger时使用的默认Logger
        val logger = object : oe0.ninetyfivelrpxdsteu(Log.DEBUG) {
            val logger = com.didi.sdk.logging.ninetyfivelrpxdsteu.ninetyfiveodpok("Ultron", "ultron")

            // Only the first throwable's stack trace is appended and any others are dropped; msg
            // is passed by name because it follows the vararg.
            fun appendError(vararg tr: Throwable, msg: String): String {
                return if (tr.isNotEmpty()) {
                    "$msg error:${Log.getStackTraceString(tr[0])}"
                } else {
                    msg
                }
            }

            // Each override ignores tag and writes to one method of the inner logger; the
            // ninetyfiverogsbvh and ninetyfivendpduyd overrides both write to ninetyfivekqubt.
            override fun ninetyfivepkfozz(tag: String, msg: String, vararg tr: Throwable) {
                logger.ninetyfivenvjvg(appendError(*tr, msg = msg))
            }

            override fun ninetyfivelrpxdsteu(tag: String, msg: String, vararg tr: Throwable) {
                logger.ninetyfivelrpxdsteu(appendError(*tr, msg = msg))
            }

            override fun ninetyfiverogsbvh(tag: String, msg: String, vararg tr: Throwable) {
                logger.ninetyfivekqubt(appendError(*tr, msg = msg))
            }

            override fun ninetyfivendpduyd(tag: String, msg: String, vararg tr: Throwable) {
                logger.ninetyfivekqubt(appendError(*tr, msg = msg))
            }

            override fun ninetyfivekqubt(tag: String, msg: String, vararg tr: Throwable) {
                logger.ninetyfiveodpok(appendError(*tr, msg = msg))
            }
        }

        // With no config all three defaults are used; otherwise each null slot is filled
        // separately and the three values are passed to config.copy.
        val configWithDefaultDependence = if (config == null) {
            UltronInitializer.ninetyfiverogsbvh(
                logger,
                listener,
                apollary
            )
        } else {
            val realLogger = if (config.ninetyfiveqzjomzgo() == null) {
                logger
            } else {
                config.ninetyfiveqzjomzgo()!!
            }
            val realEventListener = if (config.ninetyfivesehezmvqk() == null) {
                listener
            } else {
                config.ninetyfivesehezmvqk()!!
            }
            val realApollary = if (config.ninetyfivehyifhtuey() == null) {
                apollary
            } else {
                config.ninetyfivehyifhtuey()!!
            }
            config.copy(realLogger, realEventListener, realApollary)
        }

        // This line and the timing line below always use the default logger, even when config
        // supplies its own.
        logger.ninetyfivekqubt("{ultron_opt_IOThread}", "enableAsyncCache is $enableAsync")
        if (isAsyncInit && enableAsync) {
            UltronInitializer.ninetyfiveapbziaps(
                context,
                configWithDefaultDependence,
                initFinishedCallback
            )
        } else {
            UltronInitializer.ninetyfivejjwksir(
                context,
                configWithDefaultDependence,
                initFinishedCallback
            )
        }

        // Measures only the time spent inside this call on the calling thread.
        logger.ninetyfivekqubt(
            "{ultron_opt_IOThread}",
            "ultron init UI_Thread cost: ${System.currentTimeMillis() - start} ms"
        )
    }

    /**
     * Delegates straight to UltronInitializer, and unlike init this call is not synchronized.
     */
    fun addListener(listener: ninetyfiveodpok) {
        UltronInitializer.ninetyfiversxrmhq(listener)
    }

    fun removeListener(listener: ninetyfiveodpok) {
        UltronInitializer.ninetyfiveiuzaqmqa(listener)
    }
}
