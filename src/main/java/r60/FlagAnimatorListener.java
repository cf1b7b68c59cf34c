package r60;

import android.animation.Animator;

import androidx.annotation.CallSuper;

/**
 * Tracks started and cancelled flags, so isRunning turns false on a cancel even before the end
 * callback arrives.
 */
public abstract class FlagAnimatorListener implements Animator.AnimatorListener {

    public boolean started = false;
    public boolean cancelled = false;

    /**
     * Notifies the end of an animation.
     *
     * @param valueAnimator the animation that has just ended.
     */
    public void onAnimationFinished(Animator valueAnimator) {
    }

    /**
     * Whether the animation is running and not cancelled.
     */
    public boolean isRunning() {
        return started && !cancelled;
    }

    @Override
    @CallSuper
    public void onAnimationCancel(Animator valueAnimator) {
        cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator valueAnimator) {
        onAnimationFinished(valueAnimator);
        started = false;
    }

    @Override
    public void onAnimationRepeat(Animator valueAnimator) {
    }

    @Override
    @CallSuper
    public void onAnimationStart(Animator valueAnimator) {
        cancelled = false;
        started = true;
    }
}
