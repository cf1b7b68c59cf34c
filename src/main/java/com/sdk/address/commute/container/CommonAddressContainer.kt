/*
 * Shows home and company address rows plus a backup-server switch inside a host screen, passing
 * taps to a presenter and presenter results back to the views. onCreateView inflates the layout
 * and binds the home row as item type 3 and the company row as type 4. It then builds the
 * presenter, asks it for the current addresses, and registers a weakly held listener with the
 * shared PoiManager notifier so outside address changes refresh the rows. A row tap either starts
 * a set flow or opens a revise/delete dialog, and turning the switch on needs a confirmation
 * before syncing. onDestroy unregisters the listener.
 */
package com.sdk.address.commute.container

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.DialogFragment

import poistore.PoiChangeListener
import poistore.PoiManager

import com.sdk.address.R
import com.sdk.address.address.widget.CommonAddressBackupServerLayout
import com.sdk.address.commute.presenter.CommonAddressContract
import com.sdk.address.commute.presenter.CommonAddressPresenter
import com.sdk.address.commute.view.HomeCompanyItemView
import com.sdk.address.util.AddressLog
import com.sdk.address.util.PoiUtils
import com.sdk.poibase.AddressParam
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.common.RpcCommonPoi

import com.didi.sdk.view.dialog.CommonDialogFragment

import backup.BackupSettings
import revise.ReviseDialogFragment

import java.lang.ref.WeakReference

