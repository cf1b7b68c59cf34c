/*
 * Plain data types for county orders. Each region holds a fold flag and its county info, and each
 * county holds a title and a scheme. The fields are public, and the getters just return them.
 */
package com.didi.sdk.business.core.modesettings.model;

/**
 * County orders: each region, whether it is folded, and its county's title and page.
 */
public class CountyOrder {

    public static class CountyRegion {
        public boolean fold;
        public CountyInfo countyInfo;

        public boolean isFold() {
            return fold;
        }

        public CountyInfo getCountyInfo() {
            return countyInfo;
        }
    }

    public static class CountyInfo {
        public String title;
        public String scheme;

        public String getTitle() {
            return title;
        }

        public String getScheme() {
            return scheme;
        }
    }
}
