/*
 * Gates recognition requests on a simple on/off lifecycle. init switches the task on and returns
 * it for chaining, and release switches it off. recognize logs the process id, the recognition
 * time and the candidate texts only while the task is on. setNeedCallback stores a flag in the
 * task.
 */
package com.peltelin.driver.order_serving.voiceassistant.task

import android.util.Log
import com.peltelin.driver.order_serving.voiceassistant.VoiceAssistantHelper
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeCallback
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeTask

/**
 * One recognition task of the voice assistant. Requests made before init or after release are
 * dropped.
 */
class AssistantRecognizeTask(private val callback: IAssistantRecognizeCallback) : IAssistantRecognizeTask {

    /**
     * False until init runs. release sets it back to false, and init may run again afterwards.
     */
    private var initialized = false
    /**
     * Starts true; setNeedCallback overwrites it.
     */
    private var needCallback = true

    override fun init(): IAssistantRecognizeTask {
        initialized = true
        return this
    }

    override fun release() {
        initialized = false
    }

    override fun setNeedCallback(needCallback: Boolean) {
        this.needCallback = needCallback
    }

    override fun recognize(timestamp: Long, processId: String?, priority: Int, recognizeTime: Int, robotId: Int,
                           recognitionList: MutableList<String?>?) {
        // Before init or after release, the call returns without logging anything.
        if (!initialized) {
            return
        }
        // recognizeTime is printed with an "ms" suffix, and the list prints through its toString,
        // as "null" when it is absent.
        Log.d(VoiceAssistantHelper.TAG, "recognize $processId in ${recognizeTime}ms: $recognitionList")
    }
}
