/*
 * Immutable holder for one animation's settings: two interpolators, a pivot, a colour list, start
 * and end values and colours, and timing. The constructor sets every field once and nothing
 * changes them afterwards.
 */
package r60;

import android.view.animation.Interpolator;

public class AnimationParams {
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public final float pivot;
    /**
     * The array reference is stored as passed, so later changes the caller makes to it show
     * through here.
     */
    public final int[] colors;
    public final float startValue;
    public final float endValue;
    public final int startColor;
    public final int endColor;
    public final int duration;
    public final int delay;

    public AnimationParams(Interpolator xInterpolator, Interpolator yInterpolator, float pivot,
            int[] colors, float startValue, float endValue, int startColor,
            int endColor, int duration, int delay) {
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.pivot = pivot;
        this.colors = colors;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startColor = startColor;
        this.endColor = endColor;
        this.duration = duration;
        this.delay = delay;
    }
}
