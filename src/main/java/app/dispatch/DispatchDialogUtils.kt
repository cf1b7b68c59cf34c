/*
 * Shows dispatch dialogs and turns a message's exception JSON into dialog data, keeping no state
 * of its own. parseHookInfo reads the exception info from a DmcMessage with Gson and converts it
 * to a DialogInfo. It returns null when that JSON is empty or malformed. showDialog then displays
 * such info through DialogServiceManager, first adding a default acknowledge button when none is
 * given. showPopInfo wraps pop-up info in a DispatchPopDialog and hands it to
 * FragmentDialogManager.
 */
package app.dispatch

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import com.didi.sdk.business.api.DialogServiceManager
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.LogServiceProvider
import com.didi.sdk.business.core.dispatch.R
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData
import com.didi.sdk.business.view.FragmentDialogManager
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import dmc.DmcMessage
import popup.DispatchPopDialog
import util.CollectionUtil

object DispatchDialogUtils {

    fun showDialog(context: Context, hookInfo: DialogServiceProvider.DialogInfo?) {
        // Null info or an empty title shows nothing.
        if (hookInfo != null && !TextUtils.isEmpty(hookInfo.title)) {
            //若没有传入按钮，则强制添加知晓按钮
            if (CollectionUtil.isEmpty(hookInfo.button)) {
                val buttons = ArrayList<DialogServiceProvider.DialogInfo.DialogButtonInfo>()
                val buttonInfo = DialogServiceProvider.DialogInfo.DialogButtonInfo()
                buttonInfo.text = context.getString(R.string.hh_dispatch_know)
                buttonInfo.is_highlight = true
                buttonInfo.type = 2
                buttons.add(buttonInfo)
                // The default button is written onto the passed-in info, so the caller's object
                // changes and later uses of it already have the button.
                hookInfo.button = buttons
            }
            DialogServiceManager.getInstance()
                .showDialog(context, hookInfo)
        }
    }

    fun showPopInfo(supportFragmentManager: FragmentManager, context: Context, popInfo: DispatchDmcData.PopInfo?) {
        // This returns early only when info is present but its content is empty. A null popInfo
        // still goes on to the dialog.
        if (popInfo != null && TextUtils.isEmpty(popInfo.popContent())) {
            return
        }
        FragmentDialogManager.getInstance().showDialog(supportFragmentManager,
            DispatchPopDialog(context, popInfo), 0)
    }

    /**
     * 获取HookInfo
     */
    fun parseHookInfo(dmcMsg: DmcMessage<DispatchDmcData.Data>): DialogServiceProvider.DialogInfo? {
        var hookDialogInfo: DialogServiceProvider.DialogInfo? = null
        try {
            // Empty exception JSON skips parsing, so the method returns null.
            if (!TextUtils.isEmpty(dmcMsg.data.exceptionInfoJson())) {
                //解析出HookInfo
                hookDialogInfo =
                    Gson().fromJson<DispatchDmcData.ExceptionInfo>(
                        dmcMsg.data?.exceptionInfoJson(),
                        DispatchDmcData.ExceptionInfo::class.java
                    )
                        .toDialogInfo()
            }
        } catch (e: JsonSyntaxException) {
            // Only JsonSyntaxException is caught here. It is logged, and the result stays null.
            LogServiceProvider.getLogger()
                .error("DispatchDialogUtils", "解析DMC HookInfo失败")
        }

        return hookDialogInfo
    }

}
