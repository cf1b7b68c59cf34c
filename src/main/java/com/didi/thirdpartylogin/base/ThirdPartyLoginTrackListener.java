/*
 * Analytics callbacks: trackEvent delivers onTrackEvent then onEvent on a worker thread, while
 * trackLegacy delivers onLegacyEvent synchronously.
 */
package com.didi.thirdpartylogin.base;

import java.util.Map;

public interface ThirdPartyLoginTrackListener {

    void onEvent(AbsThirdPartyLoginBase login, String eventName, Map<String, Object> map);

    void onLegacyEvent(String eventName, AbsThirdPartyLoginBase login);

    void onTrackEvent(AbsThirdPartyLoginBase login, String eventName, String scene, Map<String, Object> params);

}
