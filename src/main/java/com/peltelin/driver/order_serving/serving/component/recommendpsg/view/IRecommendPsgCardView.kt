/*
 * Declares the view side of the recommended-passenger popup card, which renders a
 * RecommendPsgPopupViewBean and is linked to a RecommendPsgCardPresenter.
 */
package com.peltelin.driver.order_serving.serving.component.recommendpsg.view

import android.content.Context
import com.didi.sdk.business.view.base.IView
import com.peltelin.driver.order_serving.serving.component.recommendpsg.model.RecommendPsgPopupViewBean
import com.peltelin.driver.order_serving.serving.component.recommendpsg.presenter.RecommendPsgCardPresenter

/**
 * @Description 派单推荐乘客 气泡接口
 */
interface IRecommendPsgCardView : IView {
    /**
     * Context is nullable, so implementations must handle being called without one.
     */
    fun showRecommendCard(context: Context?, info: RecommendPsgPopupViewBean)

    fun setPresenter(presenter: RecommendPsgCardPresenter)
}
