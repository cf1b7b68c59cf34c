/*
 * Declares the view side of the recommended-passenger note, which a RecommendPsgPresenter drives
 * by passing response data, changing visibility, showing text and dismissing it.
 */
package com.peltelin.driver.order_serving.serving.component.recommendpsg.view

import com.didi.sdk.business.view.base.IView
import com.peltelin.driver.order_serving.serving.component.recommendpsg.model.RecommendPsgResponse
import com.peltelin.driver.order_serving.serving.component.recommendpsg.presenter.RecommendPsgPresenter

/**
 * @Description 派单推荐乘客 便签接口
 */
interface IRecommendPsgView : IView {
    fun setPresenter(presenter: RecommendPsgPresenter?)

    fun setViewVisible(visibleValue: Int)

    fun setRecommendInfo(info: RecommendPsgResponse.Data)

    fun dismiss()

    /**
     * The text may be null; the caller decides how long it stays shown.
     */
    fun showText(showText: String?, contentShowDuration: Int)
}
