/*
 * Reads executor tuning values from an Apollo toggle experiment, saves them to a private
 * SharedPreferences file, and reads them back as an ExecutorSettings. saveToPrefs takes its values
 * from loadFromApollo and writes every field. loadFromPrefs later rebuilds the settings from those
 * same keys. Both read paths fall back to defaultSettings when an exception is thrown, and
 * loadFromApollo also does so when the toggle is not allowed, so callers always get a settings
 * object rather than an error.
 */
package lt

import android.content.Context
import com.didichuxing.apollo.sdk.Apollo
import app.reflect.ReflectLog

object ExecutorConfig {

    /**
     * Used both as the SharedPreferences file name and as the Apollo toggle name.
     */
    const val SP_CONFIG_NAME = "the_one_executors_config"

    /**
     * These keys are for the preferences file only; the Apollo parameter names in loadFromApollo
     * are spelled differently, so renaming one side does not rename the other.
     */
    private const val KEY_CPU_CORE_OPT = "cpuCoreOpt"
    private const val KEY_IO_MAX_SIZE = "io_max_size"
    private const val KEY_CPU_CACHE_SIZE = "cpu_cache_size"
    private const val KEY_KEEP_ALIVE_TIME = "keep_alive_time"
    private const val KEY_CPU_P = "cpu_priority"
    private const val KEY_IO_P = "io_priority"
    private const val KEY_STRATEGY = "strategy"
    private const val KEY_TRACE = "trace"

    // save settings from apollo to sp
    fun saveToPrefs(context: Context) {
        val s = loadFromApollo()
        ReflectLog.info("save to sp : $s")
        val config = context.getSharedPreferences(SP_CONFIG_NAME, Context.MODE_PRIVATE)
            .edit()
        config.putInt(KEY_CPU_CORE_OPT, s.cpuCoreOpt)
        config.putInt(KEY_IO_MAX_SIZE, s.ioMaxSize)
        config.putInt(KEY_CPU_CACHE_SIZE, s.cpuCacheSize)
        config.putLong(KEY_KEEP_ALIVE_TIME, s.keepAliveTime)
        config.putBoolean(KEY_TRACE, s.trace)
        config.putInt(KEY_CPU_P, s.cpuPriority)
        config.putInt(KEY_IO_P, s.ioPriority)
        config.putInt(KEY_STRATEGY, s.strategy)
        // apply writes to disk asynchronously, but the in-memory preferences are updated at once,
        // so a later loadFromPrefs in the same process sees the new values.
        config.apply()
    }

    // load settings from sp
    fun loadFromPrefs(context: Context): ExecutorSettings {
        return try {
            val cfg = context.getSharedPreferences(SP_CONFIG_NAME, Context.MODE_PRIVATE)
            // Missing keys get the same values defaultSettings uses, so a file that was never
            // written yields the defaults.
            val cpuOpt = cfg.getInt(KEY_CPU_CORE_OPT, -1)
            val ioMax = cfg.getInt(KEY_IO_MAX_SIZE, 128)
            val cpuCache = cfg.getInt(KEY_CPU_CACHE_SIZE, 128)
            val keepAlive = cfg.getLong(KEY_KEEP_ALIVE_TIME, 15_000L)
            val trace = cfg.getBoolean(KEY_TRACE, false)
            val ioP = cfg.getInt(KEY_IO_P, -1)
            val cpuP = cfg.getInt(KEY_CPU_P, -1)
            val strategy = cfg.getInt(KEY_STRATEGY, -1)
            ExecutorSettings(
                cpuOpt,
                ioMax,
                cpuCache,
                keepAlive,
                trace,
                cpuP,
                ioP,
                strategy
            ).apply {
                ReflectLog.info("readFromSp: $this")
            }
        } catch (e: Exception) {
            // A key stored with another type, such as a Long read with getInt, throws
            // ClassCastException and lands here, giving defaults for every field.
            ReflectLog.error("getConfigSP failed ${e.message}")
            defaultSettings()
        }
    }

    fun defaultSettings() =
        ExecutorSettings(-1, 128, 128, 15_000L, false, -1, -1, -1)

    // load settings from apollo
    fun loadFromApollo(): ExecutorSettings {
        return try {
            val toggle = Apollo.getToggle(SP_CONFIG_NAME)
            if (toggle.allow()) {
                val experiment = toggle.getExperiment()
                val cpuCoreOpt = experiment.getParam("cpuCoreOpt", -1)
                val ioMaxSize = experiment.getParam("ioMaxSize", 128)
                val cpuCacheSize = experiment.getParam("cpuCacheSize", 128)
                val keepAliveTime = experiment.getParam("keepAliveTime", 15_000L)
                // Apollo carries trace as an int; below, any nonzero value such as 1 or 2 becomes
                // true, and 0 becomes false.
                val trace = experiment.getParam("trace", 0)
                val cpuPriority = experiment.getParam("cpuPriority", -1)
                val ioPriority = experiment.getParam("ioPriority", -1)
                val strategy = experiment.getParam("strategy", -1)
                ExecutorSettings(
                    cpuCoreOpt,
                    ioMaxSize,
                    cpuCacheSize,
                    keepAliveTime,
                    trace != 0,
                    cpuPriority,
                    ioPriority,
                    strategy
                )
            } else {
                defaultSettings()
            }
        } catch (e: Exception) {
            ReflectLog.error("Apollo getConfig error: ${e.message}")
            defaultSettings()
        }
    }

}
