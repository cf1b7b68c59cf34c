/*
 * Stateless, shared evaluator for Android property animators that animate an angle.
 */
package h3;

import android.animation.TypeEvaluator;

// Interpolates angles in degrees along the shorter arc.
public class AngleEvaluator implements TypeEvaluator<Number> {

    public static final AngleEvaluator INSTANCE = new AngleEvaluator();

    @Override
    public Float evaluate(float fraction, Number startValue, Number endValue) {
        float start = startValue.floatValue();
        float diff = endValue.floatValue() - start;
        // Wraps the gap into -180..180, e.g. 350 to 10 gives -340, plus 360 = 20.
        if (diff > 180) {
            diff = diff - 360;
        } else if (diff < -180) {
            diff = diff + 360;
        }
        float target = start + fraction * diff;

        // Java's % keeps the sign, so 10 to 350 at fraction 1 yields 10 - 20 = -10, not 350.
        return target % 360;
    }
}
