/*
 * Returns the same bitmap when it is already ARGB_8888, and otherwise an immutable ARGB_8888 copy,
 * leaving the input untouched.
 */
package imaging;

import android.graphics.Bitmap;

/** Prepares a loaded map image for drawing: it is kept in, or copied to, 32-bit colour. */
public final class BitmapProcessor {
    private BitmapProcessor() {
    }

    public static Bitmap process(Bitmap bitmap) {
        return bitmap.getConfig() == Bitmap.Config.ARGB_8888 ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, false);
    }
}
