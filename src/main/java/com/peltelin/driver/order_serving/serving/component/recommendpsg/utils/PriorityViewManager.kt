/*
 * Keeps one View per priority number, where a smaller number ranks higher, and switches which one
 * is shown. Views are registered with addView and shown with showPriority, which hides only the
 * view it last showed. hasVisibleHigherPriority and isCardVisible query the views, and hideCard
 * posts an UpdateRecommendPsgCardEvent so other code can react.
 */
package com.peltelin.driver.order_serving.serving.component.recommendpsg.utils

import android.view.View
import com.peltelin.driver.order_serving.serving.component.recommendpsg.model.UpdateRecommendPsgCardEvent
import org.greenrobot.eventbus.EventBus

/**
 * 优先级管理类
 */
class PriorityViewManager {

    companion object {

        /**
         * 引导气泡
         */
        const val PRIORITY_DRIVER_RECOMMEND_PASSENGER_HINT = 1

        /**
         * 场景运营卡片
         */
        const val PRIORITY_SCENE_CARD = 2
        const val PRIORITY_ARRIVE_STOP_OVER_POINT = 3

        /**
         *  司机酒醒提醒
         */
        const val PRIORITY_DRUNK_WAKE = 4

        /**
         * 连续推单引导
         */
        const val PRIORITY_SERIAL_CARD_HINT = 5

        /**
         *  司机个推乘客
         */
        const val PRIORITY_DRIVER_RECOMMEND_PASSENGER_CARD = 6

        /**
         * 语音助手
         */
        const val PRIORITY_VOICE_ASSISTANT = 7

        const val PRIORITY_DRUNK_REPORT = 8

    }

    /**
     * addView skips null, so stored views are non-null; adding a priority again replaces its
     * earlier view.
     */
    private val viewMap: MutableMap<Int, View?> = HashMap()

    /**
     * MAX_VALUE matches no priority constant, so the first showPriority hides nothing.
     */
    private var currentPriority: Int = Int.MAX_VALUE

    /**
     * 显示指定优先级的卡片，并隐藏当前显示的卡片
     */
    fun showPriority(priority: Int) {
        // Unregistered priorities are ignored and the current view stays.
        if (viewMap.containsKey(priority)) {
            // Example: current is 6, showPriority(4) hides 6, shows 4 and sets current to 4; views
            // shown elsewhere are untouched.
            viewMap[currentPriority]?.visibility = View.GONE
            viewMap[priority]?.visibility = View.VISIBLE
            currentPriority = priority
        }
    }

    fun hasVisibleHigherPriority(priority: Int): Boolean {
        for ((key, value) in viewMap) {
            // With the hint (1) visible, hasVisibleHigherPriority(6) is true.
            if (key < priority && value?.visibility == View.VISIBLE) {
                return true
            }
        }
        return false
    }


    fun addView(view: View?, priority: Int) {
        view?.let {
            viewMap[priority] = it
        }
    }

    /**
     * Visibility and currentPriority are left as they are.
     */
    fun removeView(priority: Int) {
        if (viewMap.containsKey(priority)) {
            viewMap.remove(priority)
        }
    }


    fun hideAllViews() {
        for (v in viewMap.values) {
            v?.visibility = View.GONE
        }
        // No key is MIN_VALUE, so the next showPriority hides nothing.
        currentPriority = Int.MIN_VALUE
    }

    /**
     * 隐藏卡片，通知外面更新
     */
    fun hideCard(priority: Int) {
        viewMap[priority]?.let {
            if (it.visibility == View.VISIBLE) {
                it.visibility = View.GONE
            }
        }
        // Posted even if no view is registered or it was already hidden; currentPriority is
        // unchanged.
        EventBus.getDefault().post(UpdateRecommendPsgCardEvent(true,priority))
    }


    fun isCardVisible(priority: Int): Boolean {
        val view = viewMap[priority]
        var isVisible = false

        if (view != null) {
            isVisible = view.visibility == View.VISIBLE
        }

        return isVisible
    }

    fun clearAll() {
        // Hides before clearing, so dropped views do not stay on screen.
        hideAllViews()
        viewMap.clear()
    }
}
