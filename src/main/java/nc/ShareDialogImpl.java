/*
 * Backs a share dialog: it keeps the share entries in a data source, shows them through the host's
 * context, and passes user actions on to listeners. One listener object given to
 * setPlatformListener fills whichever of the platform, result and cancel roles it implements. A
 * share request checks the entry's platform, tells the platform listener, logs the platform name,
 * then hands the entry, activity and result listener to ShareReporter. Cancel goes straight to the
 * cancel listener.
 */
package nc;

import android.app.Activity;

import com.didi.onekeyshare.entity.OneKeyShareInfo;
import com.didi.onekeyshare.entity.SharePlatform;

import java.util.List;

import sharelistener.ShareListener;
import sharelistener.ShareListener.CancelListener;
import sharelistener.ShareListener.PlatformListener;
import sharelistener.ShareListener.ShareCallback;
import sharedata.DefaultShareDataSource;
import sharedata.ShareDataSource;
import shareutil.ShareUtils;
import sharehost.ShareHost;
import sharereport.ShareReporter;

public class ShareDialogImpl implements ShareDialogView {

    public CancelListener cancelListener;

    public PlatformListener platformListener;

    /**
     * Receives the share outcome through ShareReporter.share, and stays null until a listener
     * implementing ShareCallback is set.
     */
    public ShareCallback otherListener;

    public ShareHost host;

    public ShareDataSource dataSource;

    public Activity activity;

    public ShareDialogImpl(Activity activity, ShareHost host) {
        this.host = host;
        dataSource = new DefaultShareDataSource();
        this.activity = activity;
    }

    /**
     * 通知监听者用户选择了某一个分享平台
     */
    public final void notifyPlatformSelected(SharePlatform platform) {
        if (platformListener != null) {
            platformListener.onPlatformSelected(platform);
        }

        if (host != null) {

            // The platform name is looked up as a string resource in the host's context; a null
            // host skips only this log, not the listener call above.
            ShareUtils.logPlatform(host.getContext().getString(platform.ninetyfivelrpxdsteu()), null);

        }
    }

    /**
     * 弹出分享对话框
     */
    @Override
    public void showShareInfos(List<OneKeyShareInfo> shareInfos) {
        if (shareInfos != null) {
            if (host.getContext() != null) {
                ShareUtils.showShareDialog(host.getContext(), shareInfos);
            }
        }
    }

    /**
     * 获取配置的平台列表
     */
    @Override
    public List<OneKeyShareInfo> getShareInfos() {
        return dataSource.getShareInfos();
    }

    /**
     * 执行分享操作
     */
    public void share(OneKeyShareInfo shareInfo)
    {
        if (shareInfo != null) {
            SharePlatform platform = shareInfo.platform;
            // A null or UNKNOWN platform ends the call with no listener call, log or share.
            if (platform != null && platform != SharePlatform.UNKNOWN) {
                notifyPlatformSelected(platform);
                ShareReporter.share(activity, shareInfo, otherListener);
            }

        }
    }



    /**
     * 平台点击监听器设置
     */
    @Override
    public void setPlatformListener(ShareListener platformListener) {

        // A null argument keeps every current listener; otherwise a role is replaced only if the
        // object implements it, so an object implementing just CancelListener keeps the earlier
        // platform and result listeners.
        if (platformListener != null) {

            //platformListener自身是实现PlatformListener的实现
            if (platformListener instanceof PlatformListener) {
                this.platformListener = (PlatformListener) platformListener;
            }

            //platformListener自身是实现otherListener的实现
            if (platformListener instanceof ShareCallback) {
                this.otherListener = (ShareCallback) platformListener;
            }

            //platformListener自身是实现cancelListener的实现
            if (platformListener instanceof CancelListener) {
                this.cancelListener = (CancelListener) platformListener;
            }
        }

    }

    @Override
    public void shareTo(OneKeyShareInfo shareInfo) {
        share(shareInfo);
    }

    @Override
    public void updateShareInfos(List<OneKeyShareInfo> shareInfos) {
        // The list is stored locally before the host is told, so getShareInfos returns it
        // afterwards.
        dataSource.setShareInfos(shareInfos);
        host.updateShareInfos(shareInfos);
    }

    /**
     * 取消分享
     */
    @Override
    public void onCancel() {
        notifyCancel();
    }

    /**
     * 通知取消点击回调
     */
    public final void notifyCancel() {
        if (cancelListener != null) {
            cancelListener.onCancel();
        }

    }



}
