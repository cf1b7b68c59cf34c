/*
 * Shows short or long Android toasts, each built from an inflated layout that pairs an icon with a
 * message and is centred on screen. Every public entry point resolves its text, icon and duration
 * and then delegates to showSimpleToast, except showInfoContentToast, which uses showContentToast
 * with a different layout. Both private builders can be called from any thread: on the main thread
 * they show the toast at once, and on other threads they post the work to a handler bound to the
 * main looper. The IfPresent variants accept a nullable message and skip the toast when it is
 * null.
 */
package com.didi.map.lib.toast

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.didi.map.lib.R
import h5.ToastConfig
import kotlin.jvm.JvmStatic

object MapPublicToastHelper {

    /**
     * Created once and bound to the main looper, so every runnable posted from a background thread
     * inflates and shows its toast on the UI thread in posting order.
     */
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun showCompleteToastIfPresent(context: Context, message: String?) {
        // A null message shows nothing; an empty string still shows a toast with an empty text
        // line.
        message?.let { showCompleteToast(context, it, Toast.LENGTH_SHORT) }
    }

    @JvmStatic
    fun showCompleteToast(context: Context, message: String, duration: Int) {
        showSimpleToast(context, message, R.drawable.didimap_common_pub_toast_icon_complete, duration)
    }

