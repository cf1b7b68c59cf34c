// Stand-in for the Apollo SDK's JSON view of a toggle part.
package com.didichuxing.apollo.sdk.jsbridge;

import org.json.JSONObject;

public interface IJson {
    JSONObject toJsonObject();
}
