/*
 * Base for one login provider: a subclass supplies login, getType, getDisplayName and
 * onActivityResult, and reports the outcome through loginSuccess or loginFailed. Those log through
 * ThirdPartyLoginManager and pass the result to whatever the listener field holds.
 */
package com.didi.thirdpartylogin.base;

import android.app.Activity;
import android.content.Intent;

/**
 * 第三方登录抽象类
 */
public abstract class AbsThirdPartyLoginBase {

    public String name;//授权显示name
    public String desc;

    public AbsThirdPartyLoginBase(String name) {
      this.name = name;
    }

    public ThirdPartyLoginListener listener = null;

    public int status;

    /**
     * 进行授权登录
     *
     * @param activity
     */
    public abstract void login(Activity activity, ThirdPartyLoginListener listener);

    /**
     * 返回第三方登录type
     *
     * @return
     */
    public abstract String getType();

    /**
     * 返回的第三方登录display name
     *
     * @return
     */
    public abstract String getDisplayName();

    /**
     *
     * @return 状态
     */
    public int getStatus(){
        return status;
    }

    /**
     * Returning true keeps the provider visible; ThirdPartyLoginManager filters and looks up
     * providers by this, so a subclass overrides it to hide itself.
     */
    public boolean isEnable(){
        return true;
    }

    public void setStatus(int f){
        this.status = f;
    }

    /**
     * 打印log
     *
     * @param log
     */
    public void log(String log){
        ThirdPartyLoginManager.log(log);
    }

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Fires onSuccess at most once, because the listener is cleared afterwards; a later call is
     * only logged.
     */
    public void loginSuccess(String token, String openId){
        log(getType() + "获取成功");
        if(listener != null){
            listener.onSuccess(token, openId);
            listener = null;
        }
    }

    public void loginFailed(Exception ex){
        // A null exception is logged as the type alone and passed to onFailure as null.
        log(getType() + "获取失败" + ((ex == null) ? "" : ex.toString()));
        if(listener != null){
            listener.onFailure(ex);
            listener = null;
        }
    }

    public boolean supportsRefresh(){
        return false;
    }

}
