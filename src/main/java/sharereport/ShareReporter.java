package sharereport;

import android.app.Activity;
import android.util.Log;

import com.didi.onekeyshare.entity.OneKeyShareInfo;

import sharelistener.ShareListener;

/** Hands a share to its platform. The share platforms are not here, so it is only logged. */
public final class ShareReporter {
    private ShareReporter() {
    }

    public static void share(Activity activity, OneKeyShareInfo shareInfo, ShareListener.ShareCallback callback) {
        Log.i("Share", "share to " + shareInfo.platform + ": " + shareInfo.title);
    }
}
