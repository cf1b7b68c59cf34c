/*
 * Callback contract implemented by the main-page guide, through which the assistant toggles
 * traffic display, handles or selects an end POI and opens a suggestion page.
 */
package z7;

import com.didi.map.sdk.assistant.action.bean.EndPoiData;
import com.didi.nav.sdk.common.assistant.SugPageCallBack;

public interface AssistantCallback {
    int setTrafficEnabled(boolean b);

    boolean handleEndPoi(EndPoiData.BaseInfo baseInfo);

    boolean onEndPoiSelected(EndPoiData.BaseInfo baseInfo);

    boolean showSugPage(String key, SugPageCallBack sugPageCallBack);
}
