/*
 * Robolectric tests for analytics and tracking helpers: business trackers, the message module's
 * TrackHelper, order events, navigation link events, package indicators, safety events and map
 * timings. Most of these are read as "Omega" log lines through OmegaEvents. Each event line is a
 * name, a space, then a map of parameters, which is how the asserts split and match it. Other
 * tests cover the data around tracking: switches driven by toggles (hook check, POI database
 * encryption, executor settings), the API gateway's environment, a bounded queue and driver info
 * in prefs. IEnvContext and ITrackerContext are supplied as small anonymous objects.
 */
package tracking

import testing.OmegaEvents
import android.Manifest
import android.location.Location
import android.location.LocationManager
import app.dispatch.ReceiveMsgReporter
import app.dock.DockTracker
import bp.ShareTracker
import com.didi.crossplatform.track.model.EngineItem
import com.didi.sdk.business.core.msg.api.config.TrackHelper
import com.didi.tools.performance.hook.utils.HookSwitches
import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.tracklib.AppSource
import com.didichuxing.tracklib.Country
import com.didichuxing.tracklib.GPSCoordinate
import com.didichuxing.tracklib.IEnvContext
import com.didichuxing.tracklib.ITrackerContext
import com.kf.universal.base.omega.OmegaUtils
import com.kf.universal.base.omega.OrderStore
import com.kf.universal.open.param.UniversalPayParams
import com.peltelin.driver.order_serving.tripend.component.evaluate.EvaluateUtil
import com.peltelin.driver.order_serving.voiceassistant.VoiceAssistantOmegaUtil
import com.sdk.poibase.model.RpcPoiBaseInfo
import com.sdk.poibase.model.parkline.ParkLineParam
import d40.ApiGateway
import d40.BoundedQueue
import d40.DriverInfo
import d40.TrackerConstants
import i20.TrackerFactory
import lt.ExecutorConfig
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import passport.TrackManager
import pj.Statistics
import s4.NavPageInfo
import t4.TrackingHelper
import util.EventReporter
import vj.OrderSelectorTracker
import yu.WalkNavigationStatus
import zd0.MapFeatureSwitch
import zd0.MapTimeTracker

@RunWith(RobolectricTestRunner::class)
class TrackingTest {

    private val analytics = OmegaEvents()

    private fun events() = analytics.since()

    @Test
    fun businessTrackersSendTheirEventsToAnalytics() {
        ReceiveMsgReporter.reportReceiveMsg("d1", 2, 0, "", null)
        DockTracker.trackSwitch("home", "on", "sub")
        ShareTracker.trackWechatClick("trip")
        EvaluateUtil.setOptionState(5)
        VoiceAssistantOmegaUtil.reportCardSwitch(null)
        TrackManager.reportLogin()
        Statistics.report("msg", "hello")
        OrderSelectorTracker.trackRefresh()
        WalkNavigationStatus.trackStatus("o1", 1, "x")
        // Only the name before the first space is compared. The last event, from
        // WalkNavigationStatus, is left out of the list check.
        val names = events().map { it.substringBefore(' ') }
        assertEquals(listOf("hh_receive_msg_sw", "hh_dri_dock_sw", "kf_screenshot_share_wechat_ck",
            "hh_evaluate_option_state", "hh_voice_assistant_card_sw", "hh_driver_login_en", "hh_msg_item_sw",
            "hh_choose_order_refresh_ck"), names.dropLast(1))
        // Each event gains source_type=2 on its way to analytics, and the parameters print in the
        // order shown.
        assertEquals("hh_receive_msg_sw {dispatch_status=2, dispatch_id=d1, is_filter=0, source_type=2}", events()[0])
        // setOptionState(5) is expected to log option_state=0.
        assertEquals("hh_evaluate_option_state {option_state=0, source_type=2}", events()[3])
    }

    @Test
    fun messageModuleEventsReachAnalyticsThroughTheStart() {
        TrackHelper.trackEvent("msg_open", mutableMapOf("id" to 1))
        // The {id=1} map arrives with source_type=2 appended, so TrackHelper goes through the same
        // path as the business trackers.
        assertEquals(listOf("msg_open {id=1, source_type=2}"), events())
    }

