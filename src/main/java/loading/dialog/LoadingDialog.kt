/*
 * Wraps a Widget, created once at construction, as a loading dialog behind the DialogService
 * interface. Every show overload goes through show(msg, timeout). That method may replace the
 * message, then displays the widget. For a positive timeout it also posts a lazily created
 * runnable that calls dismiss. dismiss hides the widget, hands the runnable to the main-thread
 * scheduler's cancel and clears the field, so the next timed show builds a new one. Exceptions
 * thrown by the widget during show or dismiss are swallowed.
 */
package loading.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.tools.utils.DelayedTasks
import com.didi.sdk.tools.utils.Schedulers
import du.DefaultWidgetFactory
import du.Widget
import du.WidgetFactory

/**
 * 加载对话框
 */

open class LoadingDialog(
        context: Context,
        msg: String?,
        cancelable: Boolean = true,
        dimEnable: Boolean = true,
        factory:WidgetFactory = DefaultWidgetFactory()) : DialogServiceProvider.DialogService{
    @JvmField
    var mDialog: Widget?
    var autoDismissRunnable: Runnable? = null

    init {
        // When msg is null the default loading tips string resource is used instead.
        mDialog = Widget.create(context,
                msg ?:
                context.resources.getString(com.didi.sdk.tools.widgets.R.string.kf_default_loading_tips),
                cancelable, dimEnable, factory)
    }

    override fun getInstance(): Dialog? = mDialog

    /**
     * Reports false when no widget exists.
     */
    fun isLoading(): Boolean = mDialog?.isDisplayed() ?: false

    override fun isShowing(): Boolean = isLoading()

    /**
     * The runnable is built only once until dismiss clears it, so repeated timed shows reuse and
     * post the same instance.
     */
    fun createAutoDismissRunnable() {
        if (autoDismissRunnable == null) {
            autoDismissRunnable = Runnable {
                dismiss()
            }
        }
    }

    override fun dismiss() {
        // Widget errors are ignored here so that the runnable cleanup below still runs.
        try {
            mDialog?.dismiss()
        } catch (ignore: Exception) {
        }

        autoDismissRunnable?.let {
            Schedulers.mainThread.cancel(it)
            autoDismissRunnable = null
        }
    }

    fun show(msg: String? = null, timeout: Long = 0) {
        val dialog = mDialog
        if (dialog != null) {
            try {
                // A null or empty msg keeps the current text; for example, show(null, 3000) shows
                // the existing message and schedules dismiss after 3000 ms.
                if (!TextUtils.isEmpty(msg)) {
                    dialog.setMessage(msg)
                }
                dialog.show()

                // A zero or negative timeout leaves the dialog open until dismiss is called.
                if (timeout > 0) {
                    createAutoDismissRunnable()
                    DelayedTasks.postDelayed(autoDismissRunnable, timeout)
                }
            } catch (ignore: Exception) {
            }
        }
    }

    override fun show(msg: String?): Dialog? {
        show(msg, 0)
        return mDialog
    }

    override fun show(timeout: Long): Dialog? {
        show(null, timeout)
        return mDialog
    }

    override fun show(): Dialog? {
        show(null, 0)
        return mDialog
    }

    companion object {
        /**
         * JvmStatic lets Java callers use LoadingDialog.create directly.
         */
        @JvmStatic
        fun create(context: Context,
                   msg: String?,
                   cancelable: Boolean = true,
                   dimEnable: Boolean = true,
                   factory: WidgetFactory?): LoadingDialog {
            // A null factory, possible from Java, falls back to DefaultWidgetFactory, the same as
            // the constructor default.
            return LoadingDialog(context, msg, cancelable, dimEnable, factory ?: DefaultWidgetFactory())
        }
    }

}
