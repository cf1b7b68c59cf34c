// Stand-in for the share SDK's share content: where it goes and what it says.
package com.didi.onekeyshare.entity;

public class OneKeyShareInfo {
    public SharePlatform platform;
    public String title;
    public String content;
    public String url;
}
