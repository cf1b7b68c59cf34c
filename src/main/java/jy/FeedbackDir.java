/*
 * Keeps one process-wide directory named feedback under the app cache directory and creates it if
 * it is absent. initFeedbackDir must run with a non-null Context first, otherwise getFeedbackDir
 * returns null.
 */
package jy;

import android.content.Context;

import java.io.File;

public class FeedbackDir {
    public static File feedbackDir;
    public static File getFeedbackDir() {
        return feedbackDir;
    }
    public static void initFeedbackDir(Context context) {
        if (context == null) {
            return;
        }
        File home = context.getCacheDir();
        feedbackDir = new File(home, "feedback");
        ensureDirExists(feedbackDir);
    }

    public static void ensureDirExists(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
