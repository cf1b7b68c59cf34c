package com.didi.map.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.didi.hawaii.utils.DisplayUtils;

public class RoundImageView extends AppCompatImageView {
    /**
     * Default is 4dp, converted to pixels.
     */
    public float radius = DisplayUtils.dip2px(getContext(), 4.0F);
    @Nullable
    public Path roundPath = null;

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setRadius(float radius) {
        updateRadius(radius, true);
    }

    public void updateRadius(float radius, boolean invalidate) {
        this.radius = radius;
        // The clip path is built lazily in onDraw; rebuild it with the new radius.
        roundPath = null;
        if (invalidate) {
            invalidate();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        roundPath = null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The path keeps the measured size from the first draw after it was last cleared;
        // updateRadius and a size change clear it.
        if (roundPath == null) {
            roundPath = new Path();
            roundPath.addRoundRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), radius, radius, Path.Direction.CW);
        }
        // Clipping must come before super.onDraw so the image is drawn inside the rounded corners.
        canvas.clipPath(roundPath);
        super.onDraw(canvas);
    }
}
