/*
 * Callback set for touch gestures on a map, covering taps, drags, pans, flings, scrolls, zoom,
 * rotation and multi-touch scaling. Every method except onDoubleTouchStart returns a boolean.
 */
package gesture;

import android.graphics.PointF;

public interface MapGestureListener {

    boolean onZoom(float distance);

    boolean onTouchDown(float x, float y);

    void onDoubleTouchStart();

    boolean onTouchMove(float x, float y);

    boolean onRotate(float x, float y);

    boolean onDrag(float x, float y);

    /**
     * Takes both touch points with the rotation and the scale ratio together, where onRotate and
     * onScaleChange each carry only one part.
     */
    boolean onRotateScale(PointF startPoint, PointF endPoint, double rotation, double scaleRatio);

    boolean onScaleChange(float scaleRatio);

    boolean onTouchCancel();

    boolean onMultiTouchMove(PointF startPoint, PointF endPoint, float scaleRatio);

    boolean onDoubleTouchEnd();

    boolean onPan(float dx, float dy);

    boolean onDoubleTap(float x, float y);

    boolean onDown(float x, float y);

    boolean onFling(float x, float y);

    boolean onLongPress(float x, float y);

    boolean onScroll(float distanceX, float distanceY);

    boolean onSingleTap(float x, float y);

    boolean onUp(float velocityX, float velocityY);

}
