package com.bradenex.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bradenex.utils.image.ImageResize;

import java.io.File;
import java.io.IOException;

/**
 * Picked media as files of the cache: content uris copied out, images scaled down for upload.
 */
public class FileData {

    private static final int MAX_IMAGE_LENGTH = 1280;
    private static final int IMAGE_QUALITY = 80;

    private final Context context;

    public FileData(Context context) {
        this.context = context.getApplicationContext();
    }

    public static FileData instance(Context context) {
        return new FileData(context);
    }

    /** A file path for the uri: its own path for a file uri, else the path of a copy in the cache. */
    public String getPath(Uri uri) {
        File file = FileUtils.convertUriToFile(uri, context);
        return file == null ? null : file.getAbsolutePath();
    }

    /** The image (a path or a content uri) scaled to at most 1280 px a side, as JPEG in the cache. */
    public File resizeFile(String path) {
        File source = path.startsWith("content://") ? FileUtils.convertUriToFile(Uri.parse(path), context) : new File(path);
        if (source == null) return null;
        try {
            return ImageResize.getScaledImage(MAX_IMAGE_LENGTH, IMAGE_QUALITY, Bitmap.CompressFormat.JPEG,
                    context.getCacheDir().getAbsolutePath(), "resized_" + System.currentTimeMillis(), source);
        } catch (IOException e) {
            e.printStackTrace();
            return source;
        }
    }

    public File getVideoFileFromUri(Context context, String uri) {
        return FileUtils.convertUriToFile(Uri.parse(uri), context);
    }
}
