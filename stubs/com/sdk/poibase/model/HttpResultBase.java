// Stand-in for the POI base's server answer: its error number and message.
package com.sdk.poibase.model;

public class HttpResultBase {
    public int errno;
    public String errmsg;
}
