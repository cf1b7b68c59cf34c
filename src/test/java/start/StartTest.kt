/*
 * Robolectric tests for the app's start-up wiring: the business config provider, the analytics
 * start lines, event dispatch, and features gated by toggles (Ultron async init, the JvmTi
 * availability check, the watermark and the memory watch). Small helpers are covered too: the
 * lifecycle owner, dp conversion and the emergency check. Toggles are flipped with
 * Apollo.setToggle before the code under test reads them, and some tests turn them off again at
 * the end. Analytics are read as log lines under the "Omega" tag, and events() narrows them to
 * lines written after this test instance was built. The watermark test runs a MockWebServer, and
 * its URL is put into prefs before Watermark.start() reads it.
 */
package start

import testing.OmegaEvents
import android.app.Activity
import android.net.Uri
import android.provider.Settings
import app.dispatch2.EventDispatcher
import app.ultron.UltronInitHelper
import base.AppLifecycleOwner
import bx.JvmTiCore
import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.business.api.BusinessConfigCenter
import com.didi.sdk.business.api.EventDispatcher as AppEventDispatcher
import com.didi.sdk.business.api.SchemeJumpService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.modesettings.WebServiceFactory
import com.didi.sdk.foundation.tools.AppTools
import com.didichuxing.apollo.sdk.Apollo
import com.didiglobal.watermark.lifecycle.ScreenShotObserver
import com.didiglobal.watermark.utils.dp2px
import com.didiglobal.watermark.view.WatermarkViewManager
import com.peltelin.driver.util.MemoryDetectManager
import config.ConfigHolder
import home.EmergencyTypeChecker
import hx.isAvailable
import hx.supportedAbis
import m80.Watermark
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import y50.WatermarkConfig
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * A getter, so every use fetches the current test's application from RuntimeEnvironment.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Built with each test instance. The number of "Omega" lines it counts at that moment is what
     * events() drops.
     */
    private val analytics = OmegaEvents()

    private fun events() = analytics.since()

    @Test
    fun startRegistersTheBusinessAndStartsAnalyticsAndTheLoader() {
        // configProvider must already be set when the test body starts, so registration happens
        // during application start. The !! fails the test if it is not set.
        val provider = BusinessConfigCenter.getInstance().configProvider!!
        assertEquals(2, provider.getAppType())
        assertEquals("101-2-001", provider.getBusinessId())
        assertEquals("https://pay.example", provider.getPayHost())
        // The token is written after the provider exists. The assert after commit() can only pass
        // if getToken() reads the "session" prefs when it is called.
        app.getSharedPreferences("session", 0).edit().putString("token", "tk").commit()
        assertEquals("tk", provider.getToken())
        // These lines are read straight from ShadowLog, not through events(), so lines logged
        // during start are included. Index 0 must be the init line and index 1 the ultron_init
        // line.
        val started = ShadowLog.getLogsForTag("Omega").map { it.msg }
        assertEquals("init com.peltelin.driver -> https://omega.example", started[0])
        assertEquals("ultron_init {async=0, source_type=2}", started[1])
        // The test expects JvmTi to be off at start. The availability test below shows that
        // "apm_jvmti_switch" starts off.
        assertFalse(JvmTiCore.jvmTiEnable)
    }

    @Test
    fun dispatchedEventsReachTheRegisteredListeners() {
        val heard = mutableListOf<String>()
        // The listener is registered through AppTools but the event is fired through
        // app.dispatch2.EventDispatcher, so the assert only passes if the two are joined. The
        // service id and the event arrive as two separate strings.
        AppTools.registerListener(object : AppEventDispatcher.Listener {
            override fun dispatch(serviceID: String, event: String) {
                heard += "$serviceID:$event"
            }
        })
        EventDispatcher.getInstance().dispatch("order", "accepted")
        assertEquals(listOf("order:accepted"), heard)
    }

    @Test
    fun ultronInitsAsyncOnlyWhenTheCacheSwitchIsOpen() {
        // The callback may arrive later, so a latch waits for it for up to 5 s.
        val done = CountDownLatch(1)
        Apollo.setToggle("app_ultron_async_cache", true, null)
        UltronInitHelper.init(app, null, true) { done.countDown() }
        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertTrue(UltronInitHelper.enableAsync)
        // With the toggle off, the callback must have run before init() returns, because
        // synchronous is checked with no wait.
        Apollo.setToggle("app_ultron_async_cache", false, null)
        var synchronous = false
        UltronInitHelper.init(app, null, true) { synchronous = true }
        assertTrue(synchronous)
    }

    @Test
    fun lifecycleOwnerIsDestroyedAndCreatedAgain() {
        val owner = AppLifecycleOwner()
        assertTrue(owner.lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.CREATED))
        owner.destroyLifecycle()
        assertEquals(androidx.lifecycle.Lifecycle.State.DESTROYED, owner.lifecycle.currentState)
        owner.createLifecycle()
        assertTrue(owner.lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.CREATED))
    }

    @Test
    fun serviceFactoriesHandOutTheServices() {
        // assertSame requires the factory to return the very same object, not an equal copy.
        assertSame(SchemeJumpService.getInstance(), WebServiceFactory.webServiceInstance())
    }

    @Test
    fun featureIsAvailableOnlyWithTheSwitchOnAndTheProcessNotExcluded() {
        // The first two arguments act as an SDK range here. sdk..sdk contains the device, so with
        // the toggle on only the toggle decides. sdk+1..sdk+2 excludes the device and fails even
        // with the toggle on.
        val sdk = android.os.Build.VERSION.SDK_INT
        val abi = supportedAbis()[0]
        assertFalse(isAvailable(sdk, sdk, abi, app))
        Apollo.setToggle("apm_jvmti_switch", true, null)
        assertTrue(isAvailable(sdk, sdk, abi, app))
        assertFalse(isAvailable(sdk + 1, sdk + 2, abi, app))
        // The toggle's params carry "excluded" set to this package name, which makes the check
        // false even though the toggle is on.
        Apollo.setToggle("apm_jvmti_switch", true, JSONObject().put("excluded", app.packageName))
        assertFalse(isAvailable(sdk, sdk, abi, app))
        // Turned back off at the end.
        Apollo.setToggle("apm_jvmti_switch", false, null)
    }

    @Test
    fun watermarkStartsWithItsSwitchAndScreenshotsAreTrackedOnce() {
        assertEquals(Watermark.API_URL, ConfigHolder.config()!!.url())
        assertFalse(WatermarkViewManager.isShowing())
        val server = MockWebServer()
        // A single queued reply. errno 0 and shortCode "K7" are what the later asserts look for.
        server.enqueue(MockResponse().setBody("{\"errno\":0,\"data\":{\"shortCode\":\"K7\"}}"))
        server.start()
        // The server URL goes into the ApiConfig.PREFS prefs under KEY_WATERMARK_URL before
        // start(), because the test expects the request to go there.
        app.getSharedPreferences(ApiConfig.PREFS, 0).edit()
            .putString(WatermarkConfig.KEY_WATERMARK_URL, server.url("/wm").toString()).commit()
        Apollo.setToggle(Watermark.APOLLO_KEY, true, null)
        Watermark.start()
        // takeRequest returns null if no request arrives within 5 s, and the !! turns that into a
        // failure.
        val sent = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/wm", sent.path)
        assertTrue(sent.body.readUtf8().contains("\"platform_type\":2"))
        // The view appears later, so this polls up to 50 × 100 ms = 5 s. The loop never fails by
        // itself; the shortCode assert below is what catches a timeout.
        for (i in 0 until 50) {
            if (WatermarkViewManager.isShowing()) break
            Thread.sleep(100)
        }
        assertEquals("K7", WatermarkViewManager.latestResponse()!!.data!!.shortCode)
        server.shutdown()
        // An activity is set up so the observer has a page to report. The same screenshot uri is
        // then reported twice and must give exactly one tracked event, carrying short_code=K7 and
        // a page_id.
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val observer = ScreenShotObserver()
        val shot = Uri.parse("content://media/external/images/media/7")
        observer.onChange(false, shot)
        observer.onChange(false, shot)
        val tracked = events().filter { it.startsWith("tech_watermark_takescreen_en") }
        assertEquals(1, tracked.size)
        assertTrue(tracked[0].contains("short_code=K7"))
        assertTrue(tracked[0].contains("page_id="))
        controller.destroy()
    }

    @Test
    fun dpBecomesPixelsAndNeverZero() {
        // At density 1, 0.1 dp is 0.1 px, which would round to 0. The test expects dp2px to give 1
        // instead.
        assertEquals(1, dp2px(0.1f, app))
    }

    @Test
    fun memoryIsNotWatchedWhileItsSwitchIsOff() {
        MemoryDetectManager.start()
        // Advancing the main looper by two minutes lets any scheduled memory check run. With the
        // switch off, none may log a memory-state event.
        ShadowLooper.idleMainLooper(2, TimeUnit.MINUTES)
        assertTrue(events().none { it.startsWith("tech_hh_app_memory_state_bt") })
    }

    @Test
    fun emergencyStateFollowsDeviceAccountAndDutyState() {
        val checker = EmergencyTypeChecker()
        // The expected trace: off duty and not restricted gives false. Setting "restricted" in the
        // "driver_state" prefs gives true for argument false but false for argument true. Turning
        // airplane mode on then makes argument true give true as well.
        OnlineStateBusinessService.getInstance().startOff()
        assertFalse(checker.isEmergencyType(false))
        app.getSharedPreferences("driver_state", 0).edit().putBoolean("restricted", true).commit()
        assertTrue(checker.isEmergencyType(false))
        assertFalse(checker.isEmergencyType(true))
        Settings.Global.putInt(app.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 1)
        assertTrue(checker.isEmergencyType(true))
    }
}
