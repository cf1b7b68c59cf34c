/*
 * Holds one Drawable reference in a public, mutable field that callers read and write directly.
 */
package com.peltelin.driver.util;

import android.graphics.drawable.Drawable;

public class DrawableHolder {
    public Drawable mDrawable;
}
