package com.didi.sdk.foundation.qrscan;

import androidx.fragment.app.FragmentActivity;

/** The QR capture screen; its preview stops while the screen is paused. */
public class CaptureExtendActivity extends FragmentActivity {
    private final CaptureState state = new CaptureState();

    public CaptureState w2() {
        return state;
    }

    @Override
    protected void onResume() {
        super.onResume();
        state.paused = false;
    }

    @Override
    protected void onPause() {
        state.paused = true;
        super.onPause();
    }

    public static final class CaptureState {
        private boolean paused = true;

        /** Whether the preview is stopped. */
        public boolean p() {
            return paused;
        }
    }
}
