package te;

import android.content.res.Configuration;

import androidx.annotation.LayoutRes;

import com.didi.safety.onesdk.business.model.GuideResponseResult;

/**
 * 引导界面的View接口
 */
public interface GuideView {

    /**
     * 获取界面布局
     */
    @LayoutRes
    int getLayout();

    /**
     * 配置界面颜色
     * @param color 颜色配置
     */
    void setViewColor(GuideResponseResult.ViewColor color);

    /**
     * 当系统配置发生变化时回调
     * @param newConfig 新的配置
     */
    void onConfigurationChanged(Configuration newConfig);
}
