/*
 * Subclasses supply the sample array. getInterpolation clamps input to 0..1 and blends the two
 * samples that bracket it.
 */
package r60;

import android.view.animation.Interpolator;

/**
 * Interpolates linearly between evenly spaced sample values.
 */
public abstract class ValueTableInterpolator implements Interpolator {

    public final float[] values;
    public final float step;

    public ValueTableInterpolator(float[] values) {
        this.values = values;
        // Input distance between neighbouring samples; five values give 1/4 = 0.25.
        this.step = 1f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1f) {
            return 1f;
        }
        if (input <= 0f) {
            return 0f;
        }

        int firstIndex = (int) ((values.length - 1) * input);
        firstIndex = Math.min(firstIndex, values.length - 2); // Ensure we don't exceed bounds
        float firstValue = values[firstIndex];

        // Example: five values and input 0.6 give index 2, then (0.6 - 0.5) / 0.25 = 0.4 of the
        // way to values[3].
        return firstValue + ((input - firstIndex * step) / step) * (values[firstIndex + 1] - firstValue);
    }
}
