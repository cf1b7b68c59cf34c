package securitycall

import com.didi.sdk.business.core.smartcall.CallStatus
import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.rallator.CallStatusUploader

/** Handles security calls one at a time: reports each as handling, and is free again once reported. */
class SecurityCallManager private constructor() {
    @Volatile
    private var handling = false

    fun isHandling() = handling

    fun setHandling(handling: Boolean) {
        this.handling = handling
    }

    fun handleCall(entity: SecurityCallEntity) {
        CallStatusUploader.uploadCallStatus(entity.phoneId, entity.phoneType, CallStatus.Status.HANDLING.state, entity.oid,
            object : NetRequestCallback<BaseNetResponse> {
                override fun onReceiveResponse(id: String?, response: BaseNetResponse?) = setHandling(false)
                override fun onReceiveError(id: String?, response: BaseNetResponse?) = setHandling(false)
            })
    }

    companion object {
        private val instance = SecurityCallManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
