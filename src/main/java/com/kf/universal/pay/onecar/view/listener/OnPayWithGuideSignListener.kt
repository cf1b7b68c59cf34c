/*
 * Declares the payment-method click callbacks plus two guide-sign callbacks: one for clicking the
 * agreement or text, one for confirming.
 */
package com.kf.universal.pay.onecar.view.listener

import androidx.annotation.Nullable
import com.kf.universal.pay.sdk.method.model.SignGuideModel

interface OnPayWithGuideSignListener : OnPayMethodClickListener {

    //引导签约的协议或者文案点击回调
    fun onGuideSignClick(position: Int, guideModel: SignGuideModel, isLast: Boolean)

    //确认按钮点击回调
    fun onGuideSignConfirm(@Nullable signGuideModel: SignGuideModel)
}
