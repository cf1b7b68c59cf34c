package te;

import com.didi.safety.onesdk.business.GuideController;

/**
 * 引导页面的宿主Activity需要实现的接口，
 * onDestroy、onResume、onPause在宿主Activity的对应方法调用
 */
public interface GuideHost {
    /**
     * 开始引导
     */
    void startGuide();
    /**
     * 获取引导页面启动的标记
     */
    String getGuideId();

    /**
     * 获取当前引导任务的控制器
     */
    GuideController getController();
    /**
     * 页面生命周期 onDestroy
     */
    void onDestroy();
    /**
     * 页面生命周期 onResume
     */
    void onResume();
    /**
     * 页面生命周期 onPause
     */
    void onPause();
}
