/*
 * Hands web-page choices from a hybrid container back to the Android activity that hosts it. Each
 * exported method puts the page's data on an Intent as result extras, sets it with RESULT_OK and
 * finishes the activity, so the caller reads the choice in its activity-result handler. The two
 * coupon methods share both fields with finishWithResult, which always writes both values.
 * Cancelling clears only the ticket id, so a best-combination flag from an earlier selection on
 * the same instance is still sent.
 */
package com.kf.universal.base.hybrid;

import android.app.Activity;
import android.content.Intent;

import com.didi.onehybrid.BaseHybridModule;
import com.didi.onehybrid.container.HybridableContainer;
import com.kf.universal.base.log.LogUtil;

import org.json.JSONObject;

import norvitra.ExportMethod;
import bridge.HybridCallback;

public class PayHybridModule extends BaseHybridModule {

    public static final String HYBRID_MODULE_NAME = "PayHybridModule";

    private final String TAG = PayHybridModule.class.getSimpleName();

    private String mTicketId;

    /**
     * Stays 0 until a selection sets it, and optInt also gives 0 when the key is missing or not
     * numeric.
     */
    private int selectBestCombination = 0;

    public PayHybridModule(HybridableContainer hybridContainer) {
        super(hybridContainer);
    }

    @ExportMethod("selectedCoupon")
    public void selectedCoupon(JSONObject event, HybridCallback callback) {
        // optString gives "" for a missing coupon_id, which is the same extra value that
        // cancelSelectedCoupon sends.
        mTicketId = event.optString("coupon_id");
        selectBestCombination = event.optInt("select_best_combination");
        finishWithResult();
    }

    @ExportMethod("cancelSelectedCoupon")
    public void cancelSelectedCoupon(JSONObject event, HybridCallback callback) {
        mTicketId = "";
        finishWithResult();
    }

    private void finishWithResult() {
        Intent res = new Intent();
        res.putExtra("para_coupons_select", mTicketId);
        res.putExtra("para_select_best_combination", selectBestCombination);
        // The result is set before finish so that it goes back with the finishing activity. None
        // of the methods here call the HybridCallback.
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, res);
        mHybridContainer.getActivity().finish();
    }

    @ExportMethod("selectDeduction")
    public void selectDeduction(JSONObject event, HybridCallback callback) {
        Intent res = new Intent();
        // The whole event object is sent as one JSON string, and the receiver must parse it.
        res.putExtra("param_change_dachejin", event.toString());
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, res);
        mHybridContainer.getActivity().finish();
    }


    /**
     * 刷新支付信息
     */
    @ExportMethod("refreshPayInfo")
    public void refreshPayInfo(JSONObject event, HybridCallback callback) {
        LogUtil.fi(TAG, "refreshPayInfo");
        Intent res = new Intent();
        // This is only a boolean flag with no payload; the page's event content is not used.
        res.putExtra("param_refresh_payinfo", true);
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, res);
        mHybridContainer.getActivity().finish();
    }
}
