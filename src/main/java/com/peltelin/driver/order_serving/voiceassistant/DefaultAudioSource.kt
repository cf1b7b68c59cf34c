/*
 * A singleton voice source whose getDataSource returns the object itself, never null, even though
 * its return type allows null.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.peltelin.driver.order_serving.voiceassistant.interfaces.IVoiceDataSource

/** The microphone: the voice source the assistant listens to by default. */
object DefaultAudioSource : IVoiceDataSource {
    fun getDataSource(): IVoiceDataSource? = this
}
