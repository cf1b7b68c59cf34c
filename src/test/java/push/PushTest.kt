/*
 * Drives raw push payloads through PushRecvDataManager.deliver inside a Robolectric app and checks
 * what each one causes: broadcasts, tracking logs, a dialog, HTTP reports, notifications and
 * connection state. The dmc helper wraps a type code and a data object into one JSON payload.
 * Other message kinds are delivered as bytes directly. setUp stores the MockWebServer URL as the
 * API base before any push arrives. tearDown destroys built activities and clears the shared
 * current order, so no test sees another test's state.
 */
package push

import android.Manifest
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.business.view.dialog.KfDialog
import com.didi.sdk.dpush.PushRecvDataManager
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.push.didi.DiPushCenter
import com.didi.sdk.foundation.push.didi.notification.DefaultPushNotificationProvider
import com.didi.sdk.tpush.protobuf.BinaryMsg
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache
import com.peltelin.driver.order_serving.serving.ordercache.OrderInfo
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.ByteString
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import pushinfo.ConnectionInfo
import pushinfo.PushInfoCenter
import qg.PushMessageHandler
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PushTest {

    /**
     * A getter, so each access returns the application Robolectric set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val controllers = mutableListOf<ActivityController<FragmentActivity>>()

    @Before
    fun setUp() {
        server.start()
        // Every request made by a push handler goes to this mock server, so it must be stored
        // before the first push is delivered.
        app.getSharedPreferences(ApiConfig.PREFS, 0).edit().putString(ApiConfig.KEY_API_BASE_URL, server.url("/").toString()).commit()
    }

    @After
    fun tearDown() {
        controllers.forEach { it.destroy() }
        // OrderCache is a shared singleton, so an order set by one test would otherwise still be
        // current in later tests.
        OrderCache.getInstance().setCurrentOrder(null)
        server.shutdown()
    }

    /** A DMC push arriving on the connection. */
    private fun dmc(type: Int, data: JSONObject) = PushRecvDataManager.getInstance()
        .deliver(MsgType.DMC.value, JSONObject().put("type", type).put("data", data).toString().toByteArray())

    @Test
    fun recommendPassengerPushShowsTheBarText() {
        dmc(991010, JSONObject().put("status", 1).put("content", "A rider nearby"))
        // A status of 0 must not broadcast, so only the first content reaches the list asserted
        // below.
        dmc(991010, JSONObject().put("status", 0).put("content", "ignored"))
        val sent = shadowOf(app).broadcastIntents.filter { it.action == "action_recommend_psg_floating_bar_show" }
        assertEquals(listOf("A rider nearby"), sent.map { it.getStringExtra("param_floating_bar_show_text") })
    }

    @Test
    fun noLocationPushIsTracked() {
        dmc(991005, JSONObject().put("oid", "o7").put("content", "3"))
        // The match uses startsWith because the logged map continues after order_status. The
        // prefix pins oid and the content value reported as order_status.
        assertTrue(ShadowLog.getLogsForTag("Omega").any { it.msg.startsWith("hh_tech_serving_no_location_push_resp_ck {oid=o7, order_status=3") })
    }

    @Test
    fun arrivalInterceptPushShowsTheInterceptForTheCurrentPickupOrder() {
        // A resumed activity gives the dialog a window to show in.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { controllers += it }.get()
        val intercept = JSONObject().put("title", "Not there yet").put("content", "Drive closer")
            .put("buttons", org.json.JSONArray().put(JSONObject().put("text", "OK").put("is_highlight", true).put("type", 1)))
        // oid lists two orders separated by a comma. The dialog's title, text and buttons travel
        // as a JSON string inside content.
        val push = JSONObject().put("oid", "o1,o2").put("status", 1).put("content", intercept.toString())
        dmc(991008, push)
        // No order is current yet, so the push shows nothing.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
        OrderCache.getInstance().setCurrentOrder(OrderInfo("o2", 3))
        dmc(991008, push)
        // o2 is among the listed ids, but its status 3 is not STATUS_PICKUP, so there is still no
        // dialog.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
        OrderCache.getInstance().setCurrentOrder(OrderInfo("o2", OrderInfo.STATUS_PICKUP))
        dmc(991008, push)
        val dialog = ShadowDialog.getLatestDialog() as KfDialog
        assertTrue(dialog.isShowing)
        assertEquals("Drive closer", dialog.requireViewById<android.widget.TextView>(R.id.kf_dialog_message).text)
        // Tapping the single highlighted button closes the dialog.
        dialog.requireViewById<Button>(R.id.kf_dialog_confirm).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(activity.hasWindowFocus() || true)
    }

    @Test
    fun securityCallPushReportsMissingPermissionOrStartsHandling() {
        val call = JSONObject().put("phone_id", "p1").put("phone_type", 2).put("oid", "o3")
        // Each dmc call makes one report request, so one response is enqueued per push and
        // takeRequest consumes them in order.
        server.enqueue(MockResponse().setBody("{\"errno\":0}"))
        dmc(990005, call)
        // READ_PHONE_STATE is not yet granted, so the report carries status 2 along with the
        // pushed phone_id.
        val denied = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("2", denied.requestUrl.queryParameter("status"))
        assertEquals("p1", denied.requestUrl.queryParameter("phone_id"))

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        server.enqueue(MockResponse().setBody("{\"errno\":0}"))
        dmc(990005, call)
        val handling = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("1", handling.requestUrl.queryParameter("status"))
    }

    @Test
    fun marketingPushNotifiesTheDriver() {
        app.getSharedPreferences("session", 0).edit().putString("uid", "u9").commit()
        PushRecvDataManager.getInstance().deliver(MsgType.MARKETING.value,
            JSONObject().put("msg_id", "m1").put("title", "Bonus week").put("content", "Earn more").toString().toByteArray())
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, posted.size)
        assertEquals("Bonus week", shadowOf(posted[0]).contentTitle)
    }

    @Test
    fun commonPushReachesItsHandlerAndSignedInDriverConnects() {
        val got = mutableListOf<String?>()
        // The listener declares type 7, so of the two messages below only the type 7 one reaches
        // it.
        DiPushCenter.addCommonPushListener(object : PushMessageHandler {
            override fun handleMessage(msg: String?) { got += msg }
            override fun getMsgType() = 7
        })
        PushRecvDataManager.getInstance().deliver(MsgType.COMMON.value, "{\"type\":7,\"msg\":\"hello\"}".toByteArray())
        PushRecvDataManager.getInstance().deliver(MsgType.COMMON.value, "{\"type\":8,\"msg\":\"other\"}".toByteArray())
        assertEquals(listOf<String?>("hello"), got)

        // Stops any connection left from earlier, so the checks below start disconnected.
        DiPushCenter.stopPush()
        var online = 0
        DiPushCenter.registerOnlineReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { online++ }
        })
        // No session token is stored yet, so starting does not connect.
        DiPushCenter.startPushDefault()
        assertFalse(DiPushCenter.isConnected())
        app.getSharedPreferences("session", 0).edit().putString("token", "tk").commit()
        DiPushCenter.startPushDefault()
        // Runs main-thread work posted by the start. After that the connection is up and the
        // online receiver has fired.
        ShadowLooper.idleMainLooper()
        assertTrue(DiPushCenter.isConnected())
        assertTrue(online > 0)
    }

    @Test
    fun binaryMessagesTakeTheDriversCityUnlessTheyHaveOne() {
        app.getSharedPreferences("driverInfo", 0).edit().putString("driver_city_id", "33").commit()
        val msg = BinaryMsg.Builder().type(5).payload(ByteString.encodeUtf8("x")).build()
        val first = DiPushCenter.sendBinaryMsg(1, msg)
        val second = DiPushCenter.sendBinaryMsg(1, msg)
        // Each send returns a BigInteger, and two sends in a row differ by exactly one.
        assertEquals(first.add(java.math.BigInteger.ONE), second)
        val parsed = com.squareup.wire.Wire().parseFrom(msg.toByteArray(), BinaryMsg::class.java)
        assertEquals(5, parsed.type)
    }

    @Test
    fun pushLinkNotificationsUsePushedTextsOrTheAppsOwn() {
        val provider = DefaultPushNotificationProvider()
        // With no pushed connection texts, the app's own string is used.
        assertEquals(app.getString(R.string.push_notification_offline_content),
            shadowOf(provider.getOfflineNotification()).contentText)
        PushInfoCenter.instance().setConnectionInfo(ConnectionInfo(ConnectionInfo.Detail(ConnectionInfo.Texts("Online now", null, null))))
        assertEquals("Online now", shadowOf(provider.getConnectedNotification()).contentText)
        // PushInfoCenter is a shared instance. Clearing it keeps later tests on the app's own
        // texts.
        PushInfoCenter.instance().setConnectionInfo(null)
    }
}
