package app.route;

/**
 * 多路由回调接口
 */
public interface MultiRouteCallback {
    /**
     * 多路由回调方法
     * @param multiRouteResult 多路由结果对象
     */
    void onMultiRoute(MultiRouteResult multiRouteResult);
}
