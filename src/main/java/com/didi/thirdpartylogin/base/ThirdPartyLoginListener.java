package com.didi.thirdpartylogin.base;

import com.didi.thirdpartylogin.base.model.ThirdPartyLoginResp;

/**
 * 登陆监听
 */
public interface ThirdPartyLoginListener {

    /**
     * 获取成功回调
     * @param token
     * @param openId
     */
    public void onSuccess(String token, String openId);

    /**
     * 获取失败回调
     */
    public void onFailure(Exception ex);

    /**
     * 一键登录返回结果
     */
    void onResult(ThirdPartyLoginResp result);

}
