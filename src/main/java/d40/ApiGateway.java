/*
 * Holds process-wide gateway settings in static fields: the gateway URL, app key, app secret and
 * extra headers. updateFromEnv fills the URL and headers from an IEnvContext, updateFromContext
 * fills the key and secret from an ITrackerContext, and the getters return whatever was last set.
 * All of it is shared static state with no locking.
 */
package d40;

import android.text.TextUtils;

import com.didichuxing.tracklib.IEnvContext;
import com.didichuxing.tracklib.ITrackerContext;

import java.util.HashMap;
import java.util.Map;

public class ApiGateway {

    public static final String PINZHI_URL = "https://quality-gateway.example:443/kop_osim/gateway?";

    public static final String SAFETY_GATEWAY_URL = "https://secure-gateway.example:443/gateway?";

    /**
     * Starts at SAFETY_GATEWAY_URL and changes only through setGatewayUrl, which ignores null or
     * empty input.
     */
    public static String gatewayUrl = SAFETY_GATEWAY_URL;

    public static String appKey = "";
    public static String appSecret = "";
    /**
     * Stays null until setExtraHeaders runs, so getExtraHeaders can return null.
     */
    public static Map<String, String> extraHeaders;

    public static void updateFromEnv(IEnvContext envProvider) {
        if (envProvider != null) {
            setGatewayUrl(envProvider.getUrlKop());
            setExtraHeaders(envProvider.getKopHeaders());
        }
    }

    public static void updateFromContext(ITrackerContext context) {
        if (context != null) {
            setAppKey(context.getAppKey());
            setAppSecret(context.getAppSecret());
        }
    }

    public static String getGatewayUrl() {
        return gatewayUrl;
    }

    public static void setGatewayUrl(String url) {
        if (!TextUtils.isEmpty(url))
            gatewayUrl = url;
    }

    public static Map<String, String> getExtraHeaders() {
        return extraHeaders;
    }

    public static void setExtraHeaders(Map<String, String> headers) {
        extraHeaders = new HashMap<>(headers);
    }

    public static String getAppKey() {
        return appKey;
    }

    /**
     * Null keeps the old key, but an empty string replaces it.
     */
    public static void setAppKey(String key) {
        if (key != null) {
            appKey = key;
        }
    }

    public static String getAppSecret() {
        return appSecret;
    }

    public static void setAppSecret(String secret) {
        if (secret != null) {
            appSecret = secret;
        }
    }
}
