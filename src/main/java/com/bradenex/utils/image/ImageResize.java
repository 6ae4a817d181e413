package com.bradenex.utils.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;

public class ImageResize {
    /**
     * @param maxlength    the max value of both width and height
     * @param quality      the quality of output image (100 mean best, 0 mean worst)
     * @param outputFormat the image format of output image
     * @param outputDir    the directory of new file (and create it if doesn't exist)
     * @param outputName   the name of new file
     * @param file         the source file
     */
    public static File getScaledImage(int maxlength, int quality, Bitmap.CompressFormat outputFormat, String outputDir, String outputName, File file) throws IOException {
        // Creates the output directory, including parents, if it is missing.
        File newFile = new File(outputDir);
        if (!newFile.exists())
            newFile.mkdirs();
        String path = FileUtils.getOutputFilePath(outputFormat, outputDir, outputName, file);
        FileUtils.writeBitmapToFile(getScaledBitmap(maxlength, file), outputFormat, quality, path);
        return new File(path);
    }

    /**
     * Scales so the longer side equals maxlength and keeps the aspect ratio; smaller images are
     * enlarged. E.g. 4000x3000 with maxlength 1000 gives 1000x750, and 3000x4000 gives 750x1000.
     * Square images take the else branch and become maxlength on both sides.
     */
    public static Bitmap getScaledBitmap(int maxlength, File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes the full bitmap; outWidth and outHeight are filled by the same call.
        options.inJustDecodeBounds = false;
        Bitmap bmp = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int width = options.outWidth;
        int height = options.outHeight;
        int desWidth, desHeight;
        final float rate = (float) width / height;
        if (width > height) {
            desWidth = maxlength;
            desHeight = Math.round(desWidth / rate);
        } else {
            desHeight = maxlength;
            desWidth = Math.round(desHeight / (1 / rate));
        }
        return Bitmap.createScaledBitmap(bmp, desWidth, desHeight, true);
    }
}
