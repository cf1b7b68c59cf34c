/*
 * Declares the view side of the scene card, which a SceneCardPresenter drives by toggling
 * visibility and supplying SceneCardResponse data.
 */
package com.peltelin.driver.order_serving.serving.component.scenecard.view

import com.didi.sdk.business.view.base.IView
import com.peltelin.driver.order_serving.serving.component.scenecard.model.SceneCardResponse
import com.peltelin.driver.order_serving.serving.component.scenecard.presenter.SceneCardPresenter

interface ISceneCardView : IView {
    fun setPresenter(presenter: SceneCardPresenter?)

    fun setViewVisible(visibleValue: Int)

    /**
     * The data is nullable, so implementations must handle a missing payload.
     */
    fun setSceneCardInfo(info: SceneCardResponse.Data?)
}
