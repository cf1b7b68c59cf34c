/*
 * Checks the app's logging and event-tracking helpers under Robolectric, reading what they wrote
 * back from ShadowLog by tag or, for tracked events, from an OmegaEvents recorder. Most helpers
 * keep static state, such as an enabled flag, a delegate, a registered logger or a factory. Each
 * test sets only what it needs, and tearDown puts those shared pieces back to off or null before
 * the next test runs. Assertions compare exact lines, so any change to a prefix, a separator or an
 * appended field such as source_type shows up here.
 */
package logging

import testing.OmegaEvents
import app.apollo.log.ApolloLogBridge
import app.logger.TaggedLogger
import bc.HybridLog
import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.apollo.sdk.log.ApolloErrorLog
import com.didichuxing.apollo.sdk.log.ApolloLog
import com.didichuxing.tracklib.AppSource
import com.didichuxing.tracklib.ITrackerContext
import common.ApolloParams
import config.SdkConfig
import d.TimeStat
import defaultlog.DefaultLogger
import j40.LogUtil2
import j40.TrackLogger
import locapi.TransferLogger
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import tf0.LocLogger
import transaction.TransactionInfo
import z1.LogReporter
import zd0.DebugLog
import zd0.LogBackend
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class LoggingTest {

    private val analytics = OmegaEvents()

    /** The lines of a tag; for Omega, those after the app's own start events. */
    private fun logs(tag: String) = if (tag == "Omega") analytics.since() else ShadowLog.getLogsForTag(tag).map { it.msg }

    /**
     * Static switches outlive a single test in the same JVM. Resetting them here stops, for
     * example, a TrackLogger installed by one test from capturing lines in the next.
     */
    @After
    fun tearDown() {
        LogBackend.setLogEnabled(false)
        LogUtil2.delegate = null
        LocLogger.logger = null
        LoggerManager.setFactory(null)
    }

    @Test
    fun apolloLogEntriesAndErrorsBecomeTrackedEvents() {
        ApolloLogBridge.logEvent(ApolloLog(mapOf("key" to "value")))
        // Three calls produce only two events: the error with a null key produces no event. A
        // keyed error is flattened into key=exception text in the event map.
        ApolloLogBridge.logError(ApolloErrorLog(null, IllegalStateException()))
        ApolloLogBridge.logError(ApolloErrorLog("load", IllegalStateException("bad")))
        val events = logs("Omega")
        assertEquals(2, events.size)
        // An empty label and source_type=2 are added to every tracked entry's map, after the
        // caller's own keys.
        assertEquals("apollo_log {label=, key=value, source_type=2}", events[0])
        assertTrue(events[1].startsWith("apollo_error {label=, load=java.lang.IllegalStateException: bad"))
    }

    @Test
    fun taggedLoggerWritesPrefixedLinesOnlyWhileLoggingIsOn() {
        val logger = TaggedLogger.create("player")
        // Logging starts off, so this line is dropped rather than held back until logging is
        // switched on.
        logger.info("hidden")
        assertTrue(logs("视频缓存-player").isEmpty())
        LogBackend.setLogEnabled(true)
        // Placeholders beyond the supplied arguments reuse the last one. Three slots with two
        // arguments give "a <date> b p c p". The same rule lets warnFormatted fill both slots from
        // its single argument.
        logger.warn("a {} b {} c {}", Date(0), "p")
        logger.warnFormatted("x {} y {}", "1")
        assertEquals(listOf("a ${Date(0)} b p c p", "x 1 y 1"), logs("视频缓存-player"))
    }

    @Test
    fun hybridLogGoesToTheSetLoggerWithThePrefix() {
        // With no logger set, the line goes to Logcat under the Fusion tag. After setLogger it
        // goes only to the lambda, which receives the same prefixed text.
        HybridLog.logTag("net", "started")
        assertTrue(logs("Fusion").contains("[ Fusion ] net : started"))
        val lines = mutableListOf<String>()
        HybridLog.setLogger { lines += it }
        HybridLog.logTag("net", "timeout")
        assertEquals(listOf("[ Fusion ] net : timeout"), lines)
    }

    @Test
    fun apolloParamsReadTheToggleAndItsExperiment() {
        // An unknown toggle reads as the caller's default (3) and as an empty, non-null JSON
        // object. Once the toggle is set, both readers return the experiment's value 7.
        assertEquals(3, ApolloParams.getParam("off", "n", 3))
        assertEquals(0, ApolloParams.getJsonParams("off")!!.length())
        Apollo.setToggle("exp", true, JSONObject().put("n", 7))
        assertTrue(ApolloParams.isSwitchOn("exp"))
        assertEquals(7, ApolloParams.getParam("exp", "n", 3))
        assertEquals(7, ApolloParams.getJsonParams("exp")!!.getInt("n"))
    }

    @Test
    fun omegaTrackersSendTheirEvents() {
        common.OmegaTracker.track("e1", mapOf("a" to 1))
        d.OmegaTracker.trackEventSingle("e2", "k", "v")
        assertEquals(listOf("e1 {a=1, source_type=2}", "e2 {k=v, source_type=2}"), logs("Omega"))
    }

    @Test
    fun timeStatLogsCountAndAverage() {
        val stat = TimeStat("load")
        // Two start/stop pairs are timed. The line at index 1 carries the running count 2; the
        // average that follows is not checked because it depends on elapsed time.
        stat.start()
        stat.stop()
        stat.start()
        stat.stop()
        assertTrue(logs("TimeStat")[1].startsWith("load: total operation: 2, "))
    }

    @Test
    fun trackLogIsInstalledByInitExceptForTheDesignatedDriverApp() {
        // The designated-driver source leaves the delegate null, so LogUtil2 calls would not reach
        // TrackLogger. Any other source, here hitchhiking, installs it.
        LogUtil2.init(context(AppSource.DIDI_DESIGNATED_DRIVER))
        assertNull(LogUtil2.delegate)
        LogUtil2.init(context(AppSource.DIDI_HITCHHIKING))
        assertTrue(LogUtil2.delegate is TrackLogger)
        LogUtil2.info("started")
        // track joins its parts with && into a single line under the track tag.
        LogUtil2.track("risk", "check", "ok")
        assertEquals(listOf("started", "risk&&check&&ok"), logs("track"))
    }

    /**
     * Only the app source matters to init in these tests; every other member returns a fixed stub
     * value.
     */
    private fun context(source: AppSource) = object : ITrackerContext {
        override fun getAppSource() = source
        override fun getToken() = "t"
        override fun getDriverId() = "1"
        override fun getBizType() = 0
        override fun getDataSourceType() = 0
        override fun getCountry() = null
        override fun getGPSCoordinate() = null
        override fun getAppKey() = "k"
        override fun getAppSecret() = "s"
    }

    @Test
    fun loggerManagerFallsBackToTheDefaultLogger() {
        // With no factory set, LogManager writes the message under the given tag; the null
        // throwable adds nothing to the line.
        LogManager.instance.error("HttpDns", "worker failed", null)
        assertEquals(listOf("worker failed"), logs("HttpDns"))
        val mine = DefaultLogger("mine")
        LoggerManager.setFactory { mine }
        assertSame(mine, LoggerManager.getLogger("x"))
        // A factory that returns null is treated like no factory, so getLogger falls back to a
        // DefaultLogger instead of returning null.
        LoggerManager.setFactory { null }
        assertTrue(LoggerManager.getLogger("x") is DefaultLogger)
        TransactionInfo().clear()
    }

    @Test
    fun locLoggerForwardsToTheRegisteredLogger() {
        val lines = mutableListOf<String>()
        // This line is sent before any logger is registered, so it is dropped and never appears in
        // lines.
        LocLogger.logInfo("lost")
        LocLogger.logger = object : TransferLogger {
            override fun log(info: String) { lines += "i:$info" }
            override fun debug(debug: String) { lines += "d:$debug" }
        }
        LocLogger.logInfo("a")
        LocLogger.logDebug("b")
        assertEquals(listOf("i:a", "d:b"), lines)
    }

    @Test
    fun logReporterSendsOnlyAfterInit() {
        val reporter = LogReporter.getInstance()
        // Before init, the reporter only writes a warning under the Checks tag and uploads
        // nothing.
        reporter.report("early")
        assertEquals(listOf("logReporter==null!!!"), logs("Checks"))
        assertTrue(logs("LogUpload").isEmpty())
        reporter.init(RuntimeEnvironment.getApplication(), SdkConfig("t", "g", "k"))
        reporter.reportCode("late", 5)
        val uploads = logs("LogUpload")
        assertEquals(2, uploads.size)
        // The second LogUpload line holds the JSON payload after its first space. greatId comes
        // from the second SdkConfig argument, and the code is wrapped as a JSON string in
        // eventDetail.
        val sent = JSONObject(uploads[1].substringAfter(' '))
        assertEquals("late", sent.getString("eventId"))
        assertEquals("{\"code\":5}", sent.getString("eventDetail"))
        assertEquals("g", sent.getString("greatId"))
    }

    @Test
    fun debugLogWritesThroughTheBackendAndKeepsTheSinkForDebugBuilds() {
        val appended = mutableListOf<CharSequence>()
        DebugLog.sink = DebugLog.LogSink { appended += it }
        LogBackend.setLogEnabled(true)
        DebugLog.logInfo("poi", "found", true)
        assertEquals(listOf("found"), logs("poi"))
        // Idling the main looper runs anything posted there. An empty sink afterwards therefore
        // means nothing was appended at all, not that it was still pending.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertTrue(appended.isEmpty())
    }
}
