/*
 * Rotates a bitmap through a matrix into a new, filtered bitmap.
 */
package imaging;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public final class BitmapUtil {

    private BitmapUtil() {
    }

    /**
     * The bitmap turned clockwise by the given degrees; with 0 degrees the same bitmap.
     */
    public static Bitmap rotate(Bitmap bitmap, int degrees) {
        // A null bitmap or zero degrees returns the input; 90 degrees on a 100x50 bitmap gives a
        // 50x100 one.
        if (degrees == 0 || bitmap == null) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
