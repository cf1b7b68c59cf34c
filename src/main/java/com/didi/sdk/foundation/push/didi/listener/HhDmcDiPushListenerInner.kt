package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.foundation.protobuf.MsgType

/** DMC pushes of the HH business channel. */
class HhDmcDiPushListenerInner : DmcDiPushListenerInner(MsgType.HH_DMC)
