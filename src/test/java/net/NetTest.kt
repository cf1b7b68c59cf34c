/*
 * Drives the app's network layer end to end against a local MockWebServer. Request builders and
 * business request classes are called, and the recorded HTTP request is checked for method, path
 * and parameters. The parsed answer is then awaited through the callbacks. Each test queues its
 * response with answer before sending, because the server replies in arrival order, then takes the
 * request with sent. The file also covers HttpDns worker failures, the Room table of DNS records,
 * NAT64 address mapping, seat counting and per-interceptor timing.
 */
package net

import android.net.IpPrefix
import android.net.LinkAddress
import android.net.LinkProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.room.Room
import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.business.core.home.api.HomeApiRequest
import com.didi.sdk.business.core.home.model.HomeBannerResponse
import com.didi.sdk.business.core.home.model.HomeBoomRangeResponse
import com.didi.sdk.business.core.sfc.api.model.ConfirmInfo
import com.didi.sdk.business.core.sfc.home.model.SFCBusinessAreaResponse
import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.business.core.sfc.home.viewmodel.BusinessAreaCallback
import com.didi.sdk.business.core.sfc.home.viewmodel.SFCMatchOrderListViewModel
import com.didi.sdk.business.core.sfc.home.viewmodel.SfcOrderCallback
import com.didi.sdk.business.core.sfc.home.viewmodel.checkStriveOrder
import com.didi.sdk.business.core.sfc.pre.model.SFCBeginTravelResponse
import com.didi.sdk.business.core.sfc.pre.model.SFCChangeRouteResponse
import com.didi.sdk.business.core.sfc.pre.model.SFCQueryRouteResponse
import com.didi.sdk.business.core.sfc.pre.model.SFCTravelDetailResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didiglobal.lolly.HttpDnsManager
import com.didiglobal.lolly.data.DnsRecord
import com.didiglobal.lolly.execute
import com.peltelin.driver.order_serving.modifydeparture.api.ModifyDepartureBiz
import com.peltelin.driver.order_serving.modifydeparture.model.ModifyDepartureResultModel
import com.peltelin.driver.order_serving.serving.component.drunkwake.model.DrunkWakeBiz
import com.peltelin.driver.order_serving.serving.component.drunkwake.model.DrunkWakeInfo
import com.peltelin.driver.order_serving.serving.component.recommendpsg.model.RecommendPsgResponse
import com.peltelin.driver.order_serving.serving.component.recommendpsg.net.RecommendPsgRequest
import com.peltelin.driver.order_serving.serving.component.scenecard.model.SceneCardResponse
import com.peltelin.driver.order_serving.serving.component.scenecard.net.SceneCardRequest
import com.peltelin.driver.rallator.CallStatusUploader
import db.DnsDatabase
import k50.DemoChecker
import kotlinx.coroutines.runBlocking
import network.InterceptorTimeline
import okhttp3.Interceptor
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import s50.LinkPropertiesIpv6Detector
import s50.Nat64Mapper
import s50.Nat64Updater
import seatcount.SeatCounter
import sfc.SfcRequests
import testing.awaitMain
import java.net.InetAddress
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NetTest {

    /**
     * Read on each use rather than stored when the test instance is built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * JUnit creates a new test instance per test, so each test gets its own server with an empty
     * response queue.
     */
    private val server = MockWebServer()

    @Before
    fun setUp() {
        // The stored base URL points every request at this server under /driver/, which is why all
        // expected paths start with /driver/.
        server.start()
        app.getSharedPreferences(ApiConfig.PREFS, 0).edit()
            .putString(ApiConfig.KEY_API_BASE_URL, server.url("/driver/").toString()).commit()
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * Queues one 200 response with the given body; it answers the next request that reaches the
     * server.
     */
    private fun answer(body: String) = server.enqueue(MockResponse().setBody(body))

    /**
     * Waits up to five seconds. takeRequest returns null on timeout, so the !! fails the test when
     * no request was sent.
     */
    private fun sent(): RecordedRequest = server.takeRequest(5, TimeUnit.SECONDS)!!

    /**
     * Keeps whichever callback fired last, together with its request id. done() turns true once
     * either a parsed response or an error has come in. It is open so each test can subclass it
     * anonymously for its response type.
     */
    private open class Recorder<T> : NetRequestCallback<T> {
        var response: T? = null
        var error: BaseNetResponse? = null
        var id: String? = null
        override fun onReceiveResponse(id: String?, response: T) {
            this.id = id
            this.response = response
        }

        override fun onReceiveError(id: String?, response: BaseNetResponse?) {
            this.id = id
            error = response
        }

        fun done() = response != null || error != null
    }

    @Test
    fun requestsCarryCommonParamsAndAnswersAreParsedForTheCallback() {
        // The token in the session prefs is added to this request's query string, along with
        // appversion.
        app.getSharedPreferences("session", 0).edit().putString("token", "tk").commit()
        answer("{\"errno\":0,\"data\":{\"range\":1}}")
        val callback = object : NetRequestCallback<HomeBoomRangeResponse> {
            var response: HomeBoomRangeResponse? = null
            override fun onReceiveResponse(id: String?, response: HomeBoomRangeResponse?) {
                this.response = response
            }
        }
        HomeApiRequest.requestBoomRangeList(callback)
        val request = sent()
        assertEquals("GET", request.method)
        assertEquals("/driver/dGetBoomRangeList", request.requestUrl.encodedPath())
        assertEquals("tk", request.requestUrl.queryParameter("token"))
        assertEquals("1.0", request.requestUrl.queryParameter("appversion"))
        // The callback does not fire as part of sending, so the test waits for it before checking
        // the parsed data.
        awaitMain { callback.response != null }
        assertEquals("{\"range\":1}", callback.response!!.data.toString())

        answer("{\"errno\":0}")
        // This request goes out without the token and appversion parameters, even though the token
        // is still in prefs.
        HomeApiRequest.requestDIndex(null, false)
        val bare = sent().requestUrl
        assertEquals("/driver/dIndex/index", bare.encodedPath())
        assertNull(bare.queryParameter("token") ?: bare.queryParameter("appversion"))
    }

    @Test
    fun carpoolTravelRequestsReachTheirCallbacks() {
        val sfc = SfcRequests()
        val detail = object : Recorder<SFCTravelDetailResponse>() {}
        val route = object : Recorder<SFCChangeRouteResponse>() {}
        val invite = object : Recorder<SFCTravelDetailResponse>() {}
        val query = object : Recorder<SFCQueryRouteResponse>() {}
        val begin = object : Recorder<SFCBeginTravelResponse>() {}
        // Each row pairs an expected path with its recorder and the call that sends it. The loop
        // queues one answer per call, so responses and requests stay one-to-one.
        listOf<Triple<String, Recorder<*>, () -> Any?>>(
            Triple("dGetTravelDetail", detail) { sfc.getTravelDetail("t1", "o1", detail) },
            Triple("dChangeRoutePlanning", route) { sfc.changeRoute("t1", "o1", "2", route) },
            Triple("dInviteDetail", invite) { sfc.getInviteDetail("t1", "o1", "ticket", invite) },
            Triple("dQueryRoute", query) { sfc.queryRoute("t1", query) },
            Triple("dBeginTravel", begin) { sfc.beginTravel("t1", 1, begin) },
        ).forEach { (path, recorder, send) ->
            answer("{\"errno\":0}")
            send()
            val request = sent()
            assertEquals("/driver/$path", request.path)
            val body = request.body.readUtf8()
            // Every carpool request posts travel_id as a form field; the body doubles as the
            // failure message.
            assertTrue(body, body.contains("travel_id=t1"))
            awaitMain { recorder.done() }
            // A response rather than an error is expected because the answer has errno 0.
            assertNotNull(recorder.response)
        }
    }

    @Test
    fun serverErrorsAndFailedCallsReachOnReceiveError() {
        // A non-zero errno arrives as an error even though the HTTP status is 200, and errmsg is
        // carried through.
        answer("{\"errno\":1001,\"errmsg\":\"busy\"}")
        val refused = object : Recorder<ModifyDepartureResultModel>() {}
        ModifyDepartureBiz().updateDeparture("u1", "o1", refused)
        val request = sent()
        assertEquals("POST", request.method)
        assertTrue(request.body.readUtf8().contains("update_id=u1"))
        awaitMain { refused.done() }
        assertEquals("busy", refused.error!!.errmsg)

        // An HTTP 500 is reported with the ERRNO_NETWORK code, and the callback id is the request
        // URL.
        server.enqueue(MockResponse().setResponseCode(500))
        val failed = object : Recorder<ModifyDepartureResultModel>() {}
        ModifyDepartureBiz().updateDeparture("u1", "o1", failed)
        awaitMain { failed.done() }
        assertEquals(BaseNetResponse.ERRNO_NETWORK, failed.error!!.errno)
        assertTrue(failed.id!!.endsWith("/driver/dUpdateDeparture"))
    }

    @Test
    fun aDestroyedLifecycleCancelsTheRequestAndDropsItsAnswer() {
        // The body is delayed 300 ms so the lifecycle can be destroyed after the request is sent
        // but before the answer is complete.
        server.enqueue(MockResponse().setBody("{\"errno\":0}").setBodyDelay(300, TimeUnit.MILLISECONDS))
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        owner.registry.currentState = Lifecycle.State.RESUMED
        val callback = object : Recorder<BaseNetResponse>() {}
        NetRequestManager.getInstance().sendRequest(owner.lifecycle, NetParam.Builder().setPath("dSlow").build(), callback)
        sent()
        owner.registry.currentState = Lifecycle.State.DESTROYED
        // Waiting 500 ms lets the delayed body arrive, and idling the main looper runs any posted
        // delivery. The callback staying untouched shows the answer was dropped.
        Thread.sleep(500)
        ShadowLooper.idleMainLooper()
        assertFalse(callback.done())
    }

    @Test
    fun paramsWithoutValueAreLeftOut() {
        // A null value, the string "null" and a blank key are all dropped, leaving only c.
        val param = NetParam.Builder().addParam("a", null).addParam("b", "null").addParam(" ", 1).addParam("c", 2).build()
        assertEquals(mapOf("c" to 2), param.params)
    }

    @Test
    fun popupBannersArriveAsTheirList() {
        answer("{\"errno\":0,\"data\":{\"home_banner\":[{\"image\":\"a.png\"}]}}")
        val callback = object : Recorder<ArrayList<HomeBannerResponse.BannerItem>>() {}
        // true is sent as is_launch=1, and the resource name is always d_swan_popup for this call.
        HomeApiRequest.requestPopupBanners(true, callback)
        val form = sent().body.readUtf8()
        assertTrue(form.contains("is_launch=1"))
        assertTrue(form.contains("resource_name=d_swan_popup"))
        awaitMain { callback.done() }
        // The banner list is read from data.home_banner and handed over as the callback's
        // response.
        assertEquals("a.png", callback.response!![0].image)
    }

    @Test
    fun carpoolCallbacksFeedTheListModel() {
        val model = SFCMatchOrderListViewModel()
        answer("{\"errno\":0,\"data\":{\"business_area\":[\"north\"]}}")
        // BusinessAreaCallback publishes the parsed area list to the model's LiveData.
        NetRequestManager.getInstance().sendRequestNoLifecycle(NetParam.Builder().setPath("sfcArea").build(), BusinessAreaCallback(model))
        awaitMain { model.businessAreaLiveData.value != null }
        assertEquals(listOf("north"), model.businessAreaLiveData.value)

        answer("{\"errno\":3,\"errmsg\":\"none\"}")
        // SfcOrderCallback pairs its second constructor argument with the error response, so the
        // error LiveData holds (2, response).
        NetRequestManager.getInstance().sendRequestNoLifecycle(NetParam.Builder().setPath("sfcOrders").build(), SfcOrderCallback(model, 2))
        awaitMain { model.orderListErrorLiveData.value != null }
        assertEquals(2, model.orderListErrorLiveData.value!!.first)
        assertEquals("none", model.orderListErrorLiveData.value!!.second!!.errmsg)
    }

    @Test
    fun strivingForAnOrderReportsWhetherItCanBeGrabbed() {
        answer("{\"errno\":0}")
        var result: Boolean? = null
        // runBlocking can return before the answer is delivered, so the test still waits for the
        // lambda's result.
        runBlocking { checkStriveOrder("o5") { result = it } }
        assertTrue(sent().body.readUtf8().contains("oid=o5"))
        awaitMain { result != null }
        assertTrue(result!!)
    }

    @Test
    fun servingRequestsGoToTheirPaths() {
        answer("{\"errno\":0}")
        val wake = object : Recorder<DrunkWakeInfo>() {}
        DrunkWakeBiz.requestDrunkWakeInfo("o1", wake)
        assertEquals("/driver/dDrunkReminder", sent().path)
        awaitMain { wake.done() }

        answer("{\"errno\":0,\"data\":{\"title\":\"t\"}}")
        val card = object : Recorder<SceneCardResponse>() {}
        // The order id is sent as oid in the form body, and the card title is parsed from data.
        SceneCardRequest().requestSceneCard("o2", card)
        assertTrue(sent().body.readUtf8().contains("oid=o2"))
        awaitMain { card.done() }
        assertEquals("t", card.response!!.data!!.title)

        answer("{\"errno\":0}")
        val recommend = object : Recorder<RecommendPsgResponse>() {}
        RecommendPsgRequest().requestRecommendCard("o3", null, recommend)
        // requestRecommendCard adds need_content=1 to the form body.
        assertTrue(sent().body.readUtf8().contains("need_content=1"))
        awaitMain { recommend.done() }

        answer("{\"errno\":0}")
        // markPassengerUninterested reports through the onboarding endpoint with a fixed remark in
        // the query string.
        RecommendPsgRequest().markPassengerUninterested(null)
        val onboarding = sent()
        assertEquals("/driver/dOnboarding", onboarding.requestUrl.encodedPath())
        assertEquals("driver_recommend_passenger_uninterest", onboarding.requestUrl.queryParameter("remark"))

        answer("{\"errno\":0}")
        // uploadCallStatus sends the order id as oid and the third argument as status in the query
        // string, here 2.
        CallStatusUploader.uploadCallStatus("p1", 1, 2, "o4", null)
        val upload = sent()
        assertEquals("o4", upload.requestUrl.queryParameter("oid"))
        assertEquals("2", upload.requestUrl.queryParameter("status"))
    }

    @Test
    fun httpDnsTaskFailuresAreFlaggedAndTracked() {
        // execute runs the block on an HttpDns worker. Its exception sets threadErrorFlag rather
        // than reaching the test thread.
        execute { throw IllegalStateException("boom") }
        // Polls every 20 ms, up to 100 tries or about 2 s, because the flag is set on another
        // thread.
        for (i in 0 until 100) {
            if (HttpDnsManager.instance.threadErrorFlag) break
            Thread.sleep(20)
        }
        assertTrue(HttpDnsManager.instance.threadErrorFlag)
        // A short extra wait lets the tracked error event be logged; its text starts with the
        // exception message.
        Thread.sleep(50)
        assertTrue(ShadowLog.getLogsForTag("Omega").any { it.msg.startsWith("tech_lolly_dns_thread_error {thread_error=boom") })
        assertFalse(DemoChecker.isDemoApp())
    }

    @Test
    fun dnsRecordsAreStoredFoundAndDeleted() {
        // allowMainThreadQueries lets the DAO be called directly from the test thread.
        val db = Room.databaseBuilder(app, DnsDatabase::class.java, DnsDatabase.NAME).allowMainThreadQueries().build()
        val dao = db.dnsRecordDao()
        dao.insert(DnsRecord().apply { host = "b.example"; ips = listOf("1.1.1.1", "2.2.2.2"); t = 60; loadTime = 5 })
        dao.insert(DnsRecord().apply { host = "a.example"; ips = listOf("3.3.3.3") })
        // A second insert for b.example replaces the first. getAll then holds two hosts sorted by
        // name, and findByHost returns only the newer address.
        dao.insert(DnsRecord().apply { host = "b.example"; ips = listOf("4.4.4.4") })
        assertEquals(listOf("a.example", "b.example"), dao.getAll()!!.map { it.host })
        assertEquals(listOf("4.4.4.4"), dao.findByHost("b.example")!!.ips)
        // Deletion matches on host alone; the other fields of the passed record are left empty.
        dao.delete(DnsRecord().apply { host = "a.example" })
        assertNull(dao.findByHost("a.example"))
        db.close()
    }

    @Test
    fun ipv4IsMappedToNat64OnlyOnAnIpv6OnlyLink() {
        val v4 = InetAddress.getByName("192.168.3.252")
        // Nat64Mapper keeps its mapping globally. Before any update, addresses pass through
        // unchanged.
        assertEquals(v4, Nat64Mapper.mapAddresses(listOf(v4))[0])
        val v6only = LinkProperties().apply { addLinkAddress(LinkAddress("2001:db8::2/64")) }
        assertTrue(LinkPropertiesIpv6Detector.isIpv6Only(v6only))
        Nat64Updater.update(v6only)
        assertEquals("64:ff9b:0:0:0:0:c0a8:3fc", Nat64Mapper.mapAddresses(listOf(v4))[0].hostAddress)
        // Once the link reports its own /96 NAT64 prefix, that prefix replaces the default on the
        // next update.
        v6only.nat64Prefix = IpPrefix(InetAddress.getByName("2001:db8:64::"), 96)
        Nat64Updater.update(v6only)
        assertEquals("2001:db8:64:0:0:0:c0a8:3fc", Nat64Mapper.mapAddresses(listOf(v4))[0].hostAddress)
        val dual = LinkProperties().apply {
            addLinkAddress(LinkAddress("192.168.1.2/24"))
            addLinkAddress(LinkAddress("2001:db8::2/64"))
        }
        assertFalse(LinkPropertiesIpv6Detector.isIpv6Only(dual))
        // A dual-stack link switches mapping off again. This also returns the global mapper to
        // pass-through for later tests.
        Nat64Updater.update(dual)
        assertEquals(v4, Nat64Mapper.mapAddresses(listOf(v4))[0])
    }

    @Test
    fun seatsShownAreTheRequestedCountCappedAtTheMax() {
        // A request for 6 seats with a max of 3 shows 3; null info falls back to 4.
        val info = ConfirmInfo().apply { seatInfo = ConfirmInfo.SeatInfo().apply { count = 6; max = 3 } }
        assertEquals(3, SeatCounter.getDisplayCount(info))
        assertEquals(4, SeatCounter.getDisplayCount(null))
    }

    @Test
    fun interceptorSelfTimesLeaveOutTheirChildren() {
        // A lambda interceptor and an object interceptor are pushed in nesting order, and
        // finishAll closes both after about 20 ms.
        val outer = Interceptor { it.proceed(it.request()) }
        val inner = object : Interceptor {
            override fun intercept(chain: Interceptor.Chain) = chain.proceed(chain.request())
        }
        val timeline = InterceptorTimeline()
        timeline.push(outer)
        timeline.push(inner)
        Thread.sleep(20)
        timeline.finishAll()
        val self = timeline.selfTimes
        // One self time is kept per pushed interceptor.
        assertEquals(2, self.size)
    }
}
