/*
 * Page id strings, plus a translation from each id to a scene name. toSenceName switches on these
 * constants, so a new page needs both a constant and a case there, or its scene name falls back to
 * "none".
 */
package t5;

/**
 * 页面ID
 */
public class PageIds {
    /**
     * "none" is also what toSenceName returns for any unrecognised id.
     */
    public static final String noPage                    = "none";// 无页面
    public static final String mainPage                  = "main_page";// 主页
    public static final String recPage                   = "rec_page";// 地址推荐页
    public static final String sugPage                   = "sug_page";// 地址输入页
    public static final String poiPage                   = "poi_page";// 地点详情页
    public static final String naviPage                  = "navi_page";// 导航页
    public static final String pageCruise                = "page_cruise";// 巡航界面
    public static final String selfNavigationReportPage  = "self_navigation_report";// 导航报告页
    public static final String selfDrivingReportPage     = "self_driving_report";// 驾驶报告页
    public static final String passengerMain             = "psnger_main";// 乘客主页
    public static final String navigationQuickSettingsPage = "self_navigation_quicksettings"; // 导航快捷设置页

    /**
     * 根据 pageId 转译为 senceName
     */
    public static String toSenceName(String pageId) {
        // Most ids map to a different name, for example "navi_page" gives "fullnavi", while
        // "page_cruise" maps to itself. A null pageId throws NullPointerException instead of
        // reaching the default.
        switch (pageId) {
            case mainPage:
                return "homepage";
            case recPage:
                return "recommend";
            case sugPage:
                return "textsearch";
            case naviPage:
                return "fullnavi";
            case selfNavigationReportPage:
                return "navi_report";
            case selfDrivingReportPage:
                return "driving_report";
            case pageCruise:
                return "page_cruise";
            case poiPage:
                return "poi_detail";
            case passengerMain:
                return "sixfive_homepage";
            case navigationQuickSettingsPage:
                return "quick_setting";
            default:
                return noPage;
        }
    }
}
