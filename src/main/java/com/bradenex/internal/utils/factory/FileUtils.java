package com.bradenex.internal.utils.factory;

import android.content.Context;

import com.bradenex.internal.gpersistence.gfile.FileUtilKt;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class FileUtils {

    /** A temporary file in the cache dir, or null when it can't be created. */
    public static File createTemporaryFile(Context context, String name, String extension) {
        try {
            return FileUtilKt.createTemporaryFile(context, name, extension, context.getCacheDir());
        } catch (Exception e) {
            // File.createTempFile throws IOException (undeclared through Kotlin) or
            // IllegalArgumentException for a name shorter than three characters.
            return null;
        }
    }

    /** Appends the text to the end of the file; nothing happens without a file. */
    public static void appendFile(File file, String text) {
        if (file == null) return;
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(text);
        } catch (IOException ignored) {
        }
    }

    /** Deletes the file, or the directory with everything in it. */
    public static boolean deleteDir(File file) {
        if (file == null || !file.exists()) return false;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) deleteDir(child);
        }
        return file.delete();
    }
}
