package viewutil;

import android.view.View;

public final class VoiceViewUtils {
    private VoiceViewUtils() {
    }

    /** Shows the view; a null view is ignored. */
    public static void showView(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /** Hides the view; a null view is ignored. */
    public static void hideView(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
