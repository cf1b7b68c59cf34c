/*
 * Drives the app's dialogs, toasts, pop-ups and banners inside Robolectric activities and checks
 * what each control does. Most tests build a KfDialog or obtain one from DialogServiceManager,
 * attach a listener, and then use press(). press() clicks a button and drains the main looper, so
 * posted work finishes before the assertions. Effects are read back through shadows: the next
 * started activity's URI, application broadcasts, the latest toast and the decor view's children.
 * Activities from activity() are kept in controllers and destroyed after each test.
 */
package dialogs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.didi.map.lib.toast.MapPublicToastHelper
import com.didi.sdk.business.api.DialogServiceManager
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.carstatus.EndOffCallback
import com.didi.sdk.business.core.carstatus.EndOffInterveneDialog
import com.didi.sdk.business.core.carstatus.InterceptViewListener
import com.didi.sdk.business.core.carstatus.OldDialogListener
import com.didi.sdk.business.core.carstatus.OldInfoDialogListener
import com.didi.sdk.business.core.carstatus.StartOffCallback
import com.didi.sdk.business.core.carstatus.SystemInterceptAlertListener
import com.didi.sdk.business.core.carstatus.SystemInterceptDialogListener
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider.SetOnlineStatusResponse
import com.didi.sdk.business.core.orderselector.constants.GrabDialogRes
import com.didi.sdk.business.core.orderselector.model.OrderSelectorSortType
import com.didi.sdk.business.view.dialog.KfDialog
import com.didi.sdk.keyreport.permission.Permisssion
import com.kf.universal.pay.onecar.widget.CommonPopWindow
import com.peltelin.driver.R
import dialog.OrderSortTypeDialog
import loading.dialog.LoadingDialog
import oi.HotMapDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import permissiondesc.PermissionDescViewHelper
import ralbera.BottomStyleDialogFragment
import syrivex.GrabDialogResLists
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DialogsTest {

    /**
     * Holds every controller made by activity() for tearDown to destroy.
     */
    private val controllers = mutableListOf<ActivityController<FragmentActivity>>()

    private fun activity() = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { controllers += it }.get()

    @After
    fun tearDown() {
        controllers.forEach { it.destroy() }
    }

    /**
     * requireViewById throws when the layout lacks the id, so a missing button fails the test at
     * the click; idling afterwards lets handlers that post to the main looper complete.
     */
    private fun KfDialog.press(id: Int) {
        requireViewById<Button>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * nextStartedActivity takes the intent off the shadow's queue, so each call sees the next
     * launch, and null means nothing was started since the previous call.
     */
    private fun Activity.openedUrl(): Uri? = shadowOf(this).nextStartedActivity?.data

    /**
     * Builds a DialogButtonInfo with only the named fields set; by default there is no URL, no
     * highlight, and type and id are 0.
     */
    private fun button(text: String, url: String? = null, highlight: Boolean = false, type: Int = 0, id: Int = 0) =
        DialogServiceProvider.DialogInfo.DialogButtonInfo().also {
            it.text = text; it.url = url; it.is_highlight = highlight; it.type = type; it.id = id
        }

    @Test
    fun iconToastsShowTheirMessageAndIcon() {
        val activity = activity()
        // The ERROR icon type must inflate the error drawable beside the message text, which
        // createdFromResId confirms by resource id.
        MapPublicToastHelper.showIconToast(activity, MapPublicToastHelper.IconType.ERROR, "no route", Toast.LENGTH_SHORT)
        val view = ShadowToast.getLatestToast().view!!
        assertEquals("no route", view.findViewById<TextView>(R.id.message).text)
        assertEquals(R.drawable.didimap_common_pub_toast_icon_error,
            shadowOf((view.findViewById<ImageView>(R.id.icon)).drawable).createdFromResId)
        // The info toast is requested from a worker thread that is joined first, and it is looked
        // for only after the main looper is drained.
        Thread { MapPublicToastHelper.showInfoToastIfPresent(activity, "later") }.apply { start(); join() }
        ShadowLooper.idleMainLooper()
        assertEquals("later", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.message).text)
    }

    @Test
    fun onlineStatusDialogButtonsOpenTheirUrls() {
        val activity = activity()
        val data = SetOnlineStatusResponse.SetOnlineStatusData().apply { left_url = "hh://left"; right_url = "hh://right" }
        val dialog = KfDialog(activity, "Off duty?", "Orders are waiting", "Stay", "Leave")
        dialog.listener = OldDialogListener(data, dialog, activity)
        dialog.show()
        // With OldDialogListener the confirm button opens left_url from the response data and
        // dismisses the dialog.
        dialog.press(R.id.kf_dialog_confirm)
        assertEquals(Uri.parse("hh://left"), activity.openedUrl())
        assertFalse(dialog.isShowing)

        val single = KfDialog(activity, "Notice", null, "OK")
        single.listener = OldInfoDialogListener(true, data, activity, single)
        single.show()
        // cancel() on this listener leaves the dialog showing, while the confirm button opens
        // right_url and then closes it.
        single.listener!!.cancel()
        assertTrue(single.isShowing)
        single.press(R.id.kf_dialog_confirm)
        assertEquals(Uri.parse("hh://right"), activity.openedUrl())
        assertFalse(single.isShowing)
    }

    @Test
    fun systemInterceptDialogsNotifyTheCallerAndOpenTheButtonScheme() {
        val activity = activity()
        val heard = mutableListOf<String>()
        val callback = object : DialogServiceProvider.DialogCallback<Any?> {
            override fun onConfirm(id: String?, data: Any?, msg: String?) { heard += "confirm" }
            override fun onCancel(id: String?, data: Any?, msg: String?) { heard += "cancel" }
        }
        val alert = KfDialog(activity, "Check", null, "Go", "Later")
        alert.listener = SystemInterceptAlertListener(button("Go", "hh://fix"), callback, activity, alert, button("Later"))
        alert.show()
        // The cancel button reaches the caller's onCancel, starts nothing and dismisses the
        // dialog; the Later button carries no URL in any case.
        alert.press(R.id.kf_dialog_cancel)
        assertEquals(listOf("cancel"), heard)
        assertNull(activity.openedUrl())
        assertFalse(alert.isShowing)

        val confirmOnly = KfDialog(activity, "Check", null, "Go")
        confirmOnly.listener = SystemInterceptDialogListener(button("Go", "hh://fix"), callback, activity, confirmOnly)
        confirmOnly.show()
        confirmOnly.press(R.id.kf_dialog_confirm)
        assertEquals(Uri.parse("hh://fix"), activity.openedUrl())
        assertFalse(confirmOnly.isShowing)
    }

    @Test
    fun dutyCallbacksActOnTheButtonsOfTheServicesDialog() {
        val activity = activity()
        val info = DialogServiceProvider.DialogInfo.Builder().setTitle("Go on duty?")
            .setButton(button("Yes", highlight = true), button("Not now")).build()
        // showDialog returns the KfDialog it built from info, so its buttons can be pressed; with
        // StartOffCallback, pressing cancel leaves the service online.
        val start = DialogServiceManager.getInstance().showDialog(activity, info, StartOffCallback())!!
        start.press(R.id.kf_dialog_cancel)
        assertTrue(OnlineStateBusinessService.getInstance().isOnline)

        // The showing flag is raised beforehand so its reset can be seen: pressing cancel under
        // EndOffCallback with intercept type 1 takes the service offline and clears the flag.
        EndOffInterveneDialog.setShowing(true)
        val intercept = SetOnlineStatusResponse.InterceptData().apply { type = 1 }
        val end = DialogServiceManager.getInstance().showDialog(activity, info, EndOffCallback(intercept))!!
        end.press(R.id.kf_dialog_cancel)
        assertFalse(OnlineStateBusinessService.getInstance().isOnline)
        assertFalse(EndOffInterveneDialog.isShowing())
    }

    @Test
    fun interceptViewButtonsBroadcastToTheTripEndPage() {
        val activity = activity()
        val info = DialogServiceProvider.DialogInfo.Builder().setTitle("Trip ended")
            .setButton(button("Close", highlight = true, type = 4), button("Wait", id = 2)).build()
        // Each press uses a freshly shown dialog: cancel broadcasts the resume-countdown action
        // and confirm broadcasts the finish action, and the application shadow keeps broadcasts in
        // the order they were sent.
        DialogServiceManager.getInstance().showDialog(activity, info, null, InterceptViewListener())!!
            .press(R.id.kf_dialog_cancel)
        DialogServiceManager.getInstance().showDialog(activity, info, null, InterceptViewListener())!!
            .press(R.id.kf_dialog_confirm)
        val actions = shadowOf(activity.application).broadcastIntents.map { it.action }
        assertEquals(listOf("action_finish_trip_end_page_resume_countdown", "action_finish_trip_end_page"), actions)
    }

    @Test
    fun popWindowShowsItsTipBelowTheAnchor() {
        val activity = activity()
        // The anonymous subclass supplies the layout and offsets, and the Tip: prefix shows that
        // setTipsText passes its text through formatTipsText.
        val pop = object : CommonPopWindow(activity) {
            override fun getXOffset(anchor: View) = 0
            override fun getYOffset(anchor: View) = 4
            override fun isOutsideTouchable() = true
            override fun formatTipsText(text: String): CharSequence = "Tip: $text"
            override fun getLayoutId() = R.layout.kf_pay_pop_tips
        }
        pop.setTipsText("pay later")
        assertEquals("Tip: pay later", pop.mView.findViewById<TextView>(R.id.pay_tips_text).text)
        val anchor = activity.findViewById<ViewGroup>(android.R.id.content)
        // showAsDropDown hands back the PopupWindow it opened; dismissPopWindow closes that window
        // and drops the mPopupWindow reference.
        val window = pop.showAsDropDown(anchor)
        assertTrue(window.isShowing)
        pop.dismissPopWindow()
        assertFalse(window.isShowing)
        assertNull(pop.mPopupWindow)
    }

    @Test
    fun sortTypeDialogHandsThePickedTypeToItsListener() {
        val activity = activity()
        val types = listOf(OrderSelectorSortType(1, "Nearest"), OrderSelectorSortType(2, "Newest"))
        var picked: Pair<OrderSelectorSortType, Int>? = null
        val dialog = OrderSortTypeDialog.showDialog(activity.supportFragmentManager, types,
            object : OrderSortTypeDialog.SelectedListener {
                override fun onSortTypeSelected(item: OrderSelectorSortType, index: Int): Any {
                    picked = item to index
                    return Unit
                }
            })
        // The first idle commits the fragment so setSelection and the view lookup have a view to
        // work on; the second idle lets the dismissal after confirm complete.
        ShadowLooper.idleMainLooper()
        dialog.setSelection(1)
        dialog.requireView().findViewById<View>(R.id.confirmBtn).performClick()
        ShadowLooper.idleMainLooper()
        // Index 1 picks Newest, so the listener gets the item with sortType 2 together with the
        // index 1.
        assertEquals(2, picked!!.first.sortType)
        assertEquals(1, picked!!.second)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun loadingDialogShowsItsMessageAndDismissesAfterTheTimeout() {
        val activity = activity()
        val loading = LoadingDialog(activity, null)
        // Idling two seconds runs past the 1000 given to show, so the dialog is gone without an
        // explicit dismiss.
        loading.show("Saving", 1000)
        assertTrue(loading.isShowing())
        assertEquals("Saving", loading.mDialog!!.requireViewById<TextView>(R.id.kf_loading_message).text)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertFalse(loading.isShowing())
        // A LoadingDialog that is never shown already has its mDialog, with the default loading
        // tips as its message.
        assertEquals(activity.getString(R.string.kf_default_loading_tips),
            LoadingDialog(activity, null).mDialog!!.requireViewById<TextView>(R.id.kf_loading_message).text)
    }

    @Test
    fun bottomStyleDialogsShowA150dpIconAndAn18spTitle() {
        val activity = activity()
        val info = DialogServiceProvider.DialogInfo.Builder().setTitle("Hot area").setContent("More orders here").build()
        for (fragment in listOf(HotMapDialogFragment(info), BottomStyleDialogFragment(info))) {
            fragment.show(activity.supportFragmentManager, null)
            ShadowLooper.idleMainLooper()
            // Both fragment types must meet the same sizes: the icon width equals the _150_dp
            // dimension in pixels.
            val px = activity.resources.getDimensionPixelSize(R.dimen._150_dp)
            assertEquals(px, fragment.getIconView()!!.layoutParams.width)
            assertEquals("Hot area", fragment.getTitleView()!!.text)
            // applyDimension scales 18 by the display's scaled density, so at a density of 1 the
            // title is 18 px; the 0.01 tolerance allows for float rounding.
            assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, activity.resources.displayMetrics),
                fragment.getTitleView()!!.textSize, 0.01f)
            fragment.dismiss()
        }
    }

    @Test
    fun permissionPurposeBannerIsLaidOverTheActivityAndRemoved() {
        val activity = activity()
        val decor = activity.window.decorView as ViewGroup
        val before = decor.childCount
        // The banner is added to the decor view as one extra child, titled with the camera
        // permission string, and hide() removes it again.
        PermissionDescViewHelper.showPermission(activity, Permisssion.CAMERA)
        assertEquals(before + 1, decor.childCount)
        assertEquals(activity.getString(R.string.map_permission_camera_title),
            decor.findViewById<TextView>(R.id.permission_name).text)
        PermissionDescViewHelper.hide()
        assertEquals(before, decor.childCount)
        // With an empty first text, showText adds no banner.
        PermissionDescViewHelper.showText(activity, "", "why")
        assertEquals(before, decor.childCount)
    }

    @Test
    fun mutualSelectionOrdersAskThePassenger() {
        // Order resource list 1 includes the passenger-consent step, while list 0 is exactly
        // intercept check, normal grab and PK, in that order.
        assertTrue(GrabDialogResLists.getOrderRes(1).contains(GrabDialogRes.ASK_IF_PSG_AGREE))
        assertEquals(listOf(GrabDialogRes.CHECK_INTERCEPT_STATUS, GrabDialogRes.GRAB_NORMAL, GrabDialogRes.PK),
            GrabDialogResLists.getOrderRes(0))
    }
}