class CommonAddressContainer : CommuteContainer, CommonAddressContract.PresenterCallback,
    HomeCompanyItemView.HomeCompanyItemListener {
    /**
     * Null until onCreateView builds it; every call goes through ?., so events arriving before
     * then are ignored.
     */
    private var presenter: CommonAddressContract.Presenter? = null
    private var backupServerSwitch: CommonAddressBackupServerLayout? = null
    private var homeItemView: HomeCompanyItemView? = null
    private var companyItemView: HomeCompanyItemView? = null

    /**
     * Kept so onDestroy can unregister the same instance that onCreateView registered.
     */
    private var homeCompanyChangedListener: WeakPoiListener? = null

    constructor(host: BackupSettings.Host) : super(host) {

    }

    companion object {
        private const val TAG = "CommonAddressContainer"
    }

    /**
     * Opens a two-choice dialog for the tapped row. The positive choice re-runs POI selection with
     * the modify flag true and the modify-success message. The negative choice asks the presenter
     * to delete that row's address. For example, itemType 3 picks the home titles, while 4 or any
     * other value picks the company titles.
     */
    override fun onClickMenu(itemType: Int) {
        AddressLog.d(TAG, "onClickMenu() itemType== $itemType")
        // item type 3 is home, anything else is company
        val title1Id = if (itemType == 3) {
            R.string.revise_home_address
        } else {
            R.string.revise_company_address
        }

        val title2Id = if (itemType == 3) {
            R.string.delete_home_address
        } else {
            R.string.delete_company_address
        }

        ReviseDialogFragment.Builder().setTitle1(title1Id).setTitle2(title2Id).setListener(object : ReviseDialogFragment.ClickListener {
            override fun onPositive(dialog: DialogFragment) {
                presenter?.goToSelectPoi(hostActivity.activity, itemType, true, R.string.poi_one_address_modify_success)
                dialog.dismiss()
            }

            override fun onNegative(dialog: DialogFragment) {
                presenter?.deleteHomeCompany2(itemType)
                dialog.dismiss()
            }
        }).build().show(hostActivity.supportFragmentManager, "revise_home_company_tag")
    }

    /**
     * Always returns true, so the back press counts as handled, and leaves the actual response to
     * the presenter.
     */
    override fun onBackPressed(): Boolean {
        presenter?.onBackPressed()
        return true
    }

    override fun syncBackupServer(state: Boolean) {
        hostActivity.sync(state)
    }

    /**
     * Starts POI selection with the flag false and the set-success message, unlike the revise path
     * in onClickMenu.
     */
    override fun onClickToSet(itemType: Int) {
        AddressLog.d(TAG, "onClickToSet() itemType== $itemType")
        presenter?.goToSelectPoi(hostActivity.activity, itemType, false, R.string.poi_one_address_set_success)
    }

    /**
     * A true state needs confirmation through showConfirmDialog, which syncs with false. A false
     * state syncs with true straight away.
     */
    private fun onClickBackupSwitch2(switchState: Boolean) {
        AddressLog.d(TAG, "onClickBackupSwitch() switch== $switchState")
        if (switchState) {
            showConfirmDialog()
        } else {
            presenter?.syncCommonAddress(true)
        }
    }

    override fun updateBackupServerSwitch(state: Boolean) {
        AddressLog.d(TAG, "updateBackupServerSwitch() switch== $state")
        backupServerSwitch?.setBackupServerSwitch(state)
    }

    override fun updateHomeView(poi: RpcCommonPoi?) {
        AddressLog.d(TAG, "updateHomeView() displayName== ${poi?.displayName}")
        homeItemView?.setPoi(poi)
    }

    override fun updateCompanyView(poi: RpcCommonPoi?) {
        AddressLog.d(TAG, "updateCompanyView() displayName== ${poi?.displayName}")
        companyItemView?.setPoi(poi)
    }

    override fun onStart() {
        hostActivity.containerStart()
    }

    override fun onStop() {
        hostActivity.containerStop()
    }

    /**
     * Unregisters from the same application-context PoiManager used for registration, then clears
     * the field.
     */
    override fun onDestroy() {
        super.onDestroy()
        PoiManager.getInstance(hostActivity.activity.applicationContext).poiChangeNotifier().unregister(homeCompanyChangedListener)
        homeCompanyChangedListener = null
    }

    override fun onCreateView(inflater: LayoutInflater, parent: LinearLayout, param: AddressParam<*, *>) {
        super.onCreateView(inflater, parent, param)
        val view = inflater.inflate(R.layout.commute_container_common_address, parent)
        homeItemView = view.findViewById(R.id.home_company_item_home_view)
        // 3 and 4 are the item types passed back through onClickMenu and onClickToSet, matching
        // the home check there.
        homeItemView?.setup(3, this)

        companyItemView = view.findViewById(R.id.home_company_item_company_view)
        companyItemView?.setup(4, this)

        backupServerSwitch = view.findViewById(R.id.home_company_item_backup_server_view)
        backupServerSwitch?.apply {
            // Reads the switch state at click time and hands it to onClickBackupSwitch2.
            setOnSwitchClickListener { onClickBackupSwitch2(backupServerSwitchState()) }
        }

        presenter = CommonAddressPresenter(this, parent.context, param)
        // Initial load; the presenter reports back through the PresenterCallback methods this
        // class implements.
        presenter?.getCommonAddress()

        val context: Context = parent.context
        // The listener wraps this container weakly, so the long-lived notifier does not keep the
        // container reachable.
        homeCompanyChangedListener = WeakPoiListener(this)
        PoiManager.getInstance(context.applicationContext).poiChangeNotifier().register(homeCompanyChangedListener)
    }

    private fun showConfirmDialog() {
        AddressLog.d(TAG, "showConfirmDialog()")
        // If the switch was never bound, the method returns early, so no dialog is shown and
        // nothing syncs.
        val context = backupServerSwitch?.context?.applicationContext ?: return
        CommonDialogFragment.Builder(context)
            .setTitle(context.getString(R.string.sync_dialog_title_msg))
            .setMessage(context.getString(R.string.sync_dialog_content_msg))
            .setNegativeButton(context.getString(R.string.sync_dialog_cancel_msg)) { dialog: CommonDialogFragment, view: View ->
                dialog.dismiss()
            }
            .setPositiveButton(R.string.sync_dialog_ok_msg) { dialog: CommonDialogFragment, view: View ->
                dialog.dismiss()
                // Sync runs only on confirm; cancel just dismisses the dialog, and the dialog
                // cannot be dismissed any other way.
                presenter?.syncCommonAddress(false)
            }
            .setCancelable(false)
            .build()
            .show(hostActivity.supportFragmentManager, "sync_dialog_close_tag")
    }

    /**
     * Forwards PoiManager change events to the container's row updates, converting RpcPoi to
     * common POIs with PoiUtils. Once the container has been collected, get() returns null and
     * events are dropped.
     */
    class WeakPoiListener constructor(container: CommonAddressContainer) : PoiChangeListener {

        private val weakReference: WeakReference<CommonAddressContainer> = WeakReference(container)

        /**
         * Clears both rows; each call re-reads the reference, so a collection between them skips
         * only the second.
         */
        override fun onPoisCleared() {
            weakReference.get()?.updateHomeView(null)
            weakReference.get()?.updateCompanyView(null)
        }

        override fun onHomePoiChanged(poi: RpcPoi?) {
            weakReference.get()?.updateHomeView(PoiUtils.toCommonPoi(poi))
        }

        override fun onCompanyPoiCleared() {
            weakReference.get()?.updateCompanyView(null)
        }

        override fun onCompanyPoiChanged(poi: RpcPoi?) {
            weakReference.get()?.updateCompanyView(PoiUtils.toCommonPoi(poi))
        }

        override fun onPoiChanged(home: RpcPoi?, company: RpcPoi?) {
            weakReference.get()?.updateHomeView(PoiUtils.toCommonPoi(home))
            weakReference.get()?.updateCompanyView(PoiUtils.toCommonPoi(company))
        }

        override fun onHomePoiCleared() {
            weakReference.get()?.updateHomeView(null)
        }

    }

    /**
     * Reports the presenter's outcome to the host, with this container as the source.
     */
    override fun notifyResult(success: Boolean) {
        hostActivity.onContainerResult(this, success)
    }

    /**
     * Forwarded so the presenter can handle results; before onCreateView the presenter is null and
     * they are dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter?.onActivityResult(requestCode, resultCode, data)
    }
}
