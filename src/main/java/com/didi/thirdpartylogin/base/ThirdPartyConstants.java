/*
 * Type identifiers for three one-key login variants, kept as plain string constants.
 */
package com.didi.thirdpartylogin.base;

/**
 * 第三方登录常量
 */
public class ThirdPartyConstants {

    public static final String ONE_KEY_MOB = "oneKeyMob";//一键登录
    public static final String ONE_KEY_CL = "oneKeyCL";//一键登录


    public static final String ONE_KEY_ALI = "oneKeyAli";//一键登录
}
