/*
 * Exercises map-side helpers under Robolectric. It covers compass and traffic-light bitmaps chosen
 * by orientation and day/night, angle interpolation, and distance and conversion utilities across
 * several LatLng types. It also covers guide equality and proximity, a per-route refresh timer, a
 * route-info cache, the navigation-guide bubble rules, and departure-point matching driven by
 * remote toggles. Several subjects are singletons or read global toggles, so tests that change
 * them restore them in a finally block.
 */
package map

import com.didi.map.outer.model.LatLng
import h3.AngleEvaluator
import h3.CompassAssets
import `is`.GeoUtils
import miledor.MileDorCache
import n3.EntryTimer
import n3.GuideBase
import n3.GuideInfo
import n3.RefreshConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import `is`.ApolloMapConfig
import `is`.DepartureUtils
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.RpcPoiBaseInfo
import fs.DepartureAddress
import org.json.JSONObject
import com.didichuxing.apollo.sdk.Apollo
import org.robolectric.shadows.ShadowLog
import z7.AssistantCallback
import z7.NaviGuideManager
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import t5.PageIds
import util.DistanceUtils
import yu.DistanceCalculator
import yu.LatLngConverter
import com.didi.common.map.model.LatLng as CommonLatLng
import com.didi.sdk.walknavigationline.model.DoubleGeo

@RunWith(RobolectricTestRunner::class)
class MapTest {

    @Test
    fun compassAssetsLoadTheCurrentModeAndDropTheOtherOrientation() {
        // Assets load lazily: nothing is loaded until ensureLoaded. Switching to landscape and
        // calling ensureLoaded again releases the portrait compass and loads the landscape one.
        val assets = CompassAssets(RuntimeEnvironment.getApplication())
        assets.ensureLoaded()
        assertNotNull(assets.compass)
        assertNotNull(assets.compassDescriptor.north)
        val dayLight = assets.getTrafficLight()
        assertNotNull(dayLight.bitmap)

        assets.setLandscape(true)
        assets.ensureLoaded()
        assertNull(assets.compass)
        assertNotNull(assets.landCompass)

        // setNight swaps the traffic-light asset without another ensureLoaded call, so a different
        // object comes back than in day mode.
        assets.setNight(true)
        assertNotNull(assets.getTrafficLight())
        assertNotSame(dayLight, assets.getTrafficLight())
        assertNotNull(assets.nightLandCompass)
        assertNotNull(assets.getLocatorBreath().bitmap)
    }

    /**
     * Compares by identity, so two equal but distinct bitmaps still count as not the same.
     */
    private fun assertNotSame(a: Any?, b: Any?) = assertFalse(a === b)

    @Test
    fun anglesTurnTheShorterWayRound() {
        // Interpolation follows the shorter arc. From 10 to 340 is -30 degrees, and half of it
        // gives 10 - 15 = -5. From 10 to 350 at fraction 1 ends at -10 rather than 350, so results
        // can leave 0..360. An exact 180-degree turn goes the positive way, giving 90 at half.
        assertEquals(-5f, AngleEvaluator.INSTANCE.evaluate(0.5f, 10, 340), 0.01f)
        assertEquals(-10f, AngleEvaluator.INSTANCE.evaluate(1f, 10, 350), 0.01f)
        assertEquals(90f, AngleEvaluator.INSTANCE.evaluate(0.5f, 0, 180), 0.01f)
    }

    @Test
    fun distancesBetweenPointsAgreeAcrossTheMapTypes() {
        // 0.1 degree of latitude along one meridian is about 11119.5 m with a 6371 km Earth radius
        // (0.1 x pi/180 x 6371000). All three calculators must match that within their tolerances.
        val a = LatLng(39.9, 116.4)
        val b = LatLng(40.0, 116.4)
        val byOuter = DistanceCalculator.distanceBetween(LatLngConverter.convert(a), LatLngConverter.convert(b))
        assertEquals(11119.5, byOuter, 1.0)
        assertEquals(byOuter, DistanceCalculator.distanceBetween(DoubleGeo(39.9, 116.4), DoubleGeo(40.0, 116.4)), 1.0)
        // GeoUtils takes longitude before latitude and is allowed a looser 10 m tolerance.
        assertEquals(byOuter, GeoUtils.greatCircleDistance(116.4, 39.9, 116.4, 40.0), 10.0)
        // A null endpoint gives a distance of 0 instead of throwing.
        assertEquals(0.0, DistanceCalculator.distanceBetween(null as CommonLatLng?, LatLngConverter.convert(b)), 0.0)
        assertEquals(2, LatLngConverter.convertList(listOf(a, b)).size)
        // Points 0.000001 degree apart, about 0.1 m, count as near but not identical. isSameLatLng
        // compares exactly, while isNearSameLatLng allows a small tolerance.
        assertTrue(GeoUtils.isNearSameLatLng(CommonLatLng(39.9, 116.4), CommonLatLng(39.900001, 116.4)))
        assertFalse(GeoUtils.isSameLatLng(CommonLatLng(39.9, 116.4), CommonLatLng(39.900001, 116.4)))
        assertEquals(1.0, DistanceUtils.computeDistance(1f, 111319.49, 0.0), 0.0)
    }

