/*
 * Process-wide static registry of login providers, plus the one-key login, track listener and log
 * listener. Providers enter through addThirdPartyLogin, which creates the list on first use.
 * getThirdPartyLogin returns the first enabled provider of a type, and refreshValidLogins drops
 * disabled ones by swapping in a new list. trackEvent delivers to the track listener on a
 * background thread, while log and trackLegacy call their listeners on the caller's thread.
 */
package com.didi.thirdpartylogin.base;

import android.text.TextUtils;

import com.didi.thirdpartylogin.base.onekey.AbsOneKeyLogin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * 第三方登录
 */
public class ThirdPartyLoginManager {


    public static List<AbsThirdPartyLoginBase> thirdPartyLogins;
    public static AbsOneKeyLogin oneKeyLogin;
    public static ThirdPartyLoginTrackListener trackListener;
    public static ThirdPartyLoginLogListener logListener;

    public static List<AbsThirdPartyLoginBase> getThirdPartyLogins() {
        return thirdPartyLogins;
    }

    public static void setOneKeyLogin(AbsOneKeyLogin login) {
        oneKeyLogin = login;
    }

    /**
     * A null listener is ignored, so once set, the log listener cannot be cleared through this
     * method.
     */
    public static void setLogListener(ThirdPartyLoginLogListener logListener) {
        if(logListener != null){
            ThirdPartyLoginManager.logListener = logListener;
        }
    }

    public static void setTrackListener(ThirdPartyLoginTrackListener trackListener) {
        // Unlike setLogListener, null is accepted here and turns tracking off.
        ThirdPartyLoginManager.trackListener = trackListener;
    }

    public static ThirdPartyLoginTrackListener getTrackListener() {
        return trackListener;
    }

    public static AbsOneKeyLogin getOneKeyLogin() {
        return oneKeyLogin;
    }

    /**
     * Builds a fresh list of enabled entries and swaps it in, so a list obtained from
     * getThirdPartyLogins before the call still holds the disabled ones; a null or empty list is
     * left as it is.
     */
    public static void refreshValidLogins(){
        if(thirdPartyLogins != null && thirdPartyLogins.size() > 0){
            List<AbsThirdPartyLoginBase> arr = new ArrayList<>();
            for(AbsThirdPartyLoginBase login : getThirdPartyLogins()){
                if(login.isEnable()){
                    arr.add(login);
                }
            }
            thirdPartyLogins = arr;
        }
    }

    public static boolean hasValidLogin(){
        if(thirdPartyLogins == null)
            return false;
        for(AbsThirdPartyLoginBase login : thirdPartyLogins){
            if(login.isEnable()){
                return true;
            }
        }
        return false;
    }

    /**
     * Example: with entries of type A (disabled) then type A (enabled), the second is returned; an
     * empty or null type returns null.
     */
    public static AbsThirdPartyLoginBase getThirdPartyLogin(String type) {
        if (TextUtils.isEmpty(type) || thirdPartyLogins == null) {
            return null;
        }
        for (AbsThirdPartyLoginBase thirdPartyLogin : thirdPartyLogins) {
            if (type.equals(thirdPartyLogin.getType()) && thirdPartyLogin.isEnable()) {
                return thirdPartyLogin;
            }
        }
        return null;
    }

    public static void trackEvent(AbsThirdPartyLoginBase login, String eventName, String scene, Map<String, Object> params){
        if(trackListener != null && login != null && !TextUtils.isEmpty(eventName)){
            // A new single-thread executor is created per event, so the listener runs off the
            // caller's thread, with onTrackEvent called before onEvent; it is shut down once the
            // task has run, so its thread ends.
            java.util.concurrent.ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    getTrackListener().onTrackEvent(login, eventName, scene, params);
                    getTrackListener().onEvent(login, eventName, params);
                }
            });
            executor.shutdown();

        }
    }

    @Deprecated
    public static void trackLegacy(String scene, AbsThirdPartyLoginBase login){
        // Unlike trackEvent, this runs the listener synchronously and requires a non-empty scene.
        if(trackListener != null && login != null && !TextUtils.isEmpty(scene)){
            trackListener.onLegacyEvent(scene, login);
        }

    }

    @Deprecated
    public static void logLegacy(AbsThirdPartyLoginBase base, String text){

    }

    public static void log(String text){
        // Empty or null text is dropped without reaching the listener.
        if(logListener != null && !TextUtils.isEmpty(text)){
            logListener.onLog(text);
        }
    }

    public static void addThirdPartyLogin(AbsThirdPartyLoginBase login) {
        // A null provider is only logged, never added.
        if(login == null){
            log("addThirdPartyLogin is null ");
            return;
        }
        if (thirdPartyLogins == null) {
            thirdPartyLogins = new ArrayList<>();
        }
        log("addThirdPartyLogin :" + login.getType());
        thirdPartyLogins.add(login);
    }

    public static void removeThirdPartyLogin(AbsThirdPartyLoginBase login){
        if(thirdPartyLogins == null)
            return;
        // List.remove drops the first entry equal to the argument; an unknown argument leaves the
        // list unchanged.
        thirdPartyLogins.remove(login);
    }
}
