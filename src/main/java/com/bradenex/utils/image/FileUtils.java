/*
 * Path building and file writing for resized images: getOutputFilePath builds the target path with
 * an extension matching the compress format, and writeBitmapToFile compresses the bitmap into that
 * path.
 */
package com.bradenex.utils.image;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Output files of ImageResize.
 */
class FileUtils {

    /**
     * outputDir/outputName with the extension of the format; without a name, the source file's
     * name (its extension replaced).
     */
    static String getOutputFilePath(Bitmap.CompressFormat outputFormat, String outputDir, String outputName, File sourceFile) {
        String name = outputName;
        if (name == null || name.isEmpty()) {
            name = sourceFile.getName();
            // dot > 0 keeps names that start with a dot whole: photo.old.jpg becomes photo.old
            // (then photo.old.png for PNG), while .nomedia stays .nomedia.
            int dot = name.lastIndexOf('.');
            if (dot > 0) {
                name = name.substring(0, dot);
            }
        }
        return outputDir + File.separator + name + "." + extensionOf(outputFormat);
    }

    static void writeBitmapToFile(Bitmap bitmap, Bitmap.CompressFormat outputFormat, int quality, String path) throws IOException {
        // try-with-resources closes the stream even when compress or flush throws.
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(outputFormat, quality, out);
            out.flush();
        }
    }

    private static String extensionOf(Bitmap.CompressFormat format) {
        if (format == Bitmap.CompressFormat.PNG) {
            return "png";
        }
        if (format == Bitmap.CompressFormat.JPEG) {
            return "jpg";
        }
        // Every format other than PNG and JPEG gets webp.
        return "webp";
    }
}