    @Test
    fun guidesNearbyAndEqualCompareByNameDescAndPlace() {
        val a = GuideBase().apply { name = "gate"; location = LatLng(39.9, 116.4) }
        // copy() yields an equal guide. Equality includes location, since moving one copy breaks
        // it.
        val b = a.copy()
        assertEquals(a, b)
        b.location = LatLng(39.9005, 116.4)
        assertNotEquals(a, b)
        // The copies are 0.0005 degree of latitude apart, about 56 m, so they are near within 100
        // m but not within 10 m.
        assertTrue(a.isNear(b, 100))
        assertFalse(a.isNear(b, 10))
        // Copying an empty guide keeps a null location rather than creating one.
        assertNull(GuideBase(GuideBase()).location)

        val info = GuideInfo().apply { setTollType(1) }
        // Toll type 1 maps to a fixed display text, and GuideInfo equality depends on the toll
        // type.
        assertEquals("全路段收费", info.tollText)
        assertEquals(info, GuideInfo().apply { setTollType(1) })
        assertNotEquals(info, GuideInfo().apply { setTollType(2) })
    }

    @Test
    fun entryTimerInvalidatesRoutesAlreadyPassed() {
        // refreshMinutes of 2 gives a default timer starting at 120 seconds.
        val timer = EntryTimer(RefreshConfig().apply { refreshMinutes = 2; refreshEnd = 600 })
        assertEquals(120, timer.defaultTimer.start)
        timer.entries[1] = EntryTimer.TimerEntry(1, 10, 20)
        timer.entries[3] = EntryTimer.TimerEntry(3, 10, 20)
        // Updating an existing entry that is still valid succeeds and marks the timer as started.
        assertTrue(timer.updateEntry(3, 30, 40))
        assertTrue(timer.isStarted)

        // Moving to index 2 invalidates entries for earlier routes (index 1), which then refuse
        // updates. Later ones (index 3) are reset to the default start of 120.
        timer.setCurrentIndex(2)
        assertTrue(timer.get(1).isInvalid)
        assertFalse(timer.updateEntry(1, 5, 6))
        assertEquals(120, timer.get(3).start)
        // startTimer rewrites the default timer, here setting its end to 60.
        assertTrue(timer.startTimer(0, 60))
        assertEquals(60, timer.defaultTimer.end)

        // With refreshSeconds set, the default start is 45 seconds directly. resetDefault followed
        // by setCurrentIndex carries that value to later entries.
        val seconds = EntryTimer(RefreshConfig().apply { refreshSeconds = 45; refreshEnd = 600 })
        seconds.entries[3] = EntryTimer.TimerEntry(3, 10, 20)
        seconds.resetDefault()
        seconds.setCurrentIndex(2)
        assertEquals(45, seconds.defaultTimer.start)
        assertEquals(45, seconds.get(3).start)
    }

    @Test
    fun mileDorCacheAndPageNames() {
        val cache = MileDorCache()
        val list = mutableListOf(com.didi.map.base.bubble.outroute.NavRouteAvoidInterInfo())
        // The cache keeps the caller's list instance rather than a copy, so clear() empties that
        // same list.
        cache.setInfos(list)
        assertTrue(cache.isLoaded)
        assertSame(list, cache.infos)
        cache.clear()
        assertFalse(cache.isLoaded)
        assertTrue(list.isEmpty())
        // Unknown page ids map to "none" rather than failing.
        assertEquals("none", PageIds.toSenceName("unknown"))
        assertEquals("homepage", PageIds.toSenceName(PageIds.mainPage))
    }

