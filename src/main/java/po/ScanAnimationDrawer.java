/*
 * Draws one horizontal scan line that moves down a canvas and wraps back to the top every two
 * seconds. Two flags gate drawing: onVisibilityChanged sets visible, and startAnimation sets
 * animating together with the start time. draw paints only when both flags are true. Each draw
 * call paints a single frame from the current clock, so the caller must keep redrawing to show
 * motion. reset and resetAnimation clear the flags.
 */
package po;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.didi.sdk.foundation.qrscan.CaptureExtendActivity;

public class ScanAnimationDrawer {
    public static final float STROKE_OFFSET = 0.5f;
    public static final long SCAN_PERIOD_MS = 2000;
    public final CaptureExtendActivity activity;
    public boolean animating;
    public final Paint paint;
    public final float density;
    public boolean visible;
    public boolean activated;
    public final float strokeWidth;
    public long animationStartTime;

    public ScanAnimationDrawer(CaptureExtendActivity activity) {
        this.paint = new Paint();
        this.animating = false;
        this.visible = false;
        this.activity = activity;
        this.paint.setAntiAlias(true);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.density = getContext().getResources().getDisplayMetrics().density;
        // With a density of 2.0 the width is 2.0 + 0.5 = 2.5 pixels.
        this.strokeWidth = ((1.0f * this.density) + STROKE_OFFSET);
        this.paint.setStrokeWidth(this.strokeWidth);
    }

    /** Stops the animation and hides the line. */
    public void reset() {
        resetAnimation();
        this.visible = false;
        this.activated = false;
    }

    public final Context getContext() {
        return this.activity;
    }

    public void resetAnimation() {
        // The start time is cleared only while animating, so calling this when already stopped
        // changes nothing.
        if (this.animating) {
            this.animating = false;
            this.animationStartTime = 0;
        }
    }

    public void draw(Canvas canvas) {
        if (this.visible && this.animating) {
            drawFrame(canvas, System.currentTimeMillis());
        }
    }

    /** The scan line sweeps from the top of the canvas to its bottom once every SCAN_PERIOD_MS. */
    public final void drawFrame(Canvas canvas, long currentTimeMillis) {
        // Clamps to zero, so a clock reading earlier than the start time draws at the top rather
        // than at a negative y.
        long elapsed = Math.max(0, currentTimeMillis - this.animationStartTime);
        // Example: a height of 1000 and 4500 ms elapsed give 4500 % 2000 = 500, so y = 1000 * 500
        // / 2000 = 250.
        float y = canvas.getHeight() * (elapsed % SCAN_PERIOD_MS) / (float) SCAN_PERIOD_MS;
        // Both ends are inset by strokeWidth so the round caps stay inside the canvas width.
        canvas.drawLine(this.strokeWidth, y, canvas.getWidth() - this.strokeWidth, y, this.paint);
    }

    public void startAnimation(boolean queryResultDelayed) {
        // A false argument or an animation that is already running leaves the start time
        // untouched, so repeated calls do not restart the sweep.
        if (queryResultDelayed && !this.animating) {
            this.animating = true;
            this.animationStartTime = System.currentTimeMillis();
        }
    }

    public void onVisibilityChanged(boolean shouldShow) {
        // A paused capture state hides the line even when asked to show it.
        if (!shouldShow || this.activity.getCaptureState().isPaused()) {
            this.visible = false;
            this.activated = false;
            return;
        }
        this.visible = true;
    }

}
