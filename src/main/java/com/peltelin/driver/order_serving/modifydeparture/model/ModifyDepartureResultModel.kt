package com.peltelin.driver.order_serving.modifydeparture.model

import com.didi.sdk.foundation.net.BaseNetResponse

/** The answer to a departure change. */
class ModifyDepartureResultModel : BaseNetResponse()