    @JvmStatic
    fun showInfoToastById(context: Context, messageId: Int) {
        // getString resolves the id on the caller's thread before any posting, so an unknown id
        // throws here rather than on the main thread.
        showInfoToast(context, context.resources.getString(messageId), Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun showErrorToastIfPresent(context: Context, message: String?) {
        message?.let { showErrorToast(context, it, Toast.LENGTH_SHORT) }
    }

    @JvmStatic
    fun showLoadingToast(context: Context, message: String, duration: Int) {
        showSimpleToast(context, message, R.drawable.didimap_common_pub_toast_icon_loading, duration)
    }

    @JvmStatic
    fun showCompleteToastById(context: Context, messageId: Int) {
        showCompleteToast(context, context.resources.getString(messageId), Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun showInfoLongToastById(context: Context, messageId: Int) {
        showInfoToast(context, context.resources.getString(messageId), Toast.LENGTH_LONG)
    }

    @JvmStatic
    fun showErrorLongToastById(context: Context, messageId: Int) {
        showErrorToast(context, context.resources.getString(messageId), Toast.LENGTH_LONG)
    }

    @JvmStatic
    fun showInfoContentToast(context: Context, message: String, duration: Int) {
        showContentToast(context, message, R.drawable.didimap_common_pub_toast_icon_info, duration)
    }

    @JvmStatic
    fun showWaringLongToastIfPresent(context: Context, message: String?) {
        message?.let { showWaringToast(context, it, Toast.LENGTH_LONG) }
    }

    @JvmStatic
    fun showCompleteLongToastIfPresent(context: Context, message: String?) {
        message?.let { showCompleteToast(context, it, Toast.LENGTH_LONG) }
    }

    /**
     * Parameter [drawableRes] must be a drawable resource id.
     */
    @JvmStatic
    fun showToastWithIcon(context: Context, drawableRes: Int, message: String, duration: Int) {
        showSimpleToast(context, message, drawableRes, duration)
    }

    @JvmStatic
    fun showInfoContentToastIfPresent(context: Context, message: String?) {
        message?.let { showInfoContentToast(context, it, Toast.LENGTH_SHORT) }
    }

    @JvmStatic
    fun showErrorToast(context: Context, message: String, duration: Int) {
        showSimpleToast(context, message, R.drawable.didimap_common_pub_toast_icon_error, duration)
    }

    @JvmStatic
    fun showIconToast(context: Context, iconType: IconType, message: String, duration: Int) {
        // The when covers all four IconType constants, so the compiler requires a new branch if a
        // constant is added. Loading toasts are only reachable through showLoadingToast and its
        // wrappers.
        when(iconType) {
            IconType.INFO -> showInfoToast(context, message, duration)
            IconType.WARING -> showWaringToast(context, message, duration)
            IconType.ERROR -> showErrorToast(context, message, duration)
            IconType.COMPLETE -> showCompleteToast(context, message, duration)
        }
    }

    @JvmStatic
    fun showWaringToastIfPresent(context: Context, message: String?) {
        message?.let { showWaringToast(context, it, Toast.LENGTH_SHORT) }
    }

    @JvmStatic
    fun showInfoToast(context: Context, message: String, duration: Int) {
        showSimpleToast(context, message, R.drawable.didimap_common_pub_toast_icon_info, duration)
    }

    @JvmStatic
    fun showWaringToast(context: Context, message: String, duration: Int) {
        showSimpleToast(context, message, R.drawable.didimap_common_pub_toast_icon_waring, duration)
    }

    @JvmStatic
    fun showCompleteLongToastById(context: Context, messageId: Int) {
        showCompleteToast(context, context.resources.getString(messageId), Toast.LENGTH_LONG)
    }

    @JvmStatic
    fun showLoadingLongToast(context: Context, message: String) {
        showLoadingToast(context, message, Toast.LENGTH_LONG)
    }

    /**
     * Parameter [drawableRes] must be a drawable resource id.
     */
    @JvmStatic
    fun showToastWithIconResId(context: Context, drawableRes: Int, messageResId: Int,
            duration: Int) {
        // getText keeps any styling spans in the resource string, whereas the ById helpers use
        // getString, which returns unstyled text.
        showSimpleToast(context, context.resources.getText(messageResId), drawableRes, duration)
    }

    @JvmStatic
    fun showInfoLongToastIfPresent(context: Context, message: String?) {
        message?.let { showInfoToast(context, it, Toast.LENGTH_LONG) }
    }

    @JvmStatic
    fun showErrorLongToastIfPresent(context: Context, message: String?) {
        message?.let { showErrorToast(context, it, Toast.LENGTH_LONG) }
    }

    @JvmStatic
    fun showErrorToastById(context: Context, messageId: Int) {
        showErrorToast(context, context.resources.getString(messageId), Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun showInfoToastIfPresent(context: Context, message: String?) {
        message?.let { showInfoToast(context, it, Toast.LENGTH_SHORT) }
    }

    @JvmStatic
    fun showLoadingShortToast(context: Context, message: String) {
        showLoadingToast(context, message, Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun showWaringToastById(context: Context, messageId: Int) {
        showWaringToast(context, context.resources.getString(messageId), Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun showWaringLongToastById(context: Context, messageId: Int) {
        showWaringToast(context, context.resources.getString(messageId), Toast.LENGTH_LONG)
    }

    /**
     * Parameter [drawableRes] must be a drawable resource id.
     */
    @SuppressLint("InflateParams")
    private fun showContentToast(context: Context, message: CharSequence, drawableRes: Int,
            duration: Int) {
        // Same flow as showSimpleToast; only the layout resource differs, and it must also contain
        // views with ids icon and message.
        val config = ToastConfig(R.layout.didimap_common_complete_content_toast_driver_entrace, Gravity.CENTER, 0, 0)
        val showRunnable = Runnable {
            // A null root means the root layout parameters in the XML are not applied; the toast
            // supplies its own window parameters.
            val contentView = LayoutInflater.from(context).inflate(config.layoutRes(), null)
            val iconView = contentView.findViewById<ImageView>(R.id.icon)
            // The safe call lets a layout without an icon view still show text, but the message
            // view below has no such guard and must exist.
            iconView?.setImageResource(drawableRes)
            val text = contentView.findViewById<TextView>(R.id.message)
            text.text = message
            val toast = Toast(context)
            toast.duration = duration
            toast.view = contentView
            toast.setGravity(config.gravity(), config.xOffset(), config.yOffset())
            toast.show()
        }
        // Comparing loopers decides whether we are already on the UI thread. On the UI thread the
        // toast is queued before this call returns; elsewhere it appears only after the main
        // looper runs the posted runnable.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showRunnable.run()
        } else {
            handler.post(showRunnable)
        }
    }

    /**
     * Parameter [drawableRes] must be a drawable resource id.
     */
    @SuppressLint("InflateParams")
    private fun showSimpleToast(context: Context, message: CharSequence, drawableRes: Int, duration: Int) {
        // Each call creates a new config with offsets 0, 0 and centre gravity, so the toast sits
        // exactly at the screen centre.
        val config = ToastConfig(R.layout.didimap_common_toast_driver_entrace, Gravity.CENTER, 0, 0)
        val showRunnable = Runnable {
            // Inflation happens inside the runnable so that views are only created on the main
            // thread, even when the caller is a background thread.
            val contentView = LayoutInflater.from(context).inflate(config.layoutRes(), null)
            val iconView = contentView.findViewById<ImageView>(R.id.icon)
            iconView?.setImageResource(drawableRes)
            val text = contentView.findViewById<TextView>(R.id.message)
            text.text = message
            val toast = Toast(context)
            // The duration is passed through unchanged, so callers are expected to use
            // Toast.LENGTH_SHORT or Toast.LENGTH_LONG, as every wrapper here does.
            toast.duration = duration
            // Setting a custom view replaces the toast's default text layout, so the message
            // appears only through the inflated message view.
            toast.view = contentView
            toast.setGravity(config.gravity(), config.xOffset(), config.yOffset())
            toast.show()
        }
        // The context is captured by the runnable, so a posted toast still holds it until the main
        // looper runs the runnable.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showRunnable.run()
        } else {
            handler.post(showRunnable)
        }
    }

    /**
     * Selects the icon for showIconToast; each constant maps to one of the drawable-specific
     * helpers above.
     */
    enum class IconType {
        INFO,
        WARING,
        COMPLETE,
        ERROR
    }

}