    @Test
    fun navGuideBubbleShowsOnceADayToNewAssistantUsersOutsideSelfDriving() {
        // NaviGuideManager is a singleton and the guide toggle is global. The finally block turns
        // the toggle off and clears the manager's state so later tests start fresh.
        val app = RuntimeEnvironment.getApplication()
        val manager = NaviGuideManager.getInstance()
        // The bubble stays hidden with no uid in the session prefs, and also with a uid but the
        // toggle off. It shows only for a user with a uid and the toggle on.
        assertFalse(manager.shouldShowNavGuideBubble(app))
        app.getSharedPreferences("session", 0).edit().putString("uid", "u7").commit()
        assertFalse(manager.shouldShowNavGuideBubble(app))
        Apollo.setToggle("map_hmi_didi_assistant_guide", true, JSONObject())
        try {
            assertTrue(manager.shouldShowNavGuideBubble(app))
            // Once a main-page guide callback is set, the bubble is suppressed until the
            // navigation state is cleared.
            manager.setMainPageGuide(object : AssistantCallback {
                override fun setTrafficEnabled(b: Boolean) = 0
                override fun handleEndPoi(baseInfo: com.didi.map.sdk.assistant.action.bean.EndPoiData.BaseInfo?) = false
                override fun onEndPoiSelected(baseInfo: com.didi.map.sdk.assistant.action.bean.EndPoiData.BaseInfo?) = false
                override fun showSugPage(key: String?, sugPageCallBack: com.didi.nav.sdk.common.assistant.SugPageCallBack?) = false
            })
            assertFalse(manager.shouldShowNavGuideBubble(app))
            manager.clearNaviState()
            // After clearing the navigation state, a last show time of now blocks the bubble for
            // the day. A show time two days old allows it again.
            manager.setSelfNavLastShowTime(app, System.currentTimeMillis())
            assertFalse(manager.shouldShowNavGuideBubble(app))
            manager.setSelfNavLastShowTime(app, System.currentTimeMillis() - 2 * 24 * 3600 * 1000L)
            assertTrue(manager.shouldShowNavGuideBubble(app))

            val before = ShadowLog.getLogsForTag("Omega").size
            // A null position drops the request, so the two calls produce exactly one tracked show
            // event.
            manager.showGuideBubbleInNav(LatLng(39.9, 116.4), "try me")
            manager.showGuideBubbleInNav(null, "dropped")
            assertEquals(1, ShadowLog.getLogsForTag("Omega").size - before)
            assertTrue(ShadowLog.getLogsForTag("Omega").last().msg.contains("VAGuideBubbleInNavShow"))
        } finally {
            Apollo.setToggle("map_hmi_didi_assistant_guide", false, null)
            manager.clearState()
        }
    }

    /**
     * Builds a POI at the given latitude with longitude fixed at 116.4, so test POIs differ only
     * by name and latitude.
     */
    private fun poi(name: String, lat: Double) = RpcPoi().apply {
        base_info = RpcPoiBaseInfo().apply { displayname = name; this.lat = lat; lng = 116.4 }
    }

    @Test
    fun departurePoisMatchByPlaceAndNameAndMapZoomsComeFromRemoteParams() {
        val list = listOf(poi("Gate A", 39.9), poi("Gate B", 39.91))
        // containsSamePoi needs both place and name to match, and containsLocation matches on
        // place alone. containsNearbyDeparture skips null entries in its list.
        assertTrue(DepartureUtils.containsSamePoi(list, poi("Gate A", 39.9)))
        assertFalse(DepartureUtils.containsSamePoi(list, poi("Gate C", 39.9)))
        assertTrue(DepartureUtils.containsLocation(list, poi("Gate C", 39.9)))
        assertTrue(DepartureUtils.containsNearbyDeparture(listOf(null, DepartureAddress(poi("x", 39.91))), poi("y", 39.91)))
        // A change_city operation is reported as drag_map; any other operation keeps the given
        // source.
        assertEquals("drag_map", DepartureUtils.normalizeOp("src", "change_city"))
        assertEquals("src", DepartureUtils.normalizeOp("src", "other"))
        // Reverse geocoding is requested when no POI is given and skipped when one is.
        assertTrue(DepartureUtils.shouldUpdateRgeo("default", null, null))
        assertFalse(DepartureUtils.shouldUpdateRgeo("default", poi("a", 1.0), null))
        assertEquals("1", DepartureUtils.getChannelType(RuntimeEnvironment.getApplication()))

        // Before the toggles are set, the adsorb rate and homepage zoom come from
        // ApolloMapConfig's defaults.
        assertEquals(ApolloMapConfig.defaultAdsorbRate, DepartureUtils.getCurrentAdsorbRate(), 0f)
        assertEquals(14f, ApolloMapConfig.getBestViewZoom("homepage", false), 0f)
        // max_range arrives as the string "0.08" and is read as a float. The best-view toggle
        // supplies 12.5 as min_maplevel_widget and 16 as normal_maplevel.
        Apollo.setToggle("drag_map_5-1-0", true, JSONObject().put("max_range", "0.08"))
        Apollo.setToggle(ApolloMapConfig.homepageBestViewToggle, true, JSONObject("""{"min_maplevel_widget":12.5,"normal_maplevel":16}"""))
        try {
            assertFalse(ApolloMapConfig.isRemoveFenceBeforeRequest())
            assertEquals(0.08f, DepartureUtils.getCurrentAdsorbRate(), 0f)
            assertEquals(12.5f, ApolloMapConfig.getBestViewZoom("homepage", true), 0f)
            assertEquals(16f, ApolloMapConfig.getHomepageZoom(false, true), 0f)
            // With the toggle on, the widget best-view zoom reads 12.5 and getHomepageZoom(false,
            // true) reads 16. The non-widget best-view zoom stays at 14.
            assertEquals(14f, ApolloMapConfig.getBestViewZoom("homepage", false), 0f)
        } finally {
            // Both toggles are turned off again so other tests see the defaults.
            Apollo.setToggle("drag_map_5-1-0", false, null)
            Apollo.setToggle(ApolloMapConfig.homepageBestViewToggle, false, null)
        }
    }
}
