package com.peltelin.driver.order_serving.voiceassistant.interfaces

/** Where the assistant's voice data comes from. */
interface IVoiceDataSource
