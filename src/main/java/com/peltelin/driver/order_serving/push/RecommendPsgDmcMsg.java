/*
 * Plain push message filled field by field; toString lists oid, status and content for logs.
 */
package com.peltelin.driver.order_serving.push;

/**
 * A recommended-passenger push: status (1 shows the bar) and the bar's text.
 */
public class RecommendPsgDmcMsg {
    public String oid;
    public int status;
    /**
     * The bar's text as the push delivered it.
     */
    public String content;

    @Override
    public String toString() {
        return "RecommendPsgDmcMsg{" + "oid=" + oid + ", " + "status=" + status + ", " + "content=" + content + "}";
    }
}
