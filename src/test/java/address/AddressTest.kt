/*
 * Robolectric tests for the commute address section and the address list. They cover loading home
 * and company entries, the backup switch and its confirm dialog, failures shown as toasts, picking
 * an address on the POI page, deleting through the revise sheet, and deleting list rows. setUp
 * starts a MockWebServer, points the ApiConfig base URL preference at its /driver/ path and stores
 * a session uid and token, so real request code receives canned JSON. Queued answers are served in
 * order, one per request. awaitMain blocks are used wherever a result only arrives after a network
 * round trip.
 */
package address

import testing.awaitMain
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import backup.BackupSettings
import com.didi.sdk.business.api.ApiConfig
import com.sdk.address.R
import com.sdk.address.address.bottom.AddressAdapter
import com.sdk.address.address.bottom.AddressCallback
import com.sdk.address.address.bottom.OnItemActionListener
import com.sdk.address.commute.container.CommonAddressContainer
import com.sdk.address.commute.container.CommuteContainer
import com.sdk.address.commute.view.HomeCompanyItemView
import com.sdk.address.select.PoiSelectActivity
import com.sdk.poibase.AddressParam
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.RpcPoiBaseInfo
import com.sdk.poibase.model.recsug.RpcRecSug
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import poistore.PoiManager
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AddressTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Started and shut down for every test. Its URL must be in prefs before the activity and the
     * containers are built.
     */
    private val server = MockWebServer()
    private lateinit var controller: ActivityController<FragmentActivity>

    /**
     * Records each host callback as a short string; for example, onLoadResult with success true
     * becomes loadedtrue. Tests wait for these strings or assert on them.
     */
    private class Host(override val activity: FragmentActivity) : BackupSettings.Host {
        val heard = mutableListOf<String>()
        override val supportFragmentManager: FragmentManager get() = activity.supportFragmentManager
        override fun sync(state: Boolean) { heard += "sync$state" }
        override fun containerStart() { heard += "start" }
        override fun containerStop() { heard += "stop" }
        override fun showLoading(show: Boolean) { heard += "loading$show" }
        override fun onLoadResult(container: CommuteContainer, success: Boolean) { heard += "loaded$success" }
        override fun onContainerResult(container: CommuteContainer, success: Boolean) { heard += "result$success" }
    }

    @Before
    fun setUp() {
        server.start()
        app.getSharedPreferences(ApiConfig.PREFS, 0).edit()
            .putString(ApiConfig.KEY_API_BASE_URL, server.url("/driver/").toString()).commit()
        app.getSharedPreferences("session", 0).edit().putString("uid", "u1").putString("token", "t1").commit()
        controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
    }

    @After
    fun tearDown() {
        controller.destroy()
        server.shutdown()
    }

    /**
     * Queues a 200 response with this body; MockWebServer serves queued responses in the order
     * they were added.
     */
    private fun answer(body: String) = server.enqueue(MockResponse().setBody(body))

    /**
     * Waits up to 5 seconds for the next request and drops its query string. It fails through !!
     * if no request arrived.
     */
    private fun sentPath() = server.takeRequest(5, TimeUnit.SECONDS)!!.path!!.substringBefore("?")

    /**
     * Address params whose user info matches the uid and token stored in the session prefs.
     */
    private fun param() = AddressParam<Any, Any>().apply {
        userInfoCallback = object : AddressParam.UserInfoCallback {
            override fun getUid() = "u1"
            override fun getToken() = "t1"
        }
    }

    private fun show(host: Host): LinearLayout {
        val parent = LinearLayout(host.activity).apply { orientation = LinearLayout.VERTICAL }
        host.activity.setContentView(parent)
        CommonAddressContainer(host).onCreateView(LayoutInflater.from(host.activity), parent, param())
        return parent
    }

    /**
     * Reads the label of a home or company row, which is the first child of the item view.
     */
    private fun LinearLayout.text(id: Int) = (findViewById<HomeCompanyItemView>(id).getChildAt(0) as TextView).text.toString()

    /**
     * The backup row's second child is the Switch, and its checked state reflects the sync
     * setting.
     */
    private fun LinearLayout.switchOn() =
        (findViewById<LinearLayout>(R.id.home_company_item_backup_server_view).getChildAt(1) as Switch).isChecked

    @Test
    fun commonAddressesLoadIntoTheSectionAndTheSwitchStopsBackupOnlyAfterConfirming() {
        // homeCompanySwitch 1 turns the switch on. The type 3 entry fills the home row, while the
        // company row keeps its set-company placeholder.
        answer("""{"errno":0,"homeCompanySwitch":1,"commonAddresses":[{"type":3,"displayName":"Home Street"}]}""")
        val host = Host(controller.get())
        val parent = show(host)
        assertEquals("/driver/commonAddress/get", sentPath())
        awaitMain { host.heard.contains("loadedtrue") }
        assertEquals("Home Street", parent.text(R.id.home_company_item_home_view))
        assertEquals(app.getString(R.string.home_company_item_set_company), parent.text(R.id.home_company_item_company_view))
        assertTrue(parent.switchOn())

        answer("""{"errno":0}""")
        // Turning backup off asks for confirmation first; the request with switch=0 is sent only
        // after the positive button is pressed.
        parent.findViewById<View>(R.id.home_company_item_backup_server_view).performClick()
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS)!!.path!!.contains("switch=0"))
        awaitMain { !parent.switchOn() }
        // The new state is saved under the uid in the common_address_sync prefs, with 0 meaning
        // off.
        assertEquals(0, app.getSharedPreferences("common_address_sync", 0).getInt("u1", -1))
    }

    @Test
    fun refusalsAndLostConnectionsTellTheDriverWhy() {
        // A nonzero errno makes the load count as failed. The returned address is ignored, and the
        // home row shows its set-home placeholder.
        answer("""{"errno":500,"errmsg":"busy","homeCompanySwitch":1,"commonAddresses":[{"type":3,"displayName":"Old"}]}""")
        val host = Host(controller.get())
        val parent = show(host)
        awaitMain { host.heard.contains("loadedfalse") }
        assertEquals(app.getString(R.string.home_company_item_set_home), parent.text(R.id.home_company_item_home_view))

        answer("""{"errno":500,"errmsg":"busy"}""")
        // This click sends the request straight away with no dialog. The errno 500 answer shows
        // the backup failure toast, and the switch stays off.
        parent.findViewById<View>(R.id.home_company_item_backup_server_view).performClick()
        awaitMain { ShadowToast.getTextOfLatestToast() == app.getString(R.string.backup_server_home_company_fail) }
        assertFalse(parent.switchOn())

        // With the server shut down the request cannot connect, and the network error toast is
        // shown instead.
        server.shutdown()
        parent.findViewById<View>(R.id.home_company_item_backup_server_view).performClick()
        awaitMain { ShadowToast.getTextOfLatestToast() == app.getString(R.string.poi_one_address_error_net) }
    }

    @Test
    fun anAddressSetOnThePoiPageShowsAndAResultRefreshesFromTheCache() {
        answer("""{"errno":0,"homeCompanySwitch":0,"commonAddresses":[]}""")
        val host = Host(controller.get())
        val container = CommonAddressContainer(host)
        val parent = LinearLayout(host.activity)
        host.activity.setContentView(parent)
        container.onCreateView(LayoutInflater.from(host.activity), parent, param())
        awaitMain { host.heard.contains("loadedtrue") }
        // Takes the load request off the queue so that the later sentPath reads the delete
        // request.
        sentPath()

        // Tapping the home row opens the POI page for a result with request code 0x65.
        parent.findViewById<View>(R.id.home_company_item_home_view).performClick()
        val started = shadowOf(host.activity).nextStartedActivityForResult
        assertEquals(0x65, started.requestCode)
        val page = Robolectric.buildActivity(PoiSelectActivity::class.java, started.intent).setup().get()
        // The intent resolves to PoiSelectActivity through the manifest.
        assertEquals(PoiSelectActivity::class.java.name, app.packageManager.resolveActivity(started.intent, 0)!!.activityInfo.name)
        // The page content is a LinearLayout with an EditText at index 0 and the confirm view at
        // index 2.
        val fields = (page.findViewById<View>(android.R.id.content) as FrameLayout).getChildAt(0) as LinearLayout
        (fields.getChildAt(0) as EditText).setText("Home Street 1")
        fields.getChildAt(2).performClick()
        // Confirming sets RESULT_OK, and the home row updates at once, even though
        // onActivityResult is never called here.
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertEquals("Home Street 1", parent.text(R.id.home_company_item_home_view))

        answer("""{"errno":0,"commonAddresses":[{"type":4,"displayName":"Office"}]}""")
        // Menu item 4 opens the revise sheet tagged revise_home_company_tag, and the sheet's
        // second child triggers a delete.
        container.onClickMenu(4)
        ShadowLooper.idleMainLooper()
        val sheet = host.activity.supportFragmentManager.findFragmentByTag("revise_home_company_tag") as DialogFragment
        (sheet.requireView() as LinearLayout).getChildAt(1).performClick()
        // The delete answer's type 4 entry becomes the company row's text.
        assertEquals("/driver/commonAddress/delete", sentPath())
        awaitMain { ShadowToast.getTextOfLatestToast() == app.getString(R.string.infor_delete_success) }
        assertEquals("Office", parent.text(R.id.home_company_item_company_view))
        // A picked address is shown from the model's cache, which the delete answer filled.
        container.updateCompanyView(null)
        // A canceled result leaves the cleared row on its placeholder. An OK result with request
        // code 0x66 restores Office from the cache, even with an empty intent.
        container.onActivityResult(0x65, Activity.RESULT_CANCELED, Intent())
        assertEquals(app.getString(R.string.home_company_item_set_company), parent.text(R.id.home_company_item_company_view))
        container.onActivityResult(0x66, Activity.RESULT_OK, Intent())
        assertEquals("Office", parent.text(R.id.home_company_item_company_view))
        // onBackPressed handles the back press and reports the container result to the host as a
        // success.
        assertTrue(container.onBackPressed())
        assertTrue(host.heard.contains("resulttrue"))

        // The POI manager's change notifier updates the home row directly. After onDestroy, a
        // clear no longer reaches the container, so the row still shows New Home.
        PoiManager.getInstance(app).poiChangeNotifier().onHomePoiChanged(RpcPoi().apply { base_info = RpcPoiBaseInfo().apply { displayname = "New Home" } })
        assertEquals("New Home", parent.text(R.id.home_company_item_home_view))
        container.onDestroy()
        PoiManager.getInstance(app).poiChangeNotifier().onPoisCleared()
        assertEquals("New Home", parent.text(R.id.home_company_item_home_view))
    }

    @Test
    fun addressRowsOfferDeleteAndRemoveThemselvesWhenDone() {
        val activity = controller.get()
        // Given a fixed 480 by 800 size, with an explicit measure and layout below, so the
        // RecyclerView creates its rows right away.
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(FrameLayout(activity).apply { addView(list, 480, 800) })
        val adapter = AddressAdapter()
        list.adapter = adapter
        val pois = arrayListOf("A", "B").map { n -> RpcPoi().apply { base_info = RpcPoiBaseInfo().apply { displayname = n } } }
        val shown = ArrayList(pois)
        var deleted: Pair<RpcPoi, AddressCallback?>? = null
        // With the flags passed here, rows hide their report-wrong and tag views, as the
        // assertions below check.
        adapter.setData(true, shown, null, null, true, true, false, object : OnItemActionListener {
            override fun onItemClick(isRec: Boolean, address: RpcPoi, trackParameterForChild: RpcRecSug.TrackParameter?, position: Int, subIndex: Int) {}
            override fun onDelete(address: RpcPoi, callback: AddressCallback?) { deleted = address to callback }
            override fun onReportWrong(address: RpcPoi) {}
        })
        list.measure(480, 800)
        list.layout(0, 0, 480, 800)

        // Child 1 is the second row, the POI named B.
        val row = list.getChildAt(1)
        assertEquals("B", row.findViewById<TextView>(R.id.poi_select_item_name).text)
        assertEquals(View.GONE, row.findViewById<View>(R.id.poi_select_item_report_wrong).visibility)
        assertEquals(View.GONE, row.findViewById<View>(R.id.poi_select_item_tag).visibility)
        row.findViewById<View>(R.id.poi_select_item_delete).performClick()
        assertEquals(pois[1], deleted!!.first)
        // Calling onRemove on the callback handed to onDelete removes the POI from the adapter and
        // also from the list given to setData. The caller's list is therefore changed in place.
        deleted!!.second!!.onRemove(deleted!!.first)
        assertEquals(1, adapter.itemCount)
        assertEquals(listOf(pois[0]), shown)
    }
}
