// Stand-in for the track SDK's environment: the gateway it reports to and its headers.
package com.didichuxing.tracklib;

import java.util.Map;

public interface IEnvContext {
    String getUrlKop();

    Map<String, String> getKopHeaders();
}
