package com.didi.thirdpartylogin.base.model;

/** What a third-party login answered. */
public class ThirdPartyLoginResp {
}
