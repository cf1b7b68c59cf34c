package solmelio;

import com.sdk.address.address.confirm.search.widget.SearchRecordSwitchView;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.RpcPoi;

/**
 * Poi Select 框架对外回调
 */
public interface SolmeLioCallback {

    /**
     * 显示搜索记录
     */
    void showSearchRecord(PoiSelectParam param, boolean isReset, SearchRecordSwitchView searchRecordSwitchView);

    /**
     * 清除搜索记录
     */
    void clearSearchRecord(PoiSelectParam param);

    /**
     * 设置起终点的搜索词
     */
    void setSearchKeyword(PoiSelectParam param, String poiAddress, boolean flag);

    /**
     * POI 选中回调
     */
    void onPoiSelected(PoiSelectParam param, RpcPoi rpcPoi);

    /**
     * POI确认回调
     */
    void onPoiConfirmed(PoiSelectParam param, RpcPoi rpcPoi);

    /**
     * 进入POI搜索页面回调
     */
    void onPoiFocused(PoiSelectParam param, RpcPoi rpcPoi);

    /**
     * 更改POI回调
     */
    void onPoiChanged(PoiSelectParam param, RpcPoi rpcPoi);

    /**
     * 清空POI回调
     */
    void onReset(PoiSelectParam param);
}
