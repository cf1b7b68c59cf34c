// Stand-in for the navigation SDK's suggestion-page callback.
package com.didi.nav.sdk.common.assistant;

public interface SugPageCallBack {
}
