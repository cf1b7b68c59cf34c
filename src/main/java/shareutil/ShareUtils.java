package shareutil;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import com.didi.onekeyshare.entity.OneKeyShareInfo;

import java.util.List;

import sharereport.ShareReporter;

public final class ShareUtils {
    private static final String TAG = "Share";

    private ShareUtils() {
    }

    public static void logPlatform(String label, String extra) {
        Log.i(TAG, "platform " + label + (extra == null ? "" : " " + extra));
    }

    /** Lists the platforms to share to; picking one shares its content there. */
    public static void showShareDialog(Context context, List<OneKeyShareInfo> shareInfos) {
        CharSequence[] labels = new CharSequence[shareInfos.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = context.getString(shareInfos.get(i).platform.ninetyfivelrpxdsteu());
        }
        new AlertDialog.Builder(context).setItems(labels, (dialog, which) -> {
            if (context instanceof Activity) {
                ShareReporter.share((Activity) context, shareInfos.get(which), null);
            }
        }).show();
    }
}
