/*
 * Holds a process-wide registry of login-flow callbacks, kept entirely in static fields. Five
 * callback kinds that can have several subscribers live in ConcurrentLinkedQueues with add, remove
 * and get methods. Every other kind has a single slot with a setter and getter pair. Registering
 * code writes here and other code reads the queues or slots later. The only ordering rule is that
 * a registration must happen before any read that should see it.
 */
package com.didi.unifylogin.listener;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Has no instance state: every member is static, so one set of listeners exists per loaded class
 * and is shared by all callers until changed.
 */
public class ListenerManager {

    /**
     * Multi-subscriber queue: iteration follows insertion order, the same listener may be held
     * more than once, and the queue refuses null elements.
     */
    public static ConcurrentLinkedQueue<LoginListeners.LoginListener> loginListeners=new ConcurrentLinkedQueue<>();

    /**
     * Follows the same rules as loginListeners, as do the next three queues: duplicates are kept,
     * nulls are refused and insertion order is preserved.
     */
    public static ConcurrentLinkedQueue<LoginListeners.LoginJumpListener> loginJumpListeners=new ConcurrentLinkedQueue<>();

    public static ConcurrentLinkedQueue<LoginListeners.LoginOutListener> loginOutListeners=new ConcurrentLinkedQueue<>();

    public static ConcurrentLinkedQueue<LoginListeners.TokenListener> tokenListeners=new ConcurrentLinkedQueue<>();

    public static ConcurrentLinkedQueue<LoginListeners.BizLoginListener> bizLoginListeners=new ConcurrentLinkedQueue<>();

    /**
     * Single-slot hooks start as null. Each setter overwrites its slot, so registering a second
     * listener drops the first, and passing null clears it. Because these fields are public,
     * assigning them directly has the same effect as calling the setter.
     */
    public static LoginListeners.GetParamsListener getParamsListener;//全局入参监听器

    public static LoginListeners.LoginInterceptor loginInterceptor;//拦截器

    public static LoginListeners.LoadingViewListener loadingViewListener;

    public static LoginListeners.LoginBaseActivityDelegate loginBaseActivityDelegate;

    public static LoginListeners.ModifyPasswordListener modifyPasswordListener;

    public static LoginListeners.MultiFactorListener multiFactorListener;

    public static LoginListeners.PrivacyListener privacyListener;

    public static LoginListeners.LocationListener locationListener;

    public static LoginListeners.GlobalizationListener globalizationListener;

    public static LoginListeners.CustomStateFragment customStateFragment;

    public static LoginListeners.FaceListener faceListener;

    public static LoginListeners.ModifyEmailListener modifyEmailListener;

    public static LoginListeners.WebViewListener webViewListener;

    public static LoginListeners.WhatsAppListener whatsAppListener;

    /**
     * Assigns the field declared just below it. A method body may refer to a static field declared
     * later, so this placement has no effect on behaviour.
     */
    public static void setCancelAccFinishListener(LoginListeners.CancelAccFinishListener cancelAccFinishListener) {
        ListenerManager.cancelAccFinishListener = cancelAccFinishListener;
    }

    public static LoginListeners.CancelAccFinishListener cancelAccFinishListener;

    public static LoginListeners.VerifyCodeListener verifyCodeListener;
    /**
     * 强制设置cell监听器
     */
    public static LoginListeners.SetCellListener setCellListener;

    public static LoginListeners.GuidePermissionsDelegate guidePermissionsDelegate;

    public static LoginListeners.ExtraInfoListener extraInfoListener;

    /**
     * Returns the live queue itself, not a snapshot. Any add or remove made through it changes
     * what every other reader sees. Iterating while others modify the queue never throws
     * ConcurrentModificationException, and the iteration may or may not reflect those changes.
     */
    public static ConcurrentLinkedQueue<LoginListeners.BizLoginListener> getBizLoginListeners() {
        return bizLoginListeners;
    }

