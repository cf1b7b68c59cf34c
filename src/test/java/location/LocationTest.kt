/*
 * Covers how location data moves through the app: fused fixes from
 * FusionLocationProvider.getInstance, data relayed through LocTransferManager, and assistant
 * uploads sent to a MockWebServer. It also checks the rules that filter orders, format GNSS
 * records and pick configs. getInstance caches its provider in the static INSTANCE and chooses it
 * by the flp_sdk_v3_strategy_driver toggle, so tearDown clears both after every test. Uploads
 * reach the mock server because its URL is first written into the ApiConfig preferences.
 */
package location

import android.app.AlarmManager
import android.content.Context
import android.location.GnssClock
import android.location.GnssMeasurement
import android.location.GnssMeasurementsEvent
import android.location.Location
import app.route.LocationInfo
import com.didi.aoe.didivdr.AoeSDK
import com.didi.flp.data_structure.FLPLocation
import com.didi.flp.v3.FlpV3LocationProvider
import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.business.core.broadorder.api.BroadOrderBusinessService
import com.didi.sdk.business.core.broadorder.api.FilterListener
import com.didi.sdk.business.core.broadorder.api.model.FilterOrderI
import com.didi.sdk.business.core.broadorder.api.model.FilterReportModelI
import com.didi.sdk.business.core.broadorder.model.BroadOrder
import com.didi.sdk.business.core.locationreport.AssistantReceiver
import com.didi.sdk.business.core.locationreport.FilterOrderManager
import com.didichuxing.apollo.sdk.Apollo
import d1.DefaultFusionLocationProvider
import d1.FlpLocationListener
import d1.FusionLocationProvider
import locapi.BtService
import locapi.LocTransferService
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import spi.ServiceRegistry
import tf0.LocTransferManager
import xx.GnssParser
import xx.TcnConfig
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LocationTest {

    /**
     * A getter, so every use reads the current Robolectric application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        // Clearing INSTANCE makes the next getInstance choose a provider afresh; without it,
        // theV3SwitchPicksTheV3Provider could receive the default provider cached by an earlier
        // test.
        FusionLocationProvider.INSTANCE = null
        Apollo.setToggle("flp_sdk_v3_strategy_driver", false, null)
    }

    @Test
    fun defaultFusedProviderTurnsBluetoothFixesIntoMapCoordinates() {
        val provider = FusionLocationProvider.getInstance(app)
        assertTrue(provider is DefaultFusionLocationProvider)
        assertSame(provider, FusionLocationProvider.getInstance(app))
        val heard = mutableListOf<Location>()
        provider.setListener(object : FlpLocationListener {
            override fun onFlpLocation(location: FLPLocation) {}
            override fun onStatus(status: Int) {}
            override fun onLocationChanged(location: Location) { heard += location }
        })
        val beijing = Location("bt").apply { longitude = 116.397; latitude = 39.909 }
        provider.onBtLocation(beijing)
        provider.onBtLocation(Location("bt").apply { longitude = 2.35; latitude = 48.85 })

        // In China the shift is a few hundred metres; the original fix is left alone.
        assertEquals(116.4032, heard[0].longitude, 0.001)
        // Worked out, the beijing fix moves by about 0.0062 degrees of longitude and 0.0014 of
        // latitude, roughly 530 m east and 155 m north at that latitude, while the fix near 2.35,
        // 48.85 passes through unchanged.
        assertEquals(39.9104, heard[0].latitude, 0.001)
        assertEquals(116.397, beijing.longitude, 0.0)
        assertEquals(2.35, heard[1].longitude, 0.0)
    }

    @Test
    fun theV3SwitchPicksTheV3Provider() {
        Apollo.setToggle("flp_sdk_v3_strategy_driver", true, null)
        assertTrue(FusionLocationProvider.getInstance(app) is FlpV3LocationProvider)
    }

    /**
     * Records each relayed call as a token such as data2{lat=40.0} so the order of start, data,
     * state and stop can be compared.
     */
    private class Bt : BtService {
        val heard = mutableListOf<String>()
        override fun onStart() { heard += "start" }
        override fun onStop() { heard += "stop" }
        override fun onData(bizType: Int, data: Map<String, String>) { heard += "data$bizType$data" }
        override fun onStateChanged(bizType: Int) { heard += "state$bizType" }
    }

    @Test
    fun locationTransferFoundThroughTheRegistryRelaysDataOnlyWhileRunning() {
        val service = ServiceRegistry.load(LocTransferService::class.java).single() as LocTransferManager
        val looper = shadowOf(service.handler.looper)
        val bt = Bt()
        service.addBtListener(bt)
        // Data set before start and after stop is dropped: only the call with biz type 2 and the
        // state change 3 reach the listener, between start and stop.
        service.setLocData(1, mapOf("lat" to "39.9"))
        service.start()
        service.setLocData(2, mapOf("lat" to "40.0"))
        service.onStateChanged(3)
        service.stop()
        service.setLocData(4, mapOf())
        // The list is checked after idling the service handler's looper, so anything queued there
        // has run.
        looper.idle()
        assertEquals(listOf("start", "data2{lat=40.0}", "state3", "stop"), bt.heard)
    }

    @Test
    fun assistantAlarmRepeatsEveryFiveMinutesAndUploadsReachTheBackend() {
        val server = MockWebServer()
        server.start()
        try {
            // Points the API base URL, with its /driver/ path, at the mock server before anything
            // is sent.
            app.getSharedPreferences(ApiConfig.PREFS, 0).edit()
                .putString(ApiConfig.KEY_API_BASE_URL, server.url("/driver/").toString()).commit()
            val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
            // One queued reply each for the alarm upload, the forced upload and the basic upload.
            repeat(3) { server.enqueue(MockResponse().setBody("{\"errno\":0}")) }
            AssistantReceiver.scheduleAssistantAlarm()
            assertEquals(AssistantReceiver.ASSISTANT_INTERVAL_MS, alarms.scheduledAlarms.single().interval)
            // Sending the alarm's PendingIntent runs the receiver as the alarm would; the run
            // count and a force=false upload confirm it.
            alarms.scheduledAlarms.single().operation!!.send()
            ShadowLooper.idleMainLooper()
            assertEquals(1, AssistantReceiver.alarmRunCount)
            assertTrue(server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8().contains("force=false"))
            AssistantReceiver.cancelAssistantAlarm()
            assertTrue(alarms.scheduledAlarms.isEmpty())

            AssistantReceiver.uploadCollectInfo(true)
            val sent = server.takeRequest(5, TimeUnit.SECONDS)!!
            assertEquals("/driver/locationReport/upload", sent.path!!.substringBefore("?"))
            val body = sent.body.readUtf8()
            assertTrue(body, body.contains("action=HH_ACTION_UPLOAD_COLLECT_INFO") && body.contains("force=true"))

            AssistantReceiver.scheduleBasicUpload()
            // No request arrives within 200 ms of real time, because the basic upload waits on the
            // main looper until BASIC_UPLOAD_DELAY_MS is idled through.
            assertNull(server.takeRequest(200, TimeUnit.MILLISECONDS))
            ShadowLooper.idleMainLooper(AssistantReceiver.BASIC_UPLOAD_DELAY_MS, TimeUnit.MILLISECONDS)
            assertTrue(server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8().contains("HH_ACTION_UPLOAD_BASIC_COLLECT_INFO"))
        } finally {
            server.shutdown()
        }
    }

    /**
     * A filter that matches one order id, reports a fixed reason and serves as its own report
     * model.
     */
    private class Rule(val id: String, val reason: Int) : FilterListener, FilterReportModelI {
        override fun matches(order: FilterOrderI) = (order as BroadOrder).oid == id
        override fun getReason() = FilterListener.Reason { reason }
        override fun getReportModel() = this
    }

    @Test
    fun theFirstMatchingFilterMarksTheOrder() {
        val manager = FilterOrderManager()
        val first = Rule("o1", 3)
        // Both rules match o1, but the first added wins: its reason 3 is recorded and it becomes
        // the report model, while adding null is refused with false.
        manager.addListener(first)
        manager.addListener(Rule("o1", 4))
        assertFalse(manager.addListener(null))
        val order = BroadOrder().apply { oid = "o1" }

        assertTrue(manager.filterOrder(order))
        assertEquals(3, BroadOrderBusinessService.getInstance().getFilterReason("o1"))
        assertSame(first, manager.getFilterReportModel(order))
        val other = BroadOrder().apply { oid = "o2" }
        assertFalse(manager.filterOrder(other))
        assertNull(manager.getFilterReportModel(other))
        assertTrue(manager.filterOrder(null))
    }

    @Test
    fun gnssRecordsMarkMissingValuesWith9999() {
        val clock = GnssClock().apply { timeNanos = 42; biasNanos = 1.5; hardwareClockDiscontinuityCount = 2 }
        val measurement = GnssMeasurement().apply { svid = 7; constellationType = 1 }
        val event = GnssMeasurementsEvent.Builder().setClock(clock).setMeasurements(listOf(measurement)).build()
        val (clockPart, measurementPart) = GnssParser.parse(event).split("|")
        // After the first field, the clock part lists nine values; bias 1.5, discontinuity count 2
        // and time 42 are the ones set, and every unset value is 9999.
        assertEquals(listOf("1.5", "9999", "9999", "9999", "9999", "2", "9999", "42", "9999"), clockPart.split(",").drop(1))
        // Each measurement ends in a semicolon; field 6 holds the constellation type 1, field 13
        // holds the svid 7, and the unset field 2 is 9999.
        val fields = measurementPart.removeSuffix(";").split(",")
        assertEquals("9999", fields[2])
        assertEquals("1", fields[6])
        assertEquals("7", fields[13])
    }

    @Test
    fun tcnConfigTakesTheFirstKnownKeyElseTheDefault() {
        assertEquals(AoeSDK.Version.TENTH_MODEL, TcnConfig.findConfig("600;502").aoeVersion)
        // 600;502 yields TENTH_MODEL, while 600 alone gives engine version 3, the same as a null
        // key, which is the default.
        assertEquals(3, TcnConfig.findConfig("600").tcnEngineVersion)
        assertEquals(3, TcnConfig.findConfig(null).tcnEngineVersion)
    }

    @Test
    fun onlyNamedGpsOrVdrProvidersAreGpsSources() {
        // The named VDR provider counts as a GPS source, while the network provider and an unset
        // provider do not.
        assertTrue(LocationInfo().apply { provider = "didi_vdr" }.isGpsSource)
        assertFalse(LocationInfo().apply { provider = "network" }.isGpsSource)
        assertFalse(LocationInfo().isGpsSource)
    }
}
