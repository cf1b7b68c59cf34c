/*
 * Plain push message filled field by field; toString lists oid, status and content for logs.
 */
package com.peltelin.driver.order_serving.push;

/**
 * An arrival-intercept push for an order: its order ids, status (1 intercepts) and the intercept
 * as JSON.
 */
public class CommonDialogDmcResultMsg {
    public String oid;
    public int status;
    /**
     * The intercept is kept here as unparsed JSON text.
     */
    public String content;

    @Override
    public String toString() {
        return "CommonDialogDmcResultMsg{" + "oid=" + oid + ", " + "status=" + status + ", " + "content=" + content + "}";
    }
}
