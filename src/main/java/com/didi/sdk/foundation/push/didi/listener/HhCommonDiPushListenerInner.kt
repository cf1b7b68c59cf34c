package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.foundation.protobuf.MsgType

/** Common pushes of the HH business channel. */
class HhCommonDiPushListenerInner : CommonDiPushListenerInner(MsgType.HH_COMMON)
