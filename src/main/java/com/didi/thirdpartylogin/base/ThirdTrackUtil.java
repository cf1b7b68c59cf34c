/*
 * Builder for one tracking event: construct it with an event name and optional scene, chain
 * addParam calls, then track hands the name, scene and collected params to
 * ThirdPartyLoginManager.trackEvent.
 */
package com.didi.thirdpartylogin.base;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class ThirdTrackUtil {

  public String eventName;

  public Map<String, Object> params;

  public String scene;

  public ThirdTrackUtil(String eventName) {
    this.eventName = eventName;
    params = new HashMap<>();
  }

  public ThirdTrackUtil(String eventName, String scene) {
    this.eventName = eventName;
    this.scene = scene;
    params = new HashMap<>();
  }

  public void track(AbsThirdPartyLoginBase login) {
    ThirdPartyLoginManager.trackEvent(login , eventName, scene, params);
  }

  public ThirdTrackUtil addParam(String key, Object value) {
    // Null values and empty keys are skipped; a repeated key overwrites the earlier value.
    if (params != null && !TextUtils.isEmpty(key) && value != null) {
      params.put(key, value);
    }
    return this;
  }
}
