/*
 * Backs the common-address screen by loading the home and company addresses, deleting one of them,
 * switching the backup-server option and opening POI selection for a chosen type. Requests go
 * through the model, which is built once from addressParam. Replies come back asynchronously, and
 * each reply handler checks callback.isDestroyed before it touches the view. Delete and switch
 * calls show loading first and hide it on success or failure. When a home or company selection
 * returns OK, the views are refreshed from the model's cache rather than by a new request.
 */
package com.sdk.address.commute.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.SparseArray
import androidx.annotation.StringRes
import androidx.core.util.valueIterator
import bd0.CommonAddressModel
import bd0.CommonAddressModelImpl
import com.didi.sdk.util.ToastHelper
import com.sdk.address.R
import com.sdk.address.address.AddressException
import com.sdk.address.address.DidiAddressTheme
import com.sdk.address.util.AddressErrorUtils
import com.sdk.address.util.AddressLog
import com.sdk.address.util.CommonAddressSync
import com.sdk.poibase.AddressParam
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.CommonAddressControlType
import com.sdk.poibase.model.HttpResultBase
import com.sdk.poibase.model.common.RpcCommon
import com.sdk.poibase.model.common.RpcCommonPoi
import ne0.AddressParamConverter
import wc0.SolmeLioNavigator
import zd0.Callback
import java.io.IOException

