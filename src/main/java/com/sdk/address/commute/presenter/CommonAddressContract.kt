/*
 * Splits the home/company section into a presenter and a callback. The presenter fetches, deletes,
 * selects and syncs the addresses; the callback is how it updates the two rows, the backup switch
 * and the loading state.
 */
package com.sdk.address.commute.presenter

import android.app.Activity
import android.content.Intent
import androidx.annotation.StringRes
import com.sdk.poibase.model.common.RpcCommonPoi

/** The home/company address section: what its presenter does and what it tells the view. */
interface CommonAddressContract {

    interface Presenter {
        fun getCommonAddress()

        fun deleteHomeCompany2(addressType: Int)

        fun goToSelectPoi(activity: Activity, addressType: Int, isHomeAndCompanySet: Boolean, @StringRes toastTextRes: Int)

        fun syncCommonAddress(switchOn: Boolean)

        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

        fun onBackPressed()
    }

    interface PresenterCallback {
        val isDestroyed: Boolean

        fun updateHomeView(poi: RpcCommonPoi?)

        fun updateCompanyView(poi: RpcCommonPoi?)

        fun updateBackupServerSwitch(state: Boolean)

        /**
         * Clears both rows by passing null to each update, so implementations get this behaviour
         * without writing it themselves.
         */
        fun clearHomeCompany() {
            updateHomeView(null)
            updateCompanyView(null)
        }

        fun setLoading(loading: Boolean)

        fun hideLoading()

        fun setLoadResult(success: Boolean)

        fun notifyResult(success: Boolean)
    }
}
