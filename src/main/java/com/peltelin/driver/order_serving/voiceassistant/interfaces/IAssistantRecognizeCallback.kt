package com.peltelin.driver.order_serving.voiceassistant.interfaces

/** Receives what an assistant recognition task hears. */
interface IAssistantRecognizeCallback