class CommonAddressPresenter(
    private val callback: CommonAddressContract.PresenterCallback,
    private val context: Context,
    private val addressParam: AddressParam<*, *>
) : CommonAddressContract.Presenter {

    /**
     * Built once per presenter, so the isGlobalRequest value read at construction applies to every
     * later fetch, delete and switch call.
     */
    private val model: CommonAddressModel =
        CommonAddressModelImpl(context, addressParam.isGlobalRequest)


    companion object {

        private const val TAG = "CommonAddressPresenter"

        // These two codes are the only ones onActivityResult accepts, and requestCodeFor is the
        // only place that picks between them.
        private const val REQUEST_CODE_COMPANY_ADDRESS = 0x66
        private const val REQUEST_CODE_HOME_ADDRESS = 0x65

    }


    /**
     * Works as a dispatch table keyed by address type, so types other than 3 and 4 are ignored.
     * For example, the list [type 3, type 5] updates home, skips type 5 and then clears company
     * with null. A null or empty list clears both views.
     */
    private fun updateHomeAndCompany(addressList: List<RpcCommonPoi>?) {
        AddressLog.log(
            TAG, "updateHomeAndCompany()" +
                    " data size== " + addressList?.size
        )
        // Address type 3 is home, 4 is company
        val methodArray = SparseArray<(address: RpcCommonPoi?) -> Unit>()
        methodArray.append(3) {
            callback.updateHomeView(it)
        }
        methodArray.append(4) {
            callback.updateCompanyView(it)
        }

        addressList?.let {
            if (it.isNotEmpty()) {
                it.forEach { address ->
                    methodArray[address.type]?.let { method ->
                        method(address)
                        // Removing the handler after its first use means a later duplicate of the
                        // same type is ignored. It also leaves only the types that were not found
                        // for the clearing step below.
                        methodArray.remove(address.type)
                    }
                }
            }
        }


        // Types missing from the response are cleared
        AddressLog.log(TAG, "updateHomeAndCompany() methodArray size== " + methodArray.size())
        if (methodArray.size() > 0)
            methodArray.valueIterator().forEach {
                it(null)
            }

    }


    /**
     * Fetches the addresses asynchronously, and on success refreshes both the switch and the
     * address views.
     */
    override fun getCommonAddress() {
        AddressLog.log(TAG, "getCommonAddress()")
        model.fetchCommonAddress(addressParam, object : Callback<RpcCommon?> {

                override fun onSuccess(response: RpcCommon?) {
                    AddressLog.log(
                        TAG,
                        "success() homeCompanySwitch== " + response?.homeCompanySwitch +
                                "  commonAddresses size== " + response?.commonAddresses?.size
                    )
                    // The reply can arrive after the view is gone, and returning here also skips
                    // setLoadResult.
                    if (callback.isDestroyed) return
                    // The switch is on only when homeCompanySwitch equals 1, so a null response or
                    // a null field turns it off.
                    callback.updateBackupServerSwitch(response?.homeCompanySwitch == 1)
                    updateHomeAndCompany(response?.commonAddresses)
                    // A null response still counts as a successful load, with both address views
                    // cleared.
                    callback.setLoadResult(true)
                }

                override fun onFailure(error: IOException?) {
                    AddressLog.log(TAG, "failure() Error== $error")
                    if (callback.isDestroyed) return
                    callback.setLoadResult(false)
                }
            })
    }

    /**
     * The type is set on addressParam.clone() rather than on addressParam itself, so the shared
     * parameter keeps its own addressType for later calls.
     */
    override fun deleteHomeCompany2(addressType: Int) {
        AddressLog.log(TAG, "deleteHomeCompany() addressType== $addressType")
        callback.setLoading(true)
        model.deleteCommonAddress(
            addressParam.clone().apply { this.addressType = addressType }, null,
            object : Callback<RpcCommon?> {

                override fun onSuccess(response: RpcCommon?) {
                    AddressLog.log(TAG, "success() response== $response")
                    if (callback.isDestroyed) return
                    // Clears first so that the update below fills the views only from what the
                    // server returned after the delete.
                    callback.clearHomeCompany()
                    updateHomeAndCompany(response?.commonAddresses)
                    callback.hideLoading()
                    ToastHelper.showToast(context, R.string.infor_delete_success)
                }

                override fun onFailure(error: IOException) {
                    AddressLog.log(TAG, "failure() Error: $error")
                    if (callback.isDestroyed) return
                    callback.hideLoading()
                    // Network failures get a connectivity message, and every other IOException
                    // gets the generic error message.
                    if (AddressErrorUtils.isNetworkError(error))
                        ToastHelper.showToast(context, R.string.poi_one_address_error_net)
                    else
                        ToastHelper.showToast(context, R.string.poi_one_address_error_message)
                }
            })
    }


    override fun goToSelectPoi(
        activity: Activity,
        addressType: Int,
        isHomeAndCompanySet: Boolean,
        @StringRes toastTextRes: Int
    ) {
        AddressLog.log(TAG, "goToSelectPoi() addressType== $addressType")
        // The flag is sent as 1 or 0 because the select parameter stores it as an integer.
        val param: PoiSelectParam<*, *> = AddressParamConverter.toSolmeLioParam(addressParam).apply {
            this.addressType = addressType
            this.isHomeAndCompanySet = if (isHomeAndCompanySet) 1 else 0
            this.toastTextRes = toastTextRes
        }

        // Only AddressException is caught here; it is logged, and in that case no page is
        // launched.
        try {


            param.apply {
                entrancePageId = "address"
                showAddressSwitch = false
                commonAddressControlType = CommonAddressControlType.HIDE_COMMON_ADDRESS_VIEW
            }
            val addressTheme = DidiAddressTheme().apply {
                defaultBackgroundColor =
                    activity.resources.getColor(R.color.poi_select_content_view_bg_color)
                enterPageAnim = R.anim.poi_one_address_right_in
                exitPageAnim = R.anim.poi_one_address_right_out
            }


            // The request code depends on the type; an unknown type gets 0, which onActivityResult
            // later ignores.
            SolmeLioNavigator.getInstance(activity, addressTheme).startPage(
                activity, param, requestCodeFor(addressType), true
            )
        } catch (ex: AddressException) {
            AddressLog.log(TAG, "goToSelectPoi() Error== $ex")
        }
    }

    /**
     * For example, 3 gives 0x65 (home), 4 gives 0x66 (company) and any other value gives 0.
     */
    private fun requestCodeFor(addressType: Int): Int {
        return when (addressType) {
            3 -> REQUEST_CODE_HOME_ADDRESS
            4 -> REQUEST_CODE_COMPANY_ADDRESS
            else -> 0
        }
    }

    override fun syncCommonAddress(switchOn: Boolean) {
        AddressLog.log(TAG, "syncCommonAddress() switchOn== $switchOn")
        callback.setLoading(true)
        model.updateSwitch(
            AddressParamConverter.toSolmeLioParam(addressParam), switchOn,
            object : Callback<HttpResultBase?> {
                override fun onSuccess(result: HttpResultBase?) {
                    AddressLog.log(TAG, "success() result== $result")
                    // A reply counts as success only when it is not null and errno is 0. Anything
                    // else is handed to onFailure with a null error, so both paths share the same
                    // cleanup.
                    if (result != null && result.errno == 0) {
                        // Checked after errno, so a destroyed view on the failure path is caught
                        // by onFailure's own check.
                        if (callback.isDestroyed) return
                        callback.hideLoading()
                        callback.updateBackupServerSwitch(switchOn)
                        // Copies the confirmed switch state as 1 or 0 into CommonAddressSync under
                        // its own uid and token, so it stays in line with the server.
                        CommonAddressSync.sync.updateSwitch(
                            CommonAddressSync.sync.getUid(),
                            CommonAddressSync.sync.getToken(),
                            if (switchOn) 1 else 0
                        )
                    } else {
                        onFailure(null)
                    }
                }

                override fun onFailure(error: IOException?) {
                    AddressLog.log(TAG, "failure() Error== $error")
                    if (callback.isDestroyed) return
                    callback.hideLoading()
                    if (AddressErrorUtils.isNetworkError(
                            error
                        )
                    ) ToastHelper.showToast(context, R.string.poi_one_address_error_net)
                    else ToastHelper.showToast(
                        context,
                        R.string.backup_server_home_company_fail
                    )
                }
            })
    }


    /** Leaving the section reports it as done. */
    override fun onBackPressed() {
        callback.notifyResult(true)
    }

    /**
     * Refreshes only for an OK result with data that carries one of the two codes from
     * requestCodeFor. Any other result leaves the views as they are.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AddressLog.log(
            TAG,
            "onActivityResult() requestCode== $requestCode  resultCode== " +
                    resultCode + " data=null? " + (data == null)
        )
        if (data != null && Activity.RESULT_OK == resultCode && (REQUEST_CODE_COMPANY_ADDRESS == requestCode || REQUEST_CODE_HOME_ADDRESS == requestCode)) {

            val cachedCommonAddress =
                model.getCachedCommonAddress(addressParam.userInfoCallback?.getUid())
            // If there is no cached entry, the list is null and both views are cleared.
            updateHomeAndCompany(cachedCommonAddress?.commonAddresses)
        }
    }
}
