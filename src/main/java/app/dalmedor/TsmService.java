/*
 * The int that send returns is separate from the answer; RemoteException reports a failure of the
 * binder call itself.
 */
package app.dalmedor;

import android.os.RemoteException;

/** The UnionPay TSM service as bound: it takes a request header and params and answers later. */
public interface TsmService {
    int send(String header, String params, ResponseCallback callback, TransmitCallback transmitCallback)
            throws RemoteException;
}
