/*
 * Robolectric tests for several account features: share panel picks, the capture screen's scan
 * line, a card service manager's bind and request flow, third-party login lookup and tracking,
 * reading the driver id from IM prefs, and balance payment with text helpers. Each test builds
 * real activities or views and records callbacks into lists, so results are compared in the order
 * they happened. tearDown clears the static login list, the track listener and the service manager
 * instance so these singletons don't leak into the next test.
 */
package account

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Binder
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.dalmedor.ConnectionListener
import app.dalmedor.ResponseCallback
import app.dalmedor.TransmitCallback
import app.dalmedor.TsmService
import app.dalmedor.TsmServiceManager
import callback.ServiceCallback
import com.didi.onekeyshare.entity.OneKeyShareInfo
import com.didi.onekeyshare.entity.SharePlatform
import com.didi.sdk.foundation.qrscan.CaptureExtendActivity
import com.didi.thirdpartylogin.base.AbsThirdPartyLoginBase
import com.didi.thirdpartylogin.base.ThirdPartyLoginListener
import com.didi.thirdpartylogin.base.ThirdPartyLoginManager
import com.didi.thirdpartylogin.base.ThirdPartyLoginTrackListener
import com.didi.thirdpartylogin.base.ThirdTrackUtil
import com.didi.thirdpartylogin.base.model.ThirdPartyLoginResp
import com.kf.universal.pay.onecar.util.setTextOrDefault
import com.kf.universal.pay.onecar.util.setTextOrHide
import com.kf.universal.pay.sdk.method.balance.BalanceMethod
import com.kf.universal.pay.sdk.method.internal.PayMethod
import fo.ImConfigStore
import nc.ShareDialogImpl
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import po.ScanAnimationDrawer
import sharehost.ShareHost
import sharelistener.ShareListener
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AccountTest {

    /**
     * A getter, so each use gets the application of the current Robolectric run.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        ThirdPartyLoginManager.thirdPartyLogins = null
        ThirdPartyLoginManager.setTrackListener(null)
        TsmServiceManager.instance = null
    }

    /**
     * Records platform picks and cancels in one list so their order can be checked.
     */
    private class Picks : ShareListener.PlatformListener, ShareListener.CancelListener {
        val heard = mutableListOf<Any>()
        override fun onPlatformSelected(platform: SharePlatform) { heard += platform }
        override fun onCancel() { heard += "cancel" }
    }

    @Test
    fun sharePanelReportsThePickedPlatformAndCancelAndListsThePlatforms() {
        // The dialog needs a real set-up activity, because showShareInfos later opens an
        // AlertDialog from it.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val hosted = mutableListOf<List<OneKeyShareInfo>>()
        val dialog = ShareDialogImpl(activity, object : ShareHost {
            override fun getContext(): Context = activity
            override fun updateShareInfos(shareInfos: List<OneKeyShareInfo>) { hosted += shareInfos }
        })
        val picks = Picks()
        dialog.setPlatformListener(picks)
        // Only the first info is picked directly; both are used to check the panel listing.
        val infos = listOf(OneKeyShareInfo().apply { platform = SharePlatform.WXCHAT_PLATFORM; title = "invite" },
            OneKeyShareInfo().apply { platform = SharePlatform.SYSTEM_MESSAGE })

        dialog.shareTo(infos[0])
        // Picks with an UNKNOWN platform or a null info must not reach the listener, so the
        // expected list holds only the first pick and the cancel.
        dialog.shareTo(OneKeyShareInfo().apply { platform = SharePlatform.UNKNOWN })
        dialog.shareTo(null)
        dialog.onCancel()
        assertEquals(listOf<Any>(SharePlatform.WXCHAT_PLATFORM, "cancel"), picks.heard)

        // updateShareInfos keeps the same list instance and forwards it to the host exactly once.
        dialog.updateShareInfos(infos)
        assertSame(infos, dialog.shareInfos)
        assertEquals(listOf(infos), hosted)
        dialog.showShareInfos(dialog.shareInfos)
        // The panel is the latest AlertDialog, and its items are the platform labels in the order
        // of the infos.
        val panel = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(listOf("WeChat", "Message"), panel.items.map { it.toString() })
    }

    /**
     * A 100 by 200 canvas that only records the start y of each line, so the scan line's position
     * can be read back.
     */
    private class LineCanvas : Canvas(Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888)) {
        val lineYs = mutableListOf<Float>()
        override fun drawLine(startX: Float, startY: Float, stopX: Float, stopY: Float, paint: Paint) {
            lineYs += startY
        }
    }

    @Test
    fun captureScreenSweepsItsScanLineWhileItShows() {
        val controller = Robolectric.buildActivity(CaptureExtendActivity::class.java).setup()
        val screen = controller.get().findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val canvas = LineCanvas()
        // The resumed screen draws one scan line. After pause, drawing again adds none, so the
        // line shows only while the activity is resumed.
        screen.draw(canvas)
        assertEquals(1, canvas.lineYs.size)
        controller.pause()
        screen.draw(canvas)
        assertEquals(1, canvas.lineYs.size)

        val drawer = ScanAnimationDrawer(controller.get())
        drawer.startAnimation(true)
        // At a quarter and at half of SCAN_PERIOD_MS the line is at y 50 and y 100 on the 200-high
        // canvas, which is 200 × elapsed / period. drop(1) skips the line from the earlier draw.
        drawer.drawFrame(canvas, drawer.animationStartTime + ScanAnimationDrawer.SCAN_PERIOD_MS / 4)
        drawer.drawFrame(canvas, drawer.animationStartTime + ScanAnimationDrawer.SCAN_PERIOD_MS / 2)
        assertEquals(listOf(50f, 100f), canvas.lineYs.drop(1))
        controller.destroy()
    }

    @Test
    fun scanLineAnimatesOnlyWhenAskedAndShowsOnlyWhileThePreviewRuns() {
        val controller = Robolectric.buildActivity(CaptureExtendActivity::class.java).setup()
        val drawer = ScanAnimationDrawer(controller.get())
        // startAnimation(false) leaves the drawer idle. startAnimation(true) marks it animating
        // with a positive start time, and resetAnimation sets that time back to 0.
        drawer.startAnimation(false)
        assertFalse(drawer.animating)
        drawer.startAnimation(true)
        assertTrue(drawer.animating && drawer.animationStartTime > 0)
        drawer.resetAnimation()
        assertEquals(0L, drawer.animationStartTime)

        // Visibility follows the request only while the activity is resumed; after pause the same
        // call leaves the drawer hidden.
        drawer.onVisibilityChanged(true)
        assertTrue(drawer.visible)
        controller.pause()
        drawer.onVisibilityChanged(true)
        assertFalse(drawer.visible)
        controller.destroy()
    }

    /**
     * Extends Binder so it can be returned from bindService. It keeps the parsed header and params
     * of the last send, and answers on a separate thread that is joined before send returns.
     */
    private class FakeTsm : Binder(), TsmService {
        var header: JSONObject? = null
        var params: JSONObject? = null
        override fun send(header: String, params: String, callback: ResponseCallback, transmitCallback: TransmitCallback?): Int {
            this.header = JSONObject(header)
            this.params = JSONObject(params)
            // The answer is produced on a worker thread, yet the test sees it only after idling
            // the main looper, so the manager must hand it to the main thread.
            Thread { callback.onResult("""{"resultCode":"0"}""") }.apply { start(); join() }
            return 0
        }
    }

    @Test
    fun tsmRequestsNeedTheServiceAppAndItsAnswerArrivesOnTheMainThread() {
        // getInstance stores the manager statically, which is why tearDown sets instance back to
        // null.
        val manager = TsmServiceManager.getInstance(app)
        val answers = mutableListOf<String>()
        val callback = ResponseCallback { answers += it }
        val params = ServiceCallback { JSONObject().put("cardNo", "1") }
        // Without the service package installed the request returns -8. Once the package is
        // installed but not bound, it returns -1.
        assertEquals(-8, manager.requestService(params, callback))

        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.unionpay.tsmservice"; versionName = "01.00.80"
        })
        assertEquals(-1, manager.requestService(params, callback))

        val tsm = FakeTsm()
        // When the manager binds to this component, Robolectric hands back the Binder defined
        // above.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName("com.unionpay.tsmservice", "Tsm"), tsm)
        val connected = mutableListOf<Boolean>()
        manager.addListener(object : ConnectionListener {
            override fun onConnected() { connected += true }
            override fun onDisconnected() { connected += false }
        })
        // bind only starts the connection; isBound becomes true once the main looper runs the
        // connection callback.
        assertTrue(manager.bind())
        ShadowLooper.idleMainLooper()
        assertTrue(manager.isBound)
        assertEquals(0, manager.requestService(params, callback))
        // The request is wrapped in a header that carries an interface id, with params that carry
        // the calling app's package name.
        assertEquals(4001, tsm.header!!.getInt("interfaceId"))
        assertEquals(app.packageName, tsm.params!!.getString("packageName"))
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("""{"resultCode":"0"}"""), answers)
        // unbind does not call onDisconnected, so the listener has heard only the connect.
        manager.unbind()
        assertFalse(manager.isBound)
        assertEquals(listOf(true), connected)
    }

    /**
     * Keeps only the listener when login is called, so the test can trigger success and failure
     * itself. isEnable comes from the constructor.
     */
    private class Login(private val type: String, private val enabled: Boolean) : AbsThirdPartyLoginBase(type) {
        override fun login(activity: Activity, listener: ThirdPartyLoginListener) { this.listener = listener }
        override fun getType() = type
        override fun getDisplayName() = name
        override fun isEnable() = enabled
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
    }

    @Test
    fun loginProvidersAreFoundByTypeWhileEnabledAndAnswerOnce() {
        val wechat = Login("wechat", true)
        ThirdPartyLoginManager.thirdPartyLogins = mutableListOf(wechat, Login("google", false))
        // Lookup by type skips disabled providers, and refreshValidLogins removes them from the
        // list as well.
        assertSame(wechat, ThirdPartyLoginManager.getThirdPartyLogin("wechat"))
        assertNull(ThirdPartyLoginManager.getThirdPartyLogin("google"))
        ThirdPartyLoginManager.refreshValidLogins()
        assertEquals(listOf(wechat), ThirdPartyLoginManager.getThirdPartyLogins())

        val results = mutableListOf<String>()
        wechat.login(Activity(), object : ThirdPartyLoginListener {
            override fun onSuccess(token: String, openId: String) { results += token }
            override fun onFailure(ex: Exception?) { results += "failed" }
            override fun onResult(result: ThirdPartyLoginResp?) {}
        })
        // Only the first outcome reaches the listener; the failure reported afterwards is ignored.
        wechat.loginSuccess("tok", "open")
        wechat.loginFailed(null)
        assertEquals(listOf("tok"), results)

        // The latch waits up to 5 seconds for both onEvent and onTrackEvent to fire.
        val tracked = CountDownLatch(2)
        val events = mutableListOf<String>()
        ThirdPartyLoginManager.setTrackListener(object : ThirdPartyLoginTrackListener {
            override fun onEvent(login: AbsThirdPartyLoginBase, eventName: String, map: Map<String, Any>) { tracked.countDown() }
            override fun onLegacyEvent(eventName: String, login: AbsThirdPartyLoginBase) {}
            override fun onTrackEvent(login: AbsThirdPartyLoginBase, eventName: String, scene: String?, params: Map<String, Any>) {
                events += "$eventName $scene $params"; tracked.countDown()
            }
        })
        // A null parameter is left out of the tracked map, since the expected event string
        // contains only type.
        ThirdTrackUtil("tone_login_ck", "login").addParam("type", "wechat").addParam("skipped", null).track(wechat)
        assertTrue(tracked.await(5, TimeUnit.SECONDS))
        assertEquals(listOf("tone_login_ck login {type=wechat}"), events)
    }

    @Test
    fun driverIdIsReadFromTheImPrefsAndABadOneGivesZero() {
        // The static driverId is set to zero before and after the test, so a value cached by
        // another test can't hide the read from prefs.
        ImConfigStore.driverId = 0
        app.getSharedPreferences("imconfig", 0).edit().putString("new_driver_id", "x1").commit()
        val store = ImConfigStore.getInstance(app)
        // A non-numeric stored id gives 0. After a numeric value is written, the same store
        // returns it, so the value is read again rather than fixed when the store is created.
        assertEquals(0L, store.driverId)
        app.getSharedPreferences("imconfig", 0).edit().putString("new_driver_id", "4201").commit()
        assertEquals(4201L, store.driverId)
        assertNull(store.oneLoginToken)
        ImConfigStore.driverId = 0
    }

    @Test
    fun balancePaymentCompletesAtOnceAndTextsFallBackWhenBlank() {
        val method = BalanceMethod(app)
        var completed = false
        method.setCallBack(PayMethod.PayCallBack { completed = true })
        // The callback has already run when doPay returns, even when the input is null.
        method.doPay(null)
        assertTrue(completed)
        assertEquals(126, method.methodCode)

        val text = TextView(app)
        // Blank text such as a single space counts as empty and is replaced by the default. Empty
        // text hides the view by setting it to GONE.
        text.setTextOrDefault(" ", "none")
        assertEquals("none", text.text.toString())
        text.setTextOrHide("")
        assertEquals(View.GONE, text.visibility)
    }
}
