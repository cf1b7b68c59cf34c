/*
 * Sets the lifecycle that all recognition tasks share: init returns the task itself, and release
 * ends it.
 */
package com.peltelin.driver.order_serving.voiceassistant.interfaces

/**
 * 必要的公共接口，包括init, release, setNeedCallback.
 */
interface IRecognizeTask {
    fun init(): IRecognizeTask
    fun release()
    fun setNeedCallback(needCallback: Boolean)
}