    @Test
    fun hookSwitchesFollowTheToggleAndItsBlackList() {
        assertFalse(HookSwitches.isIoThreadCountCheckEnabled())
        Apollo.setToggle(HookSwitches.HOOK_IO_THREAD_COUNT_CHECK, true, null)
        assertTrue(HookSwitches.isIoThreadCountCheckEnabled())
        // BLACK_MODELS is a comma-separated list with spaces around its names. Having the current
        // process name in it turns the check off even with the toggle on.
        Apollo.setToggle(HookSwitches.HOOK_IO_THREAD_COUNT_CHECK, true,
            JSONObject().put(HookSwitches.BLACK_MODELS, " other , ${util.getProcessName()}"))
        assertFalse(HookSwitches.isIoThreadCountCheckEnabled())
    }

    @Test
    fun orderEventsCarryTheStoredOrder() {
        // With isPrepay true and source 3, the tracked values are expected to carry source 1.
        // order_id comes from the stored oid.
        OrderStore.payParams = UniversalPayParams().apply { oid = "o9"; isPrepay = true; source = 3 }
        val values = HashMap<String, Any>()
        OmegaUtils.trackOrderEvent("pay_ck", values)
        assertEquals("o9", values["order_id"])
        assertEquals(1, values["source"])
        assertTrue(events()[0].startsWith("pay_ck {"))
        // Cleared so the stored order does not carry into other tests.
        OrderStore.payParams = null
    }

    @Test
    fun gatewayTakesTheEnvironmentsUrlButKeepsItsOwnForAnEmptyOne() {
        // An empty URL keeps SAFETY_GATEWAY_URL. A non-empty URL replaces it, and the headers map
        // is taken as given.
        ApiGateway.updateFromEnv(env("", mapOf()))
        assertEquals(ApiGateway.SAFETY_GATEWAY_URL, ApiGateway.getGatewayUrl())
        ApiGateway.updateFromEnv(env("https://gw.local/", mapOf("h" to "v")))
        assertEquals("https://gw.local/", ApiGateway.getGatewayUrl())
        assertEquals(mapOf("h" to "v"), ApiGateway.getExtraHeaders())
    }

    private fun env(url: String, headers: Map<String, String>) = object : IEnvContext {
        override fun getUrlKop() = url
        override fun getKopHeaders() = headers
    }

    @Test
    fun navigationLineEventsCarryThePlaceThePositionAndThePage() {
        val app = RuntimeEnvironment.getApplication()
        // The permission, an enabled GPS provider and a last known fix are what let the helpers
        // fill user_lat with 30.5.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.5; longitude = 114.25; time = 1 })
        val page = NavPageInfo().apply {
            context = app
            pageName = "o9"
            isNaviMode = true
            parkLineParam = ParkLineParam().apply { address = RpcPoiBaseInfo().apply { poi_id = "p1" } }
        }
        TrackingHelper.trackSixFiveLink("main_page", "s1", page)
        TrackingHelper.trackVioLink("wait_rsp_page", "s1", page, "walk")
        // Destructuring needs at least two events and fails if fewer arrive. They come in call
        // order: the six-five link first, then the vio link.
        val (sixFive, vio) = events()
        // Each assert uses the event itself as its message, so a failure prints the whole line.
        // The test expects "main_page" to give map_kind=1 and "wait_rsp_page" to give sence=2.
        assertTrue(sixFive, sixFive.startsWith("map_six_five_vio_link_sw") && sixFive.contains("map_kind=1") && sixFive.contains("user_lat=30.5"))
        assertTrue(vio, vio.startsWith("map_vio_link_sw") && vio.contains("sence=2") && vio.contains("order_id=o9") && vio.contains("poi_id=p1"))
    }

    @Test
    fun boundedQueueEvictsTheOldest() {
        val evicted = mutableListOf<Int>()
        // With capacity 2, adding 1, 2 and 3 hands 1 to the eviction callback and keeps [2, 3].
        // With capacity 0, only the newest element is kept.
        val queue = BoundedQueue<Int>(2) { evicted += it }
        listOf(1, 2, 3).forEach { queue.add(it) }
        assertEquals(listOf(1), evicted)
        assertEquals(listOf(2, 3), queue.snapshot())
        val unbounded = BoundedQueue<Int>(0).apply { add(1); add(2) }
        assertEquals(listOf(2), unbounded.snapshot())
    }

