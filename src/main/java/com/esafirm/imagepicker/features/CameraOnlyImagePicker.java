/*
 * Starts the system camera with a MediaStore entry made in advance as its output. It records that
 * uri, the request code and a limit of one in ImagePicker's static fields, so that
 * ImagePicker.shouldHandle and getImages can recognise and read the result. The three start
 * methods differ only in who launches the intent and which request code is recorded.
 */
package com.esafirm.imagepicker.features;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

/*
 * The project's fork of esafirm's image picker (helper/PermissionUtil and the setID/setKey row extras are its own): takes one photo with
 * the system camera into a new MediaStore entry, which ImagePicker.getImages then returns.
 */
public class CameraOnlyImagePicker {

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(captureIntent(activity, requestCode), requestCode);
    }

    public void start(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(captureIntent(fragment.requireContext(), requestCode), requestCode);
    }

    public void start(Fragment fragment, ActivityResultLauncher<Intent> launcher) {
        // A launcher ignores request codes, so the default REQUEST_CODE is recorded for
        // shouldHandle to compare against.
        launcher.launch(captureIntent(fragment.requireContext(), ImagePicker.REQUEST_CODE));
    }

    private static Intent captureIntent(Context context, int requestCode) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // ContentResolver.insert can return null. In that case shouldHandle accepts the result
        // only if the result intent itself is non-null.
        ImagePicker.pendingCapture = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, ImagePicker.pendingCapture);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        ImagePicker.lastRequestCode = requestCode;
        ImagePicker.lastLimit = 1;
        return intent;
    }
}
