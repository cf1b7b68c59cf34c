package sharelistener;

import com.didi.onekeyshare.entity.SharePlatform;

/** What a share panel tells its owner: one of the kinds below. */
public interface ShareListener {

    interface PlatformListener extends ShareListener {
        void onPlatformSelected(SharePlatform platform);
    }

    interface CancelListener extends ShareListener {
        void onCancel();
    }

    /** Told how a share ended. */
    interface ShareCallback extends ShareListener {
    }
}