    public static void addBizLoginListener(LoginListeners.BizLoginListener listener) {
        // ConcurrentLinkedQueue.add always returns true and throws NullPointerException for null.
        // Adding the same listener twice stores it twice, so it appears twice when the queue is
        // iterated.
        bizLoginListeners.add(listener);
    }

    public static void removeBizLoginListener(LoginListeners.BizLoginListener listener){
        // Removes one occurrence matched with equals. A listener that is absent is ignored, and
        // one added twice needs two removals to disappear.
        bizLoginListeners.remove(listener);
    }
    /**
     * Returns the live queue, with the same sharing as getBizLoginListeners.
     */
    public static ConcurrentLinkedQueue<LoginListeners.LoginListener> getLoginListeners() {
        return loginListeners;
    }

    /**
     * Replaces any earlier interceptor, since only one can be registered at a time.
     */
    public static void setLoginInterceptor(LoginListeners.LoginInterceptor interceptor){
        loginInterceptor = interceptor;
    }

    public static void addLoginListener(LoginListeners.LoginListener listener) {
        // Follows the same rules as addBizLoginListener: null throws, and duplicates are kept.
        loginListeners.add(listener);
    }

    public static void removeLoginListener(LoginListeners.LoginListener listener){
        loginListeners.remove(listener);
    }

    public static ConcurrentLinkedQueue<LoginListeners.LoginJumpListener> getLoginJumpListeners() {
        return loginJumpListeners;
    }

    public static void addLoginJumpListener(LoginListeners.LoginJumpListener listener) {
        loginJumpListeners.add(listener);
    }

    public static void removeLoginJumpListener(LoginListeners.LoginJumpListener listener){
        // Removes only one occurrence per call, matched with equals.
        loginJumpListeners.remove(listener);
    }

    public static ConcurrentLinkedQueue<LoginListeners.LoginOutListener> getLoginOutListeners() {
        return loginOutListeners;
    }

    public static void addLoginOutListener(LoginListeners.LoginOutListener listener) {
        loginOutListeners.add(listener);
    }

    public static void removeLoginOutListener(LoginListeners.LoginOutListener listener){
        loginOutListeners.remove(listener);
    }

    public static void setGetParamsListener(LoginListeners.GetParamsListener listener) {
        getParamsListener = listener;
    }

    public static LoginListeners.GetParamsListener getGetParamsListener() {
        return getParamsListener;
    }

    /**
     * Returns null when no interceptor has been set, either here or by a direct field write.
     */
    public static LoginListeners.LoginInterceptor getLoginInterceptor() {
        return loginInterceptor;
    }

    public static void setLoadingViewListener(LoginListeners.LoadingViewListener listener) {
        ListenerManager.loadingViewListener = listener;
    }

    public static LoginListeners.LoadingViewListener getLoadingViewListener() {
        return loadingViewListener;
    }

    public static void setLoginBaseActivityDelegate(LoginListeners.LoginBaseActivityDelegate activityDelegate) {
        ListenerManager.loginBaseActivityDelegate = activityDelegate;
    }

    public static LoginListeners.LoginBaseActivityDelegate getLoginBaseActivityDelegate() {
        return loginBaseActivityDelegate;
    }

    public static void setModifyPasswordListener(LoginListeners.ModifyPasswordListener modifyPasswordListener) {
        ListenerManager.modifyPasswordListener = modifyPasswordListener;
    }

    public static LoginListeners.ModifyPasswordListener getModifyPasswordListener() {
        return modifyPasswordListener;
    }

    public static void setMultiFactorListener(LoginListeners.MultiFactorListener multiFactorListener) {
        ListenerManager.multiFactorListener = multiFactorListener;
    }

    public static LoginListeners.MultiFactorListener getMultiFactorListener() {
        return multiFactorListener;
    }

    public static void setPrivacyListener(LoginListeners.PrivacyListener listener) {
        privacyListener = listener;
    }

