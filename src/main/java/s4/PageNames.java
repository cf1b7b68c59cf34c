/*
 * String identifiers for pages a request can name. Page has source retention only, so it is absent
 * at runtime.
 */
package s4;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PageNames {

    /**
     * 主页
     */
    public static final String mainPage       = "main_page";
    /**
     * 等待接单页
     */
    public static final String waitRspPage    = "wait_rsp_page";
    /**
     * 行程分享页
     */
    public static final String passengerShareTrackPage = "passenger_share_track_page";
    /**
     * 出发确认页
     */
    public static final String departureConfirmPage = "departure_confirm_page";

    @Retention(RetentionPolicy.SOURCE)
    public @interface Page {
    }
}
