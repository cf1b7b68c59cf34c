package com.kf.universal.pay.sdk.method.model;

/** What the server prepared for a payment. */
public class PrepayInfo {
}
