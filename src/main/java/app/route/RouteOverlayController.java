package app.route;

import java.util.List;

/**
 * 路由线条交互控制接口
 */
public interface RouteOverlayController {
    /**
     * 多路由回调接口
     */
    interface ClickCallback {
        /**
         * 回调方法
         */
        void onClick();
    }

    /**
     * 设置多路由回调
     * @param callback 多路由回调接口
     */
    void setOnMultiRouteCallback(ClickCallback callback);

    /**
     * 点击地图线条
     * @param lineId 线条ID
     * @param type 线条类型
     */
    void clickMapLine(long lineId, int type);

    /**
     * 获取所有路由ID
     * @return 所有路由ID列表
     */
    List<Long> getAllRouteIds();
}
