/*
 * Base class for each payment channel. A subclass reports its code and priority, checks the params
 * and runs doPay with the server's PrepayInfo. The context is fixed at construction, while the
 * callback is set afterwards through setCallBack for subclasses to call when a payment ends.
 */
package com.kf.universal.pay.sdk.method.internal;

import android.content.Context;

import com.kf.universal.pay.sdk.method.model.PrepayInfo;

/** A way to pay: its channel code, its checks of the pay params, and the payment itself. */
public abstract class PayMethod {
    protected final Context mContext;
    /**
     * Null until setCallBack is called, so set it before doPay.
     */
    protected PayCallBack mCallBack;

    public PayMethod(Context context) {
        mContext = context;
    }

    public void setCallBack(PayCallBack callBack) {
        mCallBack = callBack;
    }

    public abstract int getMethodCode();

    public abstract <T> boolean checkPayParam(T o);

    public abstract <T> boolean checkExtraParam(T o);

    public abstract void doPay(PrepayInfo payParam);

    /** Higher comes first when several methods could pay. */
    public abstract int getPriority();

    /** Told how a payment ended. */
    public interface PayCallBack {
        void onComplete();
    }
}
