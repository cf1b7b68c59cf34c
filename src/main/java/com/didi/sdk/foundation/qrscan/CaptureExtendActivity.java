/*
 * Shows a full-screen view that draws the scan animation and tracks whether the screen is paused.
 * onResume clears the paused flag, starts the drawer's animation and invalidates the view. From
 * then on, the view's onDraw schedules the next frame for as long as the drawer reports animating.
 * onPause sets the flag and resets the drawer. Other code reads the flag through getCaptureState.
 */
package com.didi.sdk.foundation.qrscan;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import po.ScanAnimationDrawer;

/**
 * The QR capture screen; its preview stops while the screen is paused, and the scan line sweeps
 * while it shows. The camera preview and the decoding are the device's.
 */
public class CaptureExtendActivity extends FragmentActivity {
    /**
     * Created with paused set to true, so a check before the first onResume sees the preview as
     * stopped.
     */
    private final CaptureState state = new CaptureState();
    private ScanAnimationDrawer drawer;
    private View scanView;

    public CaptureState getCaptureState() {
        return state;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        drawer = new ScanAnimationDrawer(this);
        scanView = new ScanView(this, drawer);
        setContentView(scanView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        state.paused = false;
        drawer.onVisibilityChanged(true);
        drawer.startAnimation(true);
        // Forces a draw, which restarts the per-frame loop in onDraw after a pause.
        scanView.invalidate();
    }

    @Override
    protected void onPause() {
        state.paused = true;
        drawer.reset();
        super.onPause();
    }

    /** Draws the scan line, and draws again on the next frame while it animates. */
    static final class ScanView extends View {
        private final ScanAnimationDrawer drawer;

        ScanView(Context context, ScanAnimationDrawer drawer) {
            super(context);
            this.drawer = drawer;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            drawer.draw(canvas);
            if (drawer.animating) {
                // Schedules the next draw for the next display frame, so the loop continues frame
                // by frame only while animating stays true.
                postInvalidateOnAnimation();
            }
        }
    }

    public static final class CaptureState {
        /**
         * The outer activity writes this private field directly, which Java allows within one
         * top-level class. Other classes can only read it.
         */
        private boolean paused = true;

        /** Whether the preview is stopped. */
        public boolean isPaused() {
            return paused;
        }
    }
}
