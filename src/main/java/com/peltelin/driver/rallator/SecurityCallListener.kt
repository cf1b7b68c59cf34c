/*
 * Reacts to pushed security-call messages of a single type. A message with no data is dropped.
 * Without permission, the order's status is reported as NO_PERMISSION through CallStatusUploader.
 * Otherwise the call goes to SecurityCallManager unless it is already handling one.
 */
package com.peltelin.driver.rallator

import com.didi.sdk.business.core.smartcall.CallStatus
import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity
import com.didi.sdk.foundation.tools.PermissionUtil
import qg.PushMsgListener
import dmcmodel.DmcMsg
import securitycall.SecurityCallManager

/**
 * 安全防护电话
 */
class SecurityCallListener : PushMsgListener<SecurityCallEntity> {

    override fun getTargetMsgTypes(): IntArray {
        return intArrayOf(990005)
    }

    override fun onReceived(dmcMsg: DmcMsg<SecurityCallEntity>) {
        var securityCallEntity = dmcMsg.data ?: return

        //没有权限时需要上报告知后台
        if (!PermissionUtil.hasPermission()) {
            CallStatusUploader.uploadCallStatus(
                securityCallEntity.phoneId,  //电话号码ID，透传
                securityCallEntity.phoneType, //电话类型，透传
                CallStatus.Status.NO_PERMISSION.state, //无权限状态
                securityCallEntity.oid, //orderId，透传
                null
            )
            // Returning here means a call is never handled without permission.
            return
        }
        //正在处理，忽略本次
        if (SecurityCallManager.getInstance().isHandling()) {
            return
        }

        // The flag is set before handleCall, so the isHandling check above ignores later messages
        // while it stays true.
        SecurityCallManager.getInstance().setHandling(true)
        SecurityCallManager.getInstance().handleCall(securityCallEntity)
    }

}
