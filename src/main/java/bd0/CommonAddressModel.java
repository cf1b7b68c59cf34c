/*
 * Fetch and delete answer through a zd0.Callback with an RpcCommon, and updateSwitch answers with
 * an HttpResultBase; getCachedCommonAddress returns what earlier answers left, keyed by user id.
 */
package bd0;

import com.sdk.poibase.AddressParam;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.common.RpcCommon;

import zd0.Callback;

/** The driver's home and company addresses on the server, and the last ones fetched. */
public interface CommonAddressModel {
    void fetchCommonAddress(AddressParam<?, ?> param, Callback<RpcCommon> callback);

    void deleteCommonAddress(AddressParam<?, ?> param, String poiId, Callback<RpcCommon> callback);

    void updateSwitch(PoiSelectParam<?, ?> param, boolean switchOn, Callback<HttpResultBase> callback);

    RpcCommon getCachedCommonAddress(String uid);
}
