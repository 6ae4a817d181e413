/*
 * Launches the system camera to write a new JPEG into a file created under a directory chosen by
 * the CaptureStrategy. The camera receives a FileProvider content uri together with write
 * permission. The launch goes through the fragment when one is held and still alive, and otherwise
 * through the activity, so the result arrives at whichever started it under the given request
 * code. setCaptureStrategy must come before dispatchCaptureIntent, because both the file location
 * and the provider authority are read from the strategy.
 */
package com.zhihu.moshopmatisse.internal.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.zhihu.moshopmatisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Takes a photo with the camera app into a new file (the CaptureStrategy says public pictures or app
 * storage, the FileProvider authority and the folder); the result comes back to the fragment (or the
 * activity) under the request code, and the file's path stays readable as the current photo path.
 */
public class MediaStoreCompat {
    /**
     * Held weakly so that this helper does not keep the activity or fragment reachable. The
     * fragment reference itself is null when no fragment was given.
     */
    private final WeakReference<Activity> mContext;
    private final WeakReference<Fragment> mFragment;
    private CaptureStrategy mCaptureStrategy;
    private Uri mCurrentPhotoUri;
    /**
     * Set just before the intent is sent, so it names the file of the latest launch whether or not
     * a photo is then taken.
     */
    private String mCurrentPhotoPath;

    public MediaStoreCompat(Activity activity, Fragment fragment) {
        mContext = new WeakReference<>(activity);
        mFragment = fragment == null ? null : new WeakReference<>(fragment);
    }

    public void setCaptureStrategy(CaptureStrategy strategy) {
        mCaptureStrategy = strategy;
    }

    public void dispatchCaptureIntent(Context context, int requestCode) {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // When no activity handles ACTION_IMAGE_CAPTURE, no file is made, nothing launches, and
        // the stored path and uri keep their earlier values.
        if (captureIntent.resolveActivity(context.getPackageManager()) == null) {
            return;
        }
        File photoFile;
        try {
            photoFile = createImageFile();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        mCurrentPhotoPath = photoFile.getAbsolutePath();
        mCurrentPhotoUri = FileProvider.getUriForFile(mContext.get(), mCaptureStrategy.authority, photoFile);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCurrentPhotoUri);
        // Lets the camera app write to the provider uri it was given in EXTRA_OUTPUT.
        captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (mFragment != null && mFragment.get() != null) {
            mFragment.get().startActivityForResult(captureIntent, requestCode);
        } else {
            mContext.get().startActivityForResult(captureIntent, requestCode);
        }
    }

    private File createImageFile() throws IOException {
        // Names come from the local time to the second, in the pattern yyyyMMdd_HHmmss, so two
        // captures within the same second map to the same file.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = String.format("JPEG_%s.jpg", timeStamp);
        File storageDir;
        // isPublic selects the shared Pictures folder; otherwise the app-specific Pictures folder
        // on external storage is used.
        if (mCaptureStrategy.isPublic) {
            storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        } else {
            storageDir = mContext.get().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }
        if (mCaptureStrategy.directory != null) {
            storageDir = new File(storageDir, mCaptureStrategy.directory);
        }
        // An existing directory is reused. Otherwise mkdirs must succeed, or the capture is
        // abandoned through the IOException.
        if (!storageDir.exists() && !storageDir.mkdirs()) {
            throw new IOException("cannot create " + storageDir);
        }
        return new File(storageDir, imageFileName);
    }

    public Uri getCurrentPhotoUri() {
        return mCurrentPhotoUri;
    }

    public String getCurrentPhotoPath() {
        return mCurrentPhotoPath;
    }
}
