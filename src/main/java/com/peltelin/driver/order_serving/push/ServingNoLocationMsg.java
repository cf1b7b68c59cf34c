/*
 * Plain push message filled field by field; toString lists oid, status and content for logs.
 */
package com.peltelin.driver.order_serving.push;

/**
 * A push that the serving order has no location: the order and its status.
 */
public class ServingNoLocationMsg {
    public String oid;
    /**
     * The status code exactly as the push sent it.
     */
    public int status;
    public String content;

    @Override
    public String toString() {
        return "ServingNoLocationMsg{" + "oid=" + oid + ", " + "status=" + status + ", " + "content=" + content + "}";
    }
}
