package t5;

import com.sdk.poibase.model.RpcPoiBaseInfo;

import java.util.List;

/**
 * 提供POI信息
 */
public interface PoiProvider {
    /**
     * 获取起点信息
     */
    RpcPoiBaseInfo getStartPoi();

    /**
     * 获取终点信息
     */
    RpcPoiBaseInfo getEndPoi();

    /**
     * 获取主体id
     */
    String getPassengerMain();

    /**
     * POI列表
     */
    List<RpcPoiBaseInfo> getPoiList();
}
