/*
 * Renders single screens, rows and widgets inside bare Robolectric activities and checks what they
 * show and what a tap does: opened URIs, activity results, tracking logs, callbacks and events.
 * Row tests usually build a MultiTypeAdapter with multi, place it in a RecyclerView with list, and
 * fetch bound holders with row. Network-backed tests start their own MockWebServer and enqueue
 * responses in the order the requests are expected. They store its URL as the API base before the
 * code under test reads it. Activities built through activity are destroyed in tearDown.
 */
package screens

import testing.awaitMain
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import binder.StatusItemBinder
import citylist.CityViewHolder
import citylist.ItemHolder
import com.didi.map.widget.RoundImageView
import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.business.core.home.HHHomeListAdapter
import com.didi.sdk.business.core.home.api.HomeListItem
import com.didi.sdk.business.core.home.component.viewholder.banner.HomeHorseRaceLampViewHolder
import com.didi.sdk.business.core.home.component.widgets.horse_race_lamp.VerticalCarouselView
import com.didi.sdk.business.core.home.model.HomePageInfo
import com.didi.sdk.business.core.home.model.HomeRewardInfo
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse
import com.didi.sdk.business.core.home.orderboom.viewholder.PrivilegeBoomSpecialBinder
import com.didi.sdk.business.core.home.orderboom.viewholder.PrivilegeBoomSpecialChildViewHolder
import com.didi.sdk.business.core.modesettings.DestStore
import com.didi.sdk.business.core.modesettings.model.CountyOrder
import com.didi.sdk.business.core.modesettings.model.RealItems
import com.didi.sdk.business.core.modesettings.view.widgets.countyorder.CountyOrderSwitchFoldView
import com.didi.sdk.business.core.msg.api.config.MsgItemFactory
import com.didi.sdk.business.core.msg.api.model.HomeMsg
import com.didi.sdk.business.core.msg.api.model.PagerInfo
import com.didi.sdk.business.core.orderselector.view.OrderSelectorActivity
import com.didi.sdk.business.core.orderselector.view.instant_list.InstantOrderListFragment
import com.didi.sdk.business.core.orderselector.view.instant_list.InstantOrderListViewModel
import com.didi.sdk.business.core.statedetection.data.StateDetectHotMapRecommendResponse
import com.didi.sdk.business.core.statedetection.viewbinder.commonblock.CommonItemHotMapRecommendViewHolder
import com.didi.sdk.tools.widgets.NetImageView
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.serving.component.recommendpsg.model.UpdateRecommendPsgCardEvent
import com.peltelin.driver.order_serving.serving.component.recommendpsg.utils.PriorityViewManager
import fl.RalbeRaItem
import fragment.TabFragment
import glide.adapter.CallbackCustomTarget
import hj.MsgViewModel
import home.MsgBoxViewHolderFactory
import ij.ParamsManager
import ij.RequestParams
import loader.TargetWrapper
import me.drakeet.multitype.MultiTypeAdapter
import model.CityData
import model.StateDetectionItem
import msgbox.ImageMsgViewHolder
import msgbox.SpeakerMsgViewHolder
import msgbox.TextMsgViewHolder
import obmezo.ObmeZoAdapter
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import pager.TabPagerAdapter
import pl.RalbeRaBinder
import ralbera.ui.SolidButtonBinder
import ralbera.ui.StrokeButtonBinder
import ralbera.ui2.RalbeRaAdapter
import r60.FlagAnimatorListener
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    private val controllers = mutableListOf<ActivityController<FragmentActivity>>()

    @After
    fun tearDown() {
        controllers.forEach { it.destroy() }
    }

    /**
     * Builds a FragmentActivity, takes it through create, start and resume, and records its
     * controller for teardown.
     */
    private fun activity(): FragmentActivity =
        Robolectric.buildActivity(FragmentActivity::class.java).setup().also { controllers += it }.get()

    /** A list in a plain activity, laid out so its rows exist. */
    private fun list(activity: Activity, adapter: RecyclerView.Adapter<*>): RecyclerView {
        // Without a layout manager the RecyclerView lays out no rows at all.
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        // Attaching the list does not lay it out synchronously, so it is measured and laid out by
        // hand below.
        activity.setContentView(list, FrameLayout.LayoutParams(1080, 1920))
        // An EXACTLY 1080 by 1920 viewport is used, and only rows that fit inside it get view
        // holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    /**
     * Throws when the row at position i was not laid out, for example when it falls below the
     * 1920-pixel viewport.
     */
    private fun row(list: RecyclerView, i: Int) = list.findViewHolderForAdapterPosition(i)!!

    private fun multi(items: List<Any>, register: MultiTypeAdapter.() -> Unit) = MultiTypeAdapter(items).apply(register)

    /**
     * Takes the next started activity from Robolectric's queue, so each call consumes one launch.
     * Returns null when nothing was started.
     */
    private fun Activity.opened(): Uri? = shadowOf(this).nextStartedActivity?.data

    /**
     * Tracking events are read back from log lines under the Omega tag, matched by the event name
     * at the start of each message.
     */
    private fun events(name: String) = ShadowLog.getLogsForTag("Omega").map { it.msg }.filter { it.startsWith(name) }

    @Test
    fun statusRowShowsItsLinkEntriesAndJumps() {
        val activity = activity()
        // The braces in {80}% mark the part to colour. Two entries select the paired layout over
        // the single one.
        val detail = StateDetectionItem.Detail().apply {
            code = 7
            title = "Deal rate"
            link = StateDetectionItem.Link().apply { value = "{80}%"; url = "hh://rate"; title = "More" }
            entries = listOf(StateDetectionItem.Entry().apply { label = "A" }, StateDetectionItem.Entry().apply { label = "B" })
        }
        val list = list(activity, multi(listOf(detail)) { register(StateDetectionItem.Detail::class.java, StatusItemBinder(activity)) })
        val holder = row(list, 0) as StatusItemBinder.ViewHolder
        // The braces are dropped, leaving 80%, and a ForegroundColorSpan covers characters 0 to 2,
        // the 80.
        assertEquals("80%", holder.binding.valueView.text.toString())
        assertTrue((holder.binding.valueView.text as Spanned).getSpans(0, 2, ForegroundColorSpan::class.java).isNotEmpty())
        assertEquals(View.VISIBLE, holder.binding.pairGroup.visibility)
        assertEquals(View.GONE, holder.binding.singleGroup.visibility)
        assertEquals("B", holder.binding.pair2Label.text)
        // Tapping the row opens its link URL and logs one click event.
        holder.binding.contentView.performClick()
        assertEquals(Uri.parse("hh://rate"), activity.opened())
        assertEquals(1, events("hh_state_detect_item_ck").size)
        val adapter = list.adapter as MultiTypeAdapter
        // Rebinding the same holder with an empty detail hides the more view. Binding the full
        // detail again shows it, so binding resets state on reused holders.
        adapter.apply { items = listOf(StateDetectionItem.Detail()) }.onBindViewHolder(holder, 0)
        assertEquals(View.GONE, holder.binding.moreView.visibility)
        adapter.apply { items = listOf(detail) }.onBindViewHolder(holder, 0)
        assertEquals(View.VISIBLE, holder.binding.moreView.visibility)
    }

    @Test
    fun cityRowReturnsTheChosenCity() {
        val activity = activity()
        val adapter = object : RecyclerView.Adapter<ItemHolder>() {
            override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) =
                CityViewHolder(databinding.ItemCityBinding.inflate(activity.layoutInflater, parent, false))
            override fun onBindViewHolder(holder: ItemHolder, position: Int) =
                holder.bind(ItemHolder.ItemData(CityData(CityData.Address("Hangzhou", 5))), position)
            override fun getItemCount() = 1
        }
        val list = list(activity, adapter)
        assertEquals("Hangzhou", row(list, 0).itemView.findViewById<TextView>(R.id.city_name).text)
        // Tapping the row sets RESULT_OK with the chosen address under result_city_data and
        // finishes the activity.
        row(list, 0).itemView.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("Hangzhou", (shadowOf(activity).resultIntent.getSerializableExtra("result_city_data") as CityData.Address).cityName)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun roundImageCornersAre4dp() {
        val activity = activity()
        val view = RoundImageView(activity)
        // The radius is 4dp in pixels: 4f at density 1.0, 8f at density 2.0.
        assertEquals(4 * activity.resources.displayMetrics.density, view.radius, 0.01f)
        val bounds = android.graphics.RectF()
        // Drawing at 100 and then at 200 pixels checks that the clip path follows the newest size
        // rather than the first one.
        for (side in listOf(100, 200)) {
            view.measure(View.MeasureSpec.makeMeasureSpec(side, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(side, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, side, side)
            view.draw(android.graphics.Canvas(Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)))
        }
        view.roundPath!!.computeBounds(bounds, true)
        assertEquals(200f, bounds.width(), 0.01f)
    }

    @Test
    fun bannerMarqueeShowsBannersOnceAndOpensH5OnClick() {
        val activity = activity()
        val banner = HomeRewardInfo.Data.Banner().apply { title = "Bonus"; jumpUrl = "hh://bonus"; jumpUrlType = "h5" }
        val info = HomePageInfo.BannerInfo().apply { banners = arrayListOf(banner) }
        val list = list(activity, HHHomeListAdapter(listOf(HomeListItem.Item(HHHomeListAdapter.TYPE_BANNER, info))))
        val holder = row(list, 0) as HomeHorseRaceLampViewHolder
        val carousel = holder.itemView.findViewById<VerticalCarouselView>(R.id.carouselView)
        assertEquals("Bonus", carousel.currentItem()!!.title)
        // A banner with jump type h5 opens its jumpUrl on tap and logs one resource click.
        carousel.performClick()
        assertEquals(Uri.parse("hh://bonus"), activity.opened())
        assertEquals(1, events("hh_mkt_resource_ck").size)
        // Binding an item of another type with no data may throw IllegalStateException, and the
        // test accepts either outcome.
        try {
            holder.bind(HomeListItem.Item(3, null), 0)
        } catch (expected: IllegalStateException) {
        }
    }

    @Test
    fun privilegeRowsHighlightAndReportTheirClicks() {
        val activity = activity()
        val clicked = mutableListOf<Any>()
        // The braces in x{2} are dropped, so the subtitle reads x2.
        val item = PrivilegeListResponse.PrivilegeGroup.PrivilegeItem().apply { title = "Boost"; subtitle = "x{2}"; jumpUrl = "hh://boost" }
        val child = PrivilegeListResponse.PrivilegeSpecial.PrivilegeSpecialChild().apply {
            title = "Guide"; descList = listOf("one", "two", "three")
        }
        val list = list(activity, multi(listOf(item, child)) {
            // Both binders report taps into the same list, so its order records the tap order.
            register(PrivilegeListResponse.PrivilegeGroup.PrivilegeItem::class.java, PrivilegeBoomSpecialBinder { clicked += it })
            register(PrivilegeListResponse.PrivilegeSpecial.PrivilegeSpecialChild::class.java, PrivilegeBoomSpecialChildViewHolder { clicked += it })
        })
        val first = row(list, 0) as PrivilegeBoomSpecialBinder.PrivilegeViewHolder
        assertEquals("x2", first.binding.subtitleText.text.toString())
        first.itemView.performClick()
        assertEquals(Uri.parse("hh://boost"), activity.opened())
        val second = row(list, 1) as PrivilegeBoomSpecialChildViewHolder.BindingViewHolder
        val lines = second.binding.container
        // There is one line view per description entry, and each has an 8dp bottom margin.
        assertEquals(3, lines.childCount)
        assertEquals(activity.resources.getDimensionPixelSize(R.dimen._8_dp),
            (lines.getChildAt(0).layoutParams as android.view.ViewGroup.MarginLayoutParams).bottomMargin)
        second.itemView.performClick()
        assertEquals(listOf<Any>(item, child), clicked)
    }

    @Test
    fun foldedCountyRowShowsItsTitleAndOpensItsScheme() {
        val activity = activity()
        val view = CountyOrderSwitchFoldView(activity)
        // An unfolded region hides the whole view.
        view.bind(CountyOrder.CountyRegion().apply { fold = false })
        assertEquals(View.GONE, view.visibility)
        view.bind(CountyOrder.CountyRegion().apply { fold = true; countyInfo = CountyOrder.CountyInfo().apply { title = "Nearby county"; scheme = "hh://county" } })
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals("Nearby county", view.findViewById<TextView>(R.id.county_order_switch_fold_title_tv).text)
        // Lets main-thread work due within the next second run before the tap.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        view.performClick()
        assertEquals(Uri.parse("hh://county"), activity.opened())
    }

    @Test
    fun hotPlaceRowShowsThreeLabelsAndNavigates() {
        val activity = activity()
        val item = StateDetectHotMapRecommendResponse.Data.Item().apply {
            name = "Station"; lat = 30.1; lng = 120.2
            // Five labels, all with an unparsable colour string.
            labels = (1..5).map { n -> StateDetectHotMapRecommendResponse.Data.Item.Label().apply { text = "L$n"; textColor = "bad" } }
        }
        val list = list(activity, multi(listOf(item)) {
            register(StateDetectHotMapRecommendResponse.Data.Item::class.java, CommonItemHotMapRecommendViewHolder(activity) { _, _ -> })
        })
        val holder = row(list, 0) as CommonItemHotMapRecommendViewHolder.ViewHolder
        // Only the first three labels are added, and the unparsable colour falls back to
        // color_666666.
        assertEquals(3, holder.binding.llLabels.childCount)
        assertEquals(activity.getColor(R.color.color_666666), (holder.binding.llLabels.getChildAt(0) as TextView).currentTextColor)
        assertEquals(View.GONE, holder.binding.llRfTag.visibility)
        // The navigation button starts a geo: URI and logs one click.
        holder.binding.btnNav.performClick()
        assertEquals("geo", activity.opened()!!.scheme)
        assertEquals(1, events("hh_hot_map_recommend_ck").size)
        (list.adapter as MultiTypeAdapter).apply { items = listOf(StateDetectHotMapRecommendResponse.Data.Item()) }.onBindViewHolder(holder, 0)
        // Rebinding with an item that has no labels hides the label row.
        assertEquals(View.GONE, holder.binding.llLabels.visibility)
    }

    class Cards {
        val seen = mutableListOf<UpdateRecommendPsgCardEvent>()
        @Subscribe
        fun on(event: UpdateRecommendPsgCardEvent) {
            seen += event
        }
    }

    @Test
    fun oneCardShowsAtATimeByPriority() {
        val activity = activity()
        val manager = PriorityViewManager()
        val scene = View(activity)
        val drunk = View(activity)
        // Each card view is registered under its priority constant.
        manager.addView(scene, PriorityViewManager.PRIORITY_SCENE_CARD)
        manager.addView(drunk, PriorityViewManager.PRIORITY_DRUNK_WAKE)
        manager.showPriority(PriorityViewManager.PRIORITY_SCENE_CARD)
        manager.showPriority(PriorityViewManager.PRIORITY_DRUNK_WAKE)
        // Showing the drunk-wake card hid the scene card, so only one card is visible at a time.
        assertEquals(View.GONE, scene.visibility)
        assertTrue(manager.isCardVisible(PriorityViewManager.PRIORITY_DRUNK_WAKE))
        // No visible card outranks the drunk-wake card.
        assertFalse(manager.hasVisibleHigherPriority(PriorityViewManager.PRIORITY_DRUNK_WAKE))
        val cards = Cards()
        // Registered only around hideCard. EventBus's default posting mode delivers on the calling
        // thread, so the event is in seen before unregister.
        EventBus.getDefault().register(cards)
        manager.hideCard(PriorityViewManager.PRIORITY_DRUNK_WAKE)
        EventBus.getDefault().unregister(cards)
        // Hiding posts one event carrying true and the hidden card's priority.
        assertEquals(listOf(UpdateRecommendPsgCardEvent(true, PriorityViewManager.PRIORITY_DRUNK_WAKE)), cards.seen)
    }

    @Test
    fun glideTargetsPassEachEventOn() {
        val heard = mutableListOf<String>()
        val wrapper = object : TargetWrapper<Drawable> {
            override fun onStart() { heard += "start" }
            override fun onStop() { heard += "stop" }
            override fun onDestroy() { heard += "destroy" }
            override fun onLoadStarted(placeholder: Drawable?) { heard += "loading" }
            override fun onLoadFailed(errorDrawable: Drawable?) { heard += "failed" }
            override fun onLoadCleared(placeholder: Drawable?) { heard += "cleared" }
            override fun onResourceReady(resource: Drawable) { heard += "ready" }
        }
        // A 10 by 10 target that forwards each load callback to the wrapper.
        val target = CallbackCustomTarget(wrapper, 10, 10)
        target.onLoadStarted(null)
        target.onResourceReady(ColorDrawable(), null)
        target.onLoadFailed(null)
        // Each callback reaches the wrapper once, in call order.
        assertEquals(listOf("loading", "ready", "failed"), heard)
        glide.adapter.CallbackSimpleTarget(wrapper).onResourceReady(ColorDrawable(), null)
        assertEquals("ready", heard.last())
    }

    @Test
    fun anImageFromAUrlShows() {
        val png = java.io.ByteArrayOutputStream()
        // A 4 by 4 RGB PNG is encoded with the JVM's ImageIO and served as the response body.
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png)
        val server = MockWebServer()
        server.enqueue(MockResponse().setHeader("Content-Type", "image/png").setBody(okio.Buffer().write(png.toByteArray())))
        server.start()
        val activity = activity()
        val image = NetImageView(activity)
        // A 40 by 40 size gives the view non-zero bounds before the load.
        activity.setContentView(FrameLayout(activity).apply { addView(image, 40, 40) })
        ShadowLooper.idleMainLooper()
        image.loadImage(server.url("/a.png").toString())
        // Waits until a drawable is set. The decoded PNG arrives as a BitmapDrawable.
        awaitMain { image.drawable != null }
        assertTrue(image.drawable is android.graphics.drawable.BitmapDrawable)
        server.shutdown()
    }

    @Test
    fun messagePagesLoadAndFallBackToTheCache() {
        val server = MockWebServer()
        // Responses are served in enqueue order: a first page with a list and tabs, then a server
        // error, then a second page.
        server.enqueue(MockResponse().setBody("{\"errno\":0,\"data\":{\"list\":[{\"title\":\"Hi\",\"type\":0}],\"tabs\":[{\"name\":\"All\",\"request_id\":3}]}}"))
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setBody("{\"errno\":0,\"data\":{\"list\":[{\"title\":\"Next\",\"type\":0}]}}"))
        server.start()
        val app = activity().application
        // The base URL has to be stored before the model issues its first request.
        app.getSharedPreferences(ApiConfig.PREFS, 0).edit().putString(ApiConfig.KEY_API_BASE_URL, server.url("/").toString()).commit()
        val model = MsgViewModel()
        model.bindParams(ParamsManager(), RequestParams(3, 0, 1))
        // The first bind posts to /dGetMsgList with tab_type=3 in the form body.
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/dGetMsgList", request.path)
        assertTrue(request.body.readUtf8().contains("tab_type=3"))
        awaitMain { model.homeMsgList.value != null }
        assertEquals("Hi", model.homeMsgList.value!![0].mTitle)
        // Each message is tagged with the tab it was loaded for, 3 here.
        assertEquals(3, model.homeMsgList.value!![0].msgTabType)
        assertEquals("All", model.tabs.value!![0].mTabName)

        val cached = MsgViewModel()
        // This request gets the 500 response, yet the model still publishes Hi, which was loaded
        // for tab 3 before.
        cached.bindParams(ParamsManager(), RequestParams(3, 2, 1))
        awaitMain { cached.homeMsgList.value != null }
        assertEquals("Hi", cached.homeMsgList.value!![0].mTitle)

        val shown = model.homeMsgList.value!!
        // This request gets the second page.
        model.bindParams(ParamsManager(), RequestParams(3, 1, 2))
        awaitMain { model.homeMsgList.value !== shown }
        assertEquals(listOf("Hi"), shown.map { it.mTitle })
        // The model publishes a new two-item list holding both pages. The list observed earlier
        // still holds only Hi.
        assertEquals(2, model.homeMsgList.value!!.size)
        server.shutdown()
    }

    @Test
    fun aTabPageListsItsMessagesAndLoadsMore() {
        // Ten messages whose types repeat 1, 2, 3, 0. M2 has type 2, which yields an image row at
        // position 1.
        val page1 = (1..10).joinToString(",") { "{\"title\":\"M$it\",\"type\":${it % 4}}" }
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("{\"errno\":0,\"data\":{\"list\":[$page1]}}"))
        server.enqueue(MockResponse().setBody("{\"errno\":0,\"data\":{\"list\":[{\"title\":\"M11\",\"type\":7}]}}"))
        server.enqueue(MockResponse().setBody("{\"errno\":0,\"data\":{\"list\":[]}}"))
        server.start()
        val activity = activity()
        activity.getSharedPreferences(ApiConfig.PREFS, 0).edit().putString(ApiConfig.KEY_API_BASE_URL, server.url("/").toString()).commit()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        // Bound to tab 5 before it is added, so the first request sends tab_type=5.
        val tab = TabFragment().apply { bind(1, 5) }
        activity.supportFragmentManager.beginTransaction().add(container.id, tab).commitNow()
        val list = tab.requireView().findViewById<RecyclerView>(R.id.msgbox_list)
        val more = tab.requireView().findViewById<TextView>(R.id.msgbox_more)
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8().contains("tab_type=5"))
        awaitMain { list.adapter!!.itemCount == 10 }
        // Raw ints serve as MeasureSpecs with mode bits 0, UNSPECIFIED: up to 480 wide and 4000
        // tall. This lets rows beyond the first be laid out so their holders can be read.
        list.measure(480, 4000)
        list.layout(0, 0, 480, 4000)
        assertTrue(list.getChildViewHolder(list.getChildAt(1)) is ImageMsgViewHolder)
        // A full page of ten leaves the button offering to load more.
        assertEquals(activity.getString(R.string.msgbox_load_more), more.text)

        // Loading more requests page_num=2. Its single message ends the list, and the button
        // switches to no more.
        more.performClick()
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8().contains("page_num=2"))
        awaitMain { list.adapter!!.itemCount == 11 }
        assertEquals(activity.getString(R.string.msgbox_no_more), more.text)
        list.measure(480, 4000)
        list.layout(0, 0, 480, 4000)
        // The type 7 message is shown with a text row.
        assertTrue(list.findViewHolderForAdapterPosition(10) is TextMsgViewHolder)

        // Tab 6 gets the empty response and shows the empty view.
        val empty = TabFragment().apply { bind(1, 6) }
        activity.supportFragmentManager.beginTransaction().replace(container.id, empty).commitNow()
        awaitMain { empty.requireView().findViewById<View>(R.id.msgbox_empty).visibility == View.VISIBLE }
        server.shutdown()
    }

    @Test
    fun messageBoxRowsByType() {
        val activity = activity()
        val parent = FrameLayout(activity)
        val factory = MsgBoxViewHolderFactory()
        val callback = object : MsgItemFactory.Callback {
            override fun onMsgCount(msgCount: msgmodel.MsgCount) {}
        }
        // View type 0 gives a text row, 2 an image row, 1 a speaker row, and 9 no holder at all.
        assertTrue(factory.createViewHolder(parent, 0, callback) is TextMsgViewHolder)
        assertTrue(factory.createViewHolder(parent, 2, callback) is ImageMsgViewHolder)
        assertNull(factory.createViewHolder(parent, 9, callback))
        val speaker = factory.createViewHolder(parent, 1, callback) as SpeakerMsgViewHolder
        // Without a voice URL the speaker icon is hidden while the title still shows.
        speaker.bind(HomeMsg().apply { mTitle = "Voice"; mVoiceUrl = null })
        assertEquals("Voice", speaker.itemView.findViewById<TextView>(R.id.msg_title).text)
        assertEquals(View.GONE, speaker.itemView.findViewById<View>(R.id.msg_speaker).visibility)
    }

    @Test
    fun tappingADestinationLevelSelectsOnlyIt() {
        val activity = activity()
        val levels = arrayListOf(
            RealItems.IsDirect().apply { title = "Near"; selected = 1 },
            RealItems.IsDirect().apply { title = "Far" })
        val list = list(activity, ObmeZoAdapter(activity, levels))
        // Tapping the second level clears the first level's flag and sets its own. It also stores
        // its title in DestStore.
        row(list, 1).itemView.performClick()
        assertEquals(listOf(0, 1), levels.map { it.selected })
        assertEquals("Far", DestStore.getTitle())
    }

    @Test
    fun tabPagerShowsRedDotsAndKeepsThemCurrent() {
        val activity = activity()
        val adapter = TabPagerAdapter(activity, activity, activity.supportFragmentManager)
        val tabs = listOf(PagerInfo.TabInfo().apply { mTabName = "All"; mTabRequestId = 1; mRedDotNumber = 2 },
            PagerInfo.TabInfo().apply { mTabName = "Pay"; mTabRequestId = 2 })
        // Two tabs, the first carrying a red dot count of 2.
        adapter.setData(1, tabs, activity)
        assertEquals(2, adapter.count)
        val dot = adapter.getTabView(FrameLayout(activity), 0)!!.findViewById<TextView>(R.id.msgbox_tab_red_dot)
        assertEquals("2", dot.text)
        // The update is matched to the tab by request id, and a count of 0 hides that tab's dot.
        adapter.updateRedDots(listOf(PagerInfo.TabInfo().apply { mTabRequestId = 1; mRedDotNumber = 0 }, tabs[1]))
        assertEquals(View.GONE, dot.visibility)
        // The pager needs a view id to attach its fragments. Idling the looper lets it create
        // them.
        val pager = ViewPager(activity).apply { id = View.generateViewId(); this.adapter = adapter }
        activity.setContentView(pager, FrameLayout.LayoutParams(480, 800))
        ShadowLooper.idleMainLooper()
        // Replacing the data with request ids 7 and 8 leaves only fragments for those ids once the
        // pager updates.
        adapter.setData(1, listOf(PagerInfo.TabInfo().apply { mTabRequestId = 7 }, PagerInfo.TabInfo().apply { mTabRequestId = 8 }), activity)
        ShadowLooper.idleMainLooper()
        assertEquals(setOf(7, 8), activity.supportFragmentManager.fragments.filterIsInstance<TabFragment>().map { it.tabRequestId }.toSet())
    }

    @Test
    fun stateRowsActOnTheirButtons() {
        val activity = activity()
        // {app_name} in the content is replaced with the app's name when the row binds.
        val entry = RalbeRaItem.Entry().apply { title = "Notices off"; content = "Turn on in {app_name}"; action = RalbeRaItem.Action().apply { text = "Fix" } }
        val stroke = RalbeRaItem.Item().apply { id = 4; subtitle = "12"; button = RalbeRaItem.Button().apply { text = "Open"; url = "hh://open" } }
        var picked = -1
        val list = list(activity, multi(listOf(entry, stroke)) {
            register(RalbeRaItem.Entry::class.java, RalbeRaBinder { picked = it })
            register(RalbeRaItem.Item::class.java, StrokeButtonBinder(activity))
        })
        val entryRow = row(list, 0) as RalbeRaBinder.Holder
        assertEquals("Turn on in HH Driver", entryRow.binding.tvStateContent.text)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The action passes the row's position, 0, to the callback. A success toast follows once
        // the looper idles.
        entryRow.binding.tvGoto.performClick()
        assertEquals(0, picked)
        ShadowLooper.idleMainLooper()
        assertEquals(activity.getString(R.string.hh_state_detection_new_state_detect_message_notify_success), ShadowToast.getTextOfLatestToast())
        val strokeRow = row(list, 1) as StrokeButtonBinder.ButtonHolder
        // The stroke row appends 元 to its subtitle.
        assertEquals("12元", strokeRow.binding.subtitle.text)
        strokeRow.binding.button.performClick()
        assertEquals(Uri.parse("hh://open"), activity.opened())

        val noButton = RalbeRaItem.Item().apply { id = 5 }
        val solid = list(activity, multi(listOf(noButton)) { register(RalbeRaItem.Item::class.java, SolidButtonBinder(activity)) })
        // An item without a button hides the solid binder's button.
        assertEquals(View.GONE, (row(solid, 0) as SolidButtonBinder.ButtonHolder).binding.button.visibility)
        // The same item in a RalbeRaAdapter row logs the same click event as the stroke row,
        // giving two matching events in total.
        val launch = list(activity, multi(listOf(stroke)) { register(RalbeRaItem.Item::class.java, RalbeRaAdapter()) })
        (row(launch, 0) as RalbeRaAdapter.ViewHolder).binding.button.performClick()
        assertEquals(2, events("hh_state_list_item_ck {type=1, id=4, text=Open").size)
    }

    @Test
    fun animatorListenerTellsFinishedRunsFromCancelledOnes() {
        val finished = mutableListOf<Boolean>()
        val listener = object : FlagAnimatorListener() {
            override fun onAnimationFinished(valueAnimator: android.animation.Animator) {
                // Records the cancelled flag each time a run finishes.
                finished += cancelled
            }
        }
        val animator = ValueAnimator.ofFloat(0f, 1f)
        listener.onAnimationStart(animator)
        assertTrue(listener.isRunning)
        // A run that ends normally reports cancelled as false.
        listener.onAnimationEnd(animator)
        listener.onAnimationStart(animator)
        // A cancel before the end makes the next finish report cancelled as true, and the listener
        // then reports it is not running.
        listener.onAnimationCancel(animator)
        listener.onAnimationEnd(animator)
        assertFalse(listener.isRunning)
        assertEquals(listOf(false, true), finished)
    }

    @Test
    fun orderSelectorShowsItsInstantOrderTabAlsoAfterARecreate() {
        // Built outside the activity helper, so this test destroys it itself at the end.
        val controller = Robolectric.buildActivity(OrderSelectorActivity::class.java).setup()
        val activity = controller.get()
        assertTrue(activity.tabViewModel is InstantOrderListViewModel)
        // single throws unless exactly one fragment is attached, here the instant order list.
        assertNotNull(activity.supportFragmentManager.fragments.single() as InstantOrderListFragment)
        controller.recreate()
        val restored = controller.get().supportFragmentManager.fragments.single() as InstantOrderListFragment
        // After the recreate, the restored fragment's view is attached to a parent again.
        assertNotNull(restored.view?.parent)
        controller.destroy()
    }
}
