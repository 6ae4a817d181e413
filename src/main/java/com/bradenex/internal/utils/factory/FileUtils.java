package com.bradenex.internal.utils.factory;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Text files of the cache (the report log).
 */
public class FileUtils {

    /** A new empty file name + extension in the cache folder; null when it can't be made. */
    public static File createTemporaryFile(Context context, String name, String extension) {
        File file = new File(context.getCacheDir(), name + extension);
        try {
            if (file.exists() || file.createNewFile()) return file;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /** Adds the text and a line break at the end of the file; nothing without a file. */
    public static void appendFile(File file, String text) {
        if (file == null) return;
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.append(text).append('\n');
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Deletes the file, or the folder with everything in it. */
    public static boolean deleteDir(File file) {
        if (file == null || !file.exists()) return false;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) deleteDir(child);
        }
        return file.delete();
    }
}
