/*
 * Shows a tip popup below an anchor view. Subclasses supply the layout, text formatting, offsets
 * and outside-touch behavior. The content view is inflated once and shared by every window this
 * class creates. Callers set text and visibility on that view, then call showAsDropDown, which
 * builds a window only when none is showing.
 */
package com.kf.universal.pay.onecar.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.kf.universal.pay.onecar.R

/**
 * 弹出提示文案的popupWindow
 */
abstract class CommonPopWindow(private val mContext: Context) {
    @SuppressLint("InflateParams")
    val mView: View = LayoutInflater.from(mContext).inflate(getLayoutId(), null)
    var mPopupWindow: PopupWindow? = null
    var mCloseListener: (() -> Unit)? = null

    //以下三个方法需要子类返回提示文案对应的偏移量以及外部点击行为（根据不同的样式进行调整）
    abstract fun getXOffset(anchor: View): Int

    abstract fun getYOffset(anchor: View): Int

    abstract fun isOutsideTouchable(): Boolean

    /**
     * 将提示文案的文本设置到弹窗布局控件上
     *
     * @param text 待设置的文本
     */
    fun setTipsText(text: String) {
        // The layout from getLayoutId must contain a TextView with id pay_tips_text.
        val textView = mView.findViewById<TextView>(R.id.pay_tips_text)
        textView.text = formatTipsText(text)
    }

    abstract fun formatTipsText(text: String): CharSequence

    /**
     * 子类提供对应的布局样式
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * 对悬浮窗设置visible属性，达到显示/隐藏的功能
     *
     * @param isShow
     */
    fun setVisible(isShow: Boolean) {
        mView.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun setListener(listener: () -> Unit) {
        this.mCloseListener = listener
    }

    fun dismissPopWindow() {
        if (mPopupWindow != null && mPopupWindow!!.isShowing) {
            mPopupWindow!!.dismiss()
            // Unlike dismiss(), this drops the reference; either way the next showAsDropDown
            // builds a fresh window because the old one is no longer showing.
            mPopupWindow = null
        }
    }

    /**
     * 收起悬浮窗
     */
    fun dismiss() {
        mPopupWindow?.dismiss()
    }

    /**
     * 显示在指定view下面
     *
     * @param anchor 要显示在哪个控件下面
     */
    fun showAsDropDown(anchor: View): PopupWindow {
        // While a window is showing it is returned as is, so a different anchor or new offsets
        // take effect only after it is dismissed.
        if(!(mPopupWindow?.isShowing==true)) {
            val window = PopupWindow(mView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            //需要设置背景否则外部点击消失无效
            window.setBackgroundDrawable(ColorDrawable())
            //设置外部点击消失
            window.isOutsideTouchable = isOutsideTouchable()
            window.isTouchable = true
            window.isFocusable = false
            //悬浮窗的锚点
            window.showAsDropDown(anchor, getXOffset(anchor), getYOffset(anchor))
            mPopupWindow = window
        }

        return mPopupWindow!!
    }

    val context: Context
        get() = mContext

}
