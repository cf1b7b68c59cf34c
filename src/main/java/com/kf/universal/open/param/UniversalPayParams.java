/*
 * Plain mutable carrier of an order's fields for payment, filled directly by callers. OrderStore
 * holds the current one.
 */
package com.kf.universal.open.param;

/**
 * The order that a payment is for.
 */
public class UniversalPayParams {
    public int bid;
    public String oid;
    public int orderStatus;
    public String carLevel;
    public boolean isPrepay;
    public int source;
}
