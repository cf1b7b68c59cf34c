/*
 * One message-box page as Gson reads it: data carries the message list and the tab list, and each
 * tab has a name, a request id and an unread count. Absent keys leave lists null and ints 0.
 */
package com.didi.sdk.business.core.msg.api.model;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the message box: its messages and its tabs.
 */
public class PagerInfo extends BaseNetResponse {

    /**
     * Null when the reply has no data object, so readers must check it before reaching either
     * list.
     */
    public PagerData data;

    public static class PagerData {
        @SerializedName("list")
        public ArrayList<HomeMsg> mList;

        @SerializedName("tabs")
        public List<TabData> mTabDatas;
    }

    /** A tab: its name, the id its messages are asked under and its unread count. */
    public static class TabInfo {
        @SerializedName("name")
        public String mTabName;

        @SerializedName("request_id")
        public int mTabRequestId;

        @SerializedName("red_dot")
        public int mRedDotNumber;
    }

    /** A tab as a page lists it. */
    public static class TabData extends TabInfo {
    }
}
