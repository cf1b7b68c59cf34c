// Stand-in for the share SDK's platforms, each with the string of its label.
package com.didi.onekeyshare.entity;

import com.peltelin.driver.R;

public enum SharePlatform {
    UNKNOWN(R.string.share_platform_unknown),
    WXCHAT_PLATFORM(R.string.share_platform_wechat),
    WXMOMENTS_PLATFORM(R.string.share_platform_moments),
    SYSTEM_MESSAGE(R.string.share_platform_sms);

    private final int label;

    SharePlatform(int label) {
        this.label = label;
    }

    /** The label's string resource. */
    public int ninetyfivelrpxdsteu() {
        return label;
    }
}
