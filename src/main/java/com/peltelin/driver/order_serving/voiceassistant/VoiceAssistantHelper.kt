/*
 * Wraps recognition-task handling in one object. createTask builds and initializes a task,
 * recognize and setTaskNeedCallback pass calls on to it, and releaseTask ends it. Each method that
 * takes a task does nothing when the task is null, so callers need no null checks of their own.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeCallback
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeTask
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IRecognizeTask
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IVoiceDataSource
import com.peltelin.driver.order_serving.voiceassistant.task.AssistantRecognizeTask

object VoiceAssistantHelper {
    const val TAG = "VoiceAssistantHelper -> "

    fun createTask(callback: IAssistantRecognizeCallback): IAssistantRecognizeTask{
        // The task is handed back only after init() has run on it.
        return AssistantRecognizeTask(callback).init()
    }

    fun releaseTask(task: IRecognizeTask?) {
        task?.release()
    }

    fun getVoiceDataSource(): IVoiceDataSource? {
        // The result may be null, so callers must check it before use.
        return DefaultAudioSource.getDataSource()
    }

    fun recognize(task: IAssistantRecognizeTask?, timestamp: Long, processId: String?, priority: Int, recognizeTime: Int,
                  robotId: Int, recognitionList: MutableList<String?>?) {
        task?.recognize(timestamp, processId, priority, recognizeTime, robotId, recognitionList)
    }

    fun setTaskNeedCallback(task: IRecognizeTask?, needCallback: Boolean) {
        if (task != null) {
            task.setNeedCallback(needCallback)
        }
    }
}
