package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import imaging.BitmapUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩
 */
public class ImageCompressor {
    /**
     * Pixel budget is 1080 * 720 = 777,600; oversized images are scaled down evenly to fit these
     * sides.
     */
    public final static int MAX_LONG_SIDE = 1080;
    public final static int MAX_SHORT_SIDE = 720;

    /**
     * 图片压缩
     * @param context Context
     * @param data 数组数据
     * @param rotation 旋转角度
     * @param file 结果文件
     * @return 压缩结果
     */
    public static File compressBitmap(Context context,byte[] data, final int rotation, File file) {
        FileOutputStream fileOutputStream = null;
        ByteArrayOutputStream outputStream = null;
        Bitmap bitmap = null;

        try {
            // Opening the stream truncates the file before decoding; on any exception null is
            // returned, as the file may be empty or partial.
            fileOutputStream = new FileOutputStream(file);
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);

            //Check to see if the bitmap should be compressed
            int width = bitmap.getWidth(), height = bitmap.getHeight();
            // Only the pixel count is tested: 2000x300 (600,000) stays unscaled, while 4000x3000
            // becomes 960x720, keeping the aspect ratio.
            if (width * height > MAX_LONG_SIDE * MAX_SHORT_SIDE) {
                int resultW = MAX_SHORT_SIDE, resultH = MAX_LONG_SIDE;
                if (width >= height) {
                    resultW = MAX_LONG_SIDE;
                    resultH = MAX_SHORT_SIDE;
                }
                float scale = Math.min((float) resultW / width, (float) resultH / height);
                resultW = Math.round(width * scale);
                resultH = Math.round(height * scale);
                Bitmap tmp = Bitmap.createScaledBitmap(bitmap, resultW, resultH, false);

                // createScaledBitmap can return the source itself; recycling it then would destroy
                // the result.
                if (tmp != null && tmp != bitmap) {
                    bitmap.recycle();
                    bitmap = tmp;
                }
            }

            bitmap = BitmapUtil.rotate(bitmap, rotation);

            outputStream = new ByteArrayOutputStream();

            bitmap.compress(Bitmap.CompressFormat.JPEG, 75, outputStream);
            fileOutputStream.write(outputStream.toByteArray());

            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (null != fileOutputStream) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (null != outputStream) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // The final bitmap is recycled here; the caller gets only the file.
            if (null != bitmap) {
                if (!bitmap.isRecycled()) {
                    try {
                        bitmap.recycle();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
