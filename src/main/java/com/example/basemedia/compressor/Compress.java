/*
 * compress() captures one file or a list of files, and the two observables run compressFile over
 * them on subscription. compressFile reads the image bounds first and picks a power-of-two sample
 * size so the decode stays near the needed size. It then scales the bitmap so its longer side is
 * at most MAX_SIDE and writes it at QUALITY into cache/compressed under a time-stamped name. A
 * file that cannot be decoded throws IOException, which reaches the subscriber as an error.
 */
package com.example.basemedia.compressor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Shrinks picked images before upload: each is scaled down to at most MAX_SIDE pixels a side and
 * written as a JPEG into the cache folder. The observables compress on a worker thread and deliver
 * on the main thread.
 */
public class Compress {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    private final Context context;
    private final List<File> files;

    private Compress(Context context, List<File> files) {
        this.context = context;
        this.files = files;
    }

    public static Compress compress(Context context, File file) {
        return new Compress(context, Collections.singletonList(file));
    }

    public static Compress compress(Context context, List<File> files) {
        // Copies the list so later changes to the caller's list do not change what gets
        // compressed.
        return new Compress(context, new ArrayList<>(files));
    }

    public Observable<File> asObservable() {
        // Compresses the first file only, matching the single-file compress().
        return Observable.fromCallable(() -> compressFile(files.get(0)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<File>> asListObservable() {
        return Observable.fromCallable(() -> {
                    List<File> out = new ArrayList<>();
                    // If one file fails, the whole observable ends in error and no partial list is
                    // emitted.
                    for (File file : files) out.add(compressFile(file));
                    return out;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private File compressFile(File file) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles the sample size while the next doubling still leaves the longer side at MAX_SIDE
        // or more. For 4000 px: 4000/2 = 2000 ≥ 1280 gives 2, and 4000/4 = 1000 stops the loop, so
        // the decode is 2000 px.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) throw new IOException("Not an image: " + file);
        // Continuing the example, 2000 px gives scale 0.64 and a 1280 px result. Images already
        // within MAX_SIDE keep their size because scale is capped at 1.
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
            bitmap.recycle();
            bitmap = scaled;
        }
        File dir = new File(context.getCacheDir(), "compressed");
        dir.mkdirs();
        // The old extension is stripped and .jpg added. The millisecond prefix keeps same-named
        // sources apart.
        File out = new File(dir, System.currentTimeMillis() + "_" + file.getName().replaceAll("\\.\\w+$", "") + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        } finally {
            // The bitmap is recycled in finally, so it is freed even when writing fails.
            bitmap.recycle();
        }
        return out;
    }
}
