package gchat.ghtk.gservice.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.bradenex.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Prepares picked files for upload: images are scaled down and saved as JPEG in a folder of the
 * app's internal storage, which deleleFolderInternal empties once they are sent.
 */
public class FileData {
    private static final String FOLDER_INTERNAL = "upload_images";
    /** The longest side of a resized image. */
    private static final int MAX_SIZE = 1280;
    private static final int JPEG_QUALITY = 80;

    private final Context context;

    public FileData(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static FileData instance(Context context) {
        return new FileData(context);
    }

    /**
     * The image at path (a file path or a content:// uri) scaled down to at most MAX_SIZE on its
     * longest side, as a JPEG of the internal folder. A file that is not an image, or that can't
     * be written, is returned as it is.
     */
    public File resizeFile(String path) {
        File source = path != null && path.startsWith("content://")
                ? FileUtils.convertUriToFile(Uri.parse(path), context)
                : new File(path == null ? "" : path);
        if (source == null) return new File(path);

        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return source;

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIZE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) return source;
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest > MAX_SIZE) {
            float scale = (float) MAX_SIZE / longest;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            if (scaled != bitmap) bitmap.recycle();
            bitmap = scaled;
        }

        File folder = getFolderInternal();
        File resized = new File(folder, "IMG_" + System.currentTimeMillis() + "_" + source.getName().hashCode() + ".jpg");
        try (OutputStream out = new FileOutputStream(resized)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
            return resized;
        } catch (IOException e) {
            e.printStackTrace();
            return source;
        } finally {
            bitmap.recycle();
        }
    }

    /**
     * The same for a file; null stays null.
     */
    public File resizeFile(File file) {
        return file == null ? null : resizeFile(file.getAbsolutePath());
    }

    /**
     * The file path of uri: its own path for a file uri, else the path of a copy in the cache
     * folder; "" when the content can't be read.
     */
    public String getPath(Uri uri) {
        File file = FileUtils.convertUriToFile(uri, context);
        return file == null ? "" : file.getAbsolutePath();
    }

    /**
     * The video at path (a content:// uri) copied to a file of the cache folder; null when it
     * can't be read.
     */
    public File getVideoFileFromUri(Context context, String path) {
        return FileUtils.convertUriToFile(Uri.parse(path), context);
    }

    /**
     * Deletes the resized files of the internal folder.
     */
    public void deleleFolderInternal() {
        File[] files = getFolderInternal().listFiles();
        if (files == null) return;
        for (File file : files) {
            FileUtils.deleteFile(file);
        }
    }

    private File getFolderInternal() {
        File folder = new File(context.getFilesDir(), FOLDER_INTERNAL);
        if (!folder.exists()) folder.mkdirs();
        return folder;
    }
}
