/*
 * Declares what a share dialog view offers: showing, reading and replacing the share entries,
 * registering a listener, sharing one entry, and cancelling.
 */
package nc;

import com.didi.onekeyshare.entity.OneKeyShareInfo;

import java.util.List;

public interface ShareDialogView extends ShareView {

    void showShareInfos(List<OneKeyShareInfo> shareInfos);

    /**
     * 获取分享列表
     */
    List<OneKeyShareInfo> getShareInfos();

    void setPlatformListener(sharelistener.ShareListener platformListener);

    void shareTo(OneKeyShareInfo info);

    void updateShareInfos(List<OneKeyShareInfo> shareInfos);

    void onCancel();

}
