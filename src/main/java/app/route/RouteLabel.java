package app.route;

/**
 * 路由标签类
 */
public class RouteLabel {
    public String title;        // 标题文字
    public String subtitle;     // 副标题文字
    public int kind;           // 标签类型

    /**
     * 路由标签构造函数
     * @param title 标题文字
     * @param subtitle 副标题文字
     * @param kind 标签类型
     */
    public RouteLabel(String title, String subtitle, int kind) {
        this.title = title;
        this.subtitle = subtitle;
        this.kind = kind;
    }
}
