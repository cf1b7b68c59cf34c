/*
 * A mutable bean with one property, pageName, which stays null until it is set.
 */
package com.didi.sdk.foundation.hybrid.model;

/**
 * What a web page container shows.
 */
public class HybridModel {

    private String pageName;

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }
}
