/*
 * Defines what a serial-order view must do: show, update, hide or dismiss a BroadOrder display,
 * accept its SerialOrderPresenter, and receive create and destroy lifecycle calls.
 */
package com.peltelin.driver.order_serving.serving.component.serial.view

import com.didi.sdk.business.core.broadorder.model.BroadOrder
import com.didi.sdk.business.view.base.IBaseView
import com.peltelin.driver.order_serving.serving.component.serial.presenter.SerialOrderPresenter

interface ISerialOrderView : IBaseView {
    /**
     * 展示
     */
    fun showSerialOrder(broadOrder: BroadOrder)

    /**
     * 更新
     */
    fun updateSerialOrder(broadOrder: BroadOrder)

    /**
     * 隐藏
     */
    fun hideSerialOrder()

    /**
     * 消失
     */
    fun dismissSerialOrder()

    /**
     * 设置Presenter
     */
    fun setPresenter(presenter: SerialOrderPresenter)

    fun onCreate()

    fun onDestroy()
}