    @Test
    fun driverInfoIsStoredPerDriverAndHitchhikingIdsArePrefixed() {
        val app = RuntimeEnvironment.getApplication()
        val info = DriverInfo()
        // With the hitchhiking source, driver id "42" is expected to become "C42".
        info.updateFrom(context(AppSource.DIDI_HITCHHIKING, TrackerConstants.ErrorCodes.ERROR_CODE))
        assertEquals("C42", info.prefixedDriverId)
        assertFalse(info.isCountryStored(app))
        info.saveToPrefs(app)
        assertTrue(info.isCountryStored(app))
        assertEquals("CN", info.getStoredCountry(app))
        // No key in DRIVER_INFO_PREFS may contain the raw id "42", even though the country is
        // stored there.
        val all = app.getSharedPreferences(TrackerConstants.DRIVER_INFO_PREFS, 0).all
        assertFalse(all.keys.any { it.contains("42") })
    }

    private fun context(source: AppSource, biz: Int) = object : ITrackerContext {
        override fun getAppSource() = source
        override fun getToken() = "t"
        override fun getDriverId() = "42"
        override fun getBizType() = biz
        override fun getDataSourceType() = 0
        override fun getCountry() = Country("CN")
        override fun getGPSCoordinate() = GPSCoordinate("wgs84")
        override fun getAppKey() = "k"
        override fun getAppSecret() = "s"
    }

    @Test
    fun packageTrackerReportsIndicatorsWithItsModule() {
        val tracker = TrackerFactory.createTracker("voice", "2")
        // success false and error code 7 must appear as o_success=0 and o_errcode=7, with o_module
        // taken from the tracker's module "voice".
        TrackerFactory.reportFinish(tracker, EngineItem.CommonIndicator("pkg_finish"), false, "io", 7)
        val event = events().single()
        assertTrue(event.startsWith("pkg_finish {"))
        assertTrue(event.contains("o_module=voice"))
        assertTrue(event.contains("o_success=0"))
        assertTrue(event.contains("o_errcode=7"))
    }

    @Test
    fun executorSettingsComeFromTheToggleThroughPrefs() {
        val app = RuntimeEnvironment.getApplication()
        // With no toggle set, loadFromApollo equals defaultSettings(). After the toggle sets
        // ioMaxSize 64 and trace 1, both survive saveToPrefs and loadFromPrefs, with trace 1 read
        // back as true. cpuCacheSize, which the toggle does not set, is 128.
        assertEquals(ExecutorConfig.defaultSettings(), ExecutorConfig.loadFromApollo())
        Apollo.setToggle(ExecutorConfig.SP_CONFIG_NAME, true, JSONObject().put("ioMaxSize", 64).put("trace", 1))
        ExecutorConfig.saveToPrefs(app)
        val loaded = ExecutorConfig.loadFromPrefs(app)
        assertEquals(64, loaded.ioMaxSize)
        assertTrue(loaded.trace)
        assertEquals(128, loaded.cpuCacheSize)
    }

    @Test
    fun safetyEventsAreReported() {
        EventReporter.report(EventReporter.EVENT_101051)
        // Safety events are logged under the "SafetyEvent" tag, not "Omega".
        assertEquals(listOf("{eventid=101051}"), ShadowLog.getLogsForTag("SafetyEvent").map { it.msg })
    }

    @Test
    fun poiDbEncryptionSwitchFollowsThePlan() {
        assertFalse(MapFeatureSwitch.isPoiDbNoEncrypt("u1"))
        // Plan 0 with a uid list containing "u1" turns no-encrypt on for u1. Plan 1 with
        // model_type "none" is expected to leave it off.
        Apollo.setToggle("map_poi_database_no_encrypt", true, JSONObject().put("uid", "u1,u2").put("plan", 0))
        assertTrue(MapFeatureSwitch.isPoiDbNoEncrypt("u1"))
        Apollo.setToggle("map_poi_database_no_encrypt", true, JSONObject().put("model_type", "none").put("plan", 1))
        assertFalse(MapFeatureSwitch.isPoiDbNoEncrypt("u1"))
    }

    @Test
    fun mapTimesAreReportedOnceWithPlaceholders() {
        val tracker = MapTimeTracker.getInstance()
        // A start time is recorded first. The element-show event must be reported only once,
        // although trackMapElementShow runs twice, and it must carry the splash key.
        tracker.trackTime(MapTimeTracker.splashStartTimeKey)
        tracker.trackMapElementShow()
        tracker.trackMapElementShow()
        val event = events().single()
        assertTrue(event.startsWith("map_element_show_time {"))
        assertTrue(event.contains("${MapTimeTracker.splashStartTimeKey}="))
    }
}