    public static LoginListeners.PrivacyListener getPrivacyListener() {
        return privacyListener;
    }

    public static void setLocationListener(LoginListeners.LocationListener listener) {
        ListenerManager.locationListener = listener;
    }

    public static LoginListeners.LocationListener getLocationListener() {
        return locationListener;
    }

    public static void setGlobalizationListener(LoginListeners.GlobalizationListener globalizationListener) {
        ListenerManager.globalizationListener = globalizationListener;
    }

    public static LoginListeners.GlobalizationListener getGlobalizationListener() {
        return globalizationListener;
    }

    public static LoginListeners.CustomStateFragment getCustomStateFragment() {
        return customStateFragment;
    }

    public static void setCustomStateFragment(LoginListeners.CustomStateFragment dialogFragment) {
        ListenerManager.customStateFragment = dialogFragment;
    }

    public static LoginListeners.FaceListener getFaceListener() {
        return faceListener;
    }

    public static void setFaceListener(LoginListeners.FaceListener faceListener) {
        ListenerManager.faceListener = faceListener;
    }

    public static void setModifyEmailListener(LoginListeners.ModifyEmailListener listener) {
        ListenerManager.modifyEmailListener = listener;
    }

    public static LoginListeners.ModifyEmailListener getModifyEmailListener() {
        return modifyEmailListener;
    }

    /**
     * Returns the live token-listener queue, so changes made through it are visible to every
     * caller.
     */
    public static ConcurrentLinkedQueue<LoginListeners.TokenListener> getTokenListeners() {
        return tokenListeners;
    }

    public static void addTokenListener(LoginListeners.TokenListener listener) {
        // Throws NullPointerException for null, and a repeated add keeps both entries.
        tokenListeners.add(listener);
    }

    public static void removeTokenListener(LoginListeners.TokenListener listener){
        tokenListeners.remove(listener);
    }

    /**
     * Like every single-slot setter, this does a plain static write with no locking, so whichever
     * call runs last wins.
     */
    public static void setVerifyCodeListener(LoginListeners.VerifyCodeListener listener) {
        ListenerManager.verifyCodeListener = listener;
    }

    public static LoginListeners.VerifyCodeListener getVerifyCodeListener() {
        return verifyCodeListener;
    }

    public static void setSetCellListener(LoginListeners.SetCellListener setCellListener) {
        ListenerManager.setCellListener = setCellListener;
    }

    public static LoginListeners.SetCellListener getSetCellListener() {
        return setCellListener;
    }

    public static void setGuidePermissionsDelegate(LoginListeners.GuidePermissionsDelegate guidePermissionsDelegate) {
        ListenerManager.guidePermissionsDelegate = guidePermissionsDelegate;
    }

    public static LoginListeners.GuidePermissionsDelegate getGuidePermissionsDelegate() {
        return guidePermissionsDelegate;
    }

    public static void setExtraInfoListener(LoginListeners.ExtraInfoListener extraInfoListener) {
        ListenerManager.extraInfoListener = extraInfoListener;
    }

    public static LoginListeners.ExtraInfoListener getExtraInfoListener() {
        return extraInfoListener;
    }

    public static void setWebViewListener(LoginListeners.WebViewListener webViewListener) {
        ListenerManager.webViewListener = webViewListener;
    }

    public static LoginListeners.WebViewListener getWebViewListener() {
        return webViewListener;
    }

    public static void setWhatsAppListener(LoginListeners.WhatsAppListener whatsAppListener) {
        ListenerManager.whatsAppListener = whatsAppListener;
    }

    public static LoginListeners.WhatsAppListener getWhatsAppListener() {
        return whatsAppListener;
    }

    /**
     * Returns null until setCancelAccFinishListener or a direct field write has stored a value.
     */
    public static LoginListeners.CancelAccFinishListener getCancelAccFinishListener() {
        return cancelAccFinishListener;
    }
}
