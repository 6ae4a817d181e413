package vn.bradenex.gcore.factory;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;

/**
 * Files of the cache for picked images, and images scaled down.
 */
public class FileUtils {

    /** A new empty file name + extension in the cache folder. */
    public static File createTemporaryFile(Context context, String name, String extension) {
        File file = new File(context.getCacheDir(), name + extension);
        try {
            if (!file.exists()) file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /** The bitmap scaled so its longer side is at most maxSize, keeping its shape. */
    public static Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();
        if (width <= maxSize && height <= maxSize) return image;
        float ratio = (float) width / (float) height;
        if (ratio > 1) {
            width = maxSize;
            height = Math.round(maxSize / ratio);
        } else {
            height = maxSize;
            width = Math.round(maxSize * ratio);
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }
}
