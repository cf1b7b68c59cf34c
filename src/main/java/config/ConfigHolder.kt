/*
 * The config is null until set, and @Volatile makes a value set on one thread visible to readers
 * on other threads.
 */
package config

import y50.WatermarkConfig

/** Holds the watermark module's config once the host has given it. */
object ConfigHolder {
    @Volatile
    private var config: WatermarkConfig? = null

    fun set(config: WatermarkConfig) {
        this.config = config
    }

    fun config(): WatermarkConfig? = config
}
