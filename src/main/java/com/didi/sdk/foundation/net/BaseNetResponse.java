/*
 * Public mutable fields let Gson fill errno and errmsg directly; errno stays 0 when it is absent,
 * which CommonRequestCallback treats as success.
 */
package com.didi.sdk.foundation.net;

/**
 * The fields every answer of the app's backend carries: errno (0 for success) and errmsg.
 */
public class BaseNetResponse {

    /** The errno of a request that got no usable answer. */
    public static final int ERRNO_NETWORK = -1;

    public int errno;
    public String errmsg;

    public BaseNetResponse() {
    }

    public BaseNetResponse(int errno, String errmsg) {
        this.errno = errno;
        this.errmsg = errmsg;
    }
}
