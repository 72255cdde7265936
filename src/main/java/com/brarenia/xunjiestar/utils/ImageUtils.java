/*
 * Both public methods decode the photo through decodeScaled, which shrinks it by a power-of-two
 * sample and turns it upright from its EXIF tag. They then encode a JPEG into a timestamp-named
 * file under a subfolder of the application cache directory. compressImage lowers JPEG quality
 * step by step toward a byte limit, while addTimeWatermark copies the bitmap to a mutable one and
 * draws the time on it. Intermediate bitmaps are recycled once encoded, and the returned file
 * belongs to the caller.
 */
package com.brarenia.xunjiestar.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Photo compression and watermarking; results are JPEG files in the app's cache directory. */
public class ImageUtils {

    private static final int MAX_SIDE = 1920;

    private ImageUtils() {
    }

    /**
     * A JPEG copy of the image, at most MAX_SIDE px on its long side and, as far as quality 10
     * allows, at most maxKb kilobytes. A file already within maxKb is returned as is. Null when
     * the file is missing or not a decodable image.
     */
    public static File compressImage(File file, int maxKb) {
        if (file == null || !file.exists()) {
            return null;
        }
        // The long literal keeps the product out of int overflow; maxKb 200 gives 204800 bytes.
        long maxBytes = maxKb * 1024L;
        // A file under the limit comes back unchanged, even a PNG, so the result is not always a
        // cache copy or a JPEG.
        if (file.length() <= maxBytes) {
            return file;
        }
        Bitmap bitmap = decodeScaled(file.getAbsolutePath());
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality goes 90, 80 and down to 10, which is at most nine encodes; if even quality 10 is
        // over maxBytes, the loop stops and the file is written larger than the limit.
        while (out.size() > maxBytes && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        bitmap.recycle();
        File target = new File(cacheDir("compress"), "c_" + System.currentTimeMillis() + "_" + baseName(file) + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(target)) {
            out.writeTo(fos);
            return target;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A JPEG copy of the image with the current time ("yyyy-MM-dd HH:mm:ss") written in its
     * bottom-right corner; null when the image cannot be read or written.
     */
    public static File addTimeWatermark(String path) {
        if (path == null || !new File(path).exists()) {
            return null;
        }
        Bitmap source = decodeScaled(path);
        if (source == null) {
            return null;
        }
        // Canvas needs a mutable bitmap and a decoded one is immutable by default, so the pixels
        // are copied and the source is freed.
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        source.recycle();
        String text = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        // Text height tracks image width: 1920 px wide gives 76.8 px text, and anything under 600
        // px wide stays at the 24 px floor.
        paint.setTextSize(Math.max(24f, bitmap.getWidth() / 25f));
        paint.setShadowLayer(3f, 1f, 1f, Color.BLACK);
        float margin = paint.getTextSize() / 2;
        canvas.drawText(text, bitmap.getWidth() - paint.measureText(text) - margin, bitmap.getHeight() - margin, paint);
        File target = new File(cacheDir("watermark"), "wm_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            return target;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            bitmap.recycle();
        }
    }

    /** Decodes with a power-of-two sample size bounding the long side, upright per EXIF. */
    private static Bitmap decodeScaled(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only the size is read and no pixels are allocated; a
        // non-positive width or height means the file is not a decodable image.
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        // The sample doubles until the long side fits within MAX_SIDE times the sample. For
        // 4000x3000, the loop passes 1 and 2 (4000 > 3840) and stops at 4, decoding about
        // 1000x750, so the result can be well under MAX_SIDE.
        while (Math.max(options.outWidth, options.outHeight) > MAX_SIDE * sample) {
            sample *= 2;
        }
        // Fresh options are needed, since reusing the old ones would keep inJustDecodeBounds set
        // and return no bitmap.
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int degrees = exifDegrees(path);
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // createBitmap can hand back the same instance, which must not be recycled because it is
        // the one returned.
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }

    private static int exifDegrees(String path) {
        try {
            // Only the three plain rotations are mapped; mirrored orientations and an unreadable
            // file give 0, leaving the image as decoded.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    private static File cacheDir(String name) {
        File dir = new File(Utils.getContext().getCacheDir(), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private static String baseName(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
