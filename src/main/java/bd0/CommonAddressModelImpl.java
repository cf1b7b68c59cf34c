/*
 * Builds a NetParam request for each operation on the configured base URL, adding the global flag
 * and the user's uid and token, and sends it through NetRequestManager. A net callback adapts each
 * answer to the zd0.Callback. Fetch and delete answers are stored in a static map keyed by uid,
 * which every instance shares and getCachedCommonAddress reads. Errors from the net layer become
 * IOExceptions through toError.
 */
package bd0;

import android.content.Context;

import com.didi.sdk.business.api.ApiConfig;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetParam;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.didi.sdk.foundation.net.NetRequestManager;
import com.sdk.poibase.AddressParam;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.common.RpcCommon;

import java.io.IOException;
import java.net.ConnectException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import zd0.Callback;

/**
 * Asks the backend for the common addresses through the app's net layer and keeps the last answer
 * per user.
 */
public class CommonAddressModelImpl implements CommonAddressModel {
    public static final String PATH_GET = "commonAddress/get";
    public static final String PATH_DELETE = "commonAddress/delete";
    public static final String PATH_SWITCH = "commonAddress/switch";

    /**
     * ConcurrentHashMap refuses null keys and values, which is why cached and
     * getCachedCommonAddress check for null before touching it.
     */
    private static final Map<String, RpcCommon> CACHE = new ConcurrentHashMap<>();

    private final Context context;
    private final boolean globalRequest;

    public CommonAddressModelImpl(Context context, boolean globalRequest) {
        // Keeps the application context rather than the caller's, so an activity passed in is not
        // held.
        this.context = context.getApplicationContext();
        this.globalRequest = globalRequest;
    }

    @Override
    public void fetchCommonAddress(AddressParam<?, ?> param, Callback<RpcCommon> callback) {
        // Fetch and delete share the same cache-writing callback, so a delete's answer also
        // replaces the cached entry for that user.
        send(builder(PATH_GET, param.userInfoCallback), cached(uid(param.userInfoCallback), callback));
    }

    @Override
    public void deleteCommonAddress(AddressParam<?, ?> param, String poiId, Callback<RpcCommon> callback) {
        // The type comes from the param's addressType; poi_id is added only when given, so a null
        // poiId sends the request without it.
        NetParam.Builder builder = builder(PATH_DELETE, param.userInfoCallback).addParam("type", param.addressType);
        if (poiId != null) {
            builder.addParam("poi_id", poiId);
        }
        send(builder, cached(uid(param.userInfoCallback), callback));
    }

    @Override
    public void updateSwitch(PoiSelectParam<?, ?> param, boolean switchOn, Callback<HttpResultBase> callback) {
        // switchOn goes out as 1 or 0, and this answer is never cached.
        send(builder(PATH_SWITCH, param.userInfoCallback).addParam("switch", switchOn ? 1 : 0),
                new NetRequestCallback<HttpResultBase>() {
                    @Override
                    public void onReceiveResponse(String id, HttpResultBase response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onReceiveError(String id, BaseNetResponse response) {
                        callback.onFailure(toError(response));
                    }
                });
    }

    @Override
    public RpcCommon getCachedCommonAddress(String uid) {
        // A null uid returns null at once, since ConcurrentHashMap.get throws on a null key.
        return uid == null ? null : CACHE.get(uid);
    }

    private NetParam.Builder builder(String path, AddressParam.UserInfoCallback user) {
        NetParam.Builder builder = new NetParam.Builder().setBaseUrl(ApiConfig.getInstance().getBaseUrl())
                .setPath(path).addParam("is_global", globalRequest ? 1 : 0);
        // Without user info the request carries no uid or token, and its answer is not cached
        // either.
        if (user != null) {
            builder.addParam("uid", user.getUid()).addParam("token", user.getToken());
        }
        return builder;
    }

    private static String uid(AddressParam.UserInfoCallback user) {
        return user == null ? null : user.getUid();
    }

    private static NetRequestCallback<RpcCommon> cached(String uid, Callback<RpcCommon> callback) {
        return new NetRequestCallback<RpcCommon>() {
            @Override
            public void onReceiveResponse(String id, RpcCommon response) {
                // An answer is cached only when there is both a uid and a body; either way the
                // caller receives the response, null included.
                if (uid != null && response != null) {
                    CACHE.put(uid, response);
                }
                callback.onSuccess(response);
            }

            @Override
            public void onReceiveError(String id, BaseNetResponse response) {
                callback.onFailure(toError(response));
            }
        };
    }

    private <T> void send(NetParam.Builder builder, NetRequestCallback<T> callback) {
        // The request is built from the builder only now, so everything added before this call is
        // part of it.
        NetRequestManager.getInstance().sendRequestNoLifecycle(builder.build(), callback);
    }

    /** A failed call is a connection error; a refusal carries the server's errno and message. */
    static IOException toError(BaseNetResponse response) {
        // e.g. ERRNO_NETWORK becomes a ConnectException carrying errmsg; errno 1001 with errmsg
        // "bad" becomes IOException "errno 1001: bad". ConnectException is an IOException, so
        // callers can tell the two apart with instanceof.
        if (response.errno == BaseNetResponse.ERRNO_NETWORK) {
            return new ConnectException(response.errmsg);
        }
        return new IOException("errno " + response.errno + ": " + response.errmsg);
    }
}
