/*
 * Adds one recognize call, taking request details and an optional recognition list, to the common
 * task contract.
 */
package com.peltelin.driver.order_serving.voiceassistant.interfaces

interface IAssistantRecognizeTask : IRecognizeTask {
    fun recognize(timestamp: Long, processId: String?, priority: Int, recognizeTime: Int, robotId: Int, recognitionList: MutableList<String?>?)
}
