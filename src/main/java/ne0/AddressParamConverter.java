/*
 * A static helper that cannot be instantiated. Only addressType and the user-info callback carry
 * over, the callback as the same object, and every other field keeps the new param's defaults.
 */
package ne0;

import com.sdk.poibase.AddressParam;
import com.sdk.poibase.PoiSelectParam;

/** Turns the address page's params into those of the POI-selection page. */
public final class AddressParamConverter {
    private AddressParamConverter() {
    }

    public static PoiSelectParam<?, ?> toSolmeLioParam(AddressParam<?, ?> addressParam) {
        PoiSelectParam<Object, Object> param = new PoiSelectParam<>();
        param.addressType = addressParam.addressType;
        param.userInfoCallback = addressParam.userInfoCallback;
        return param;
    }
}
