package com.esafirm.imagepicker.features;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.esafirm.imagepicker.model.Image;

import java.util.ArrayList;
import java.util.List;

/*
 * The project's fork of esafirm's image picker (helper/PermissionUtil and the setID/setKey row extras are its own): the builder the app
 * calls, over the system's document picker (images, and videos when asked for). Each picked item
 * comes back as an Image whose path is its content uri; at most limit items are returned.
 */
public class ImagePicker {

    public static final int REQUEST_CODE = 553;
    static int lastRequestCode = REQUEST_CODE;
    static int lastLimit = Integer.MAX_VALUE;
    static Uri pendingCapture;
    // the caller's row ("id") and item ("key") of the last start: its result hands them back
    static int lastId = -1;
    static int lastKey = -1;

    private final Activity activity;
    private final Fragment fragment;
    private boolean includeVideo;
    private int limit = Integer.MAX_VALUE;
    private final ArrayList<Image> origin = new ArrayList<>();
    private int id = -1;
    private int key = -1;

    private ImagePicker(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static ImagePicker create(Activity activity) {
        return new ImagePicker(activity, null);
    }

    public static ImagePicker create(Fragment fragment) {
        return new ImagePicker(null, fragment);
    }

    public static CameraOnlyImagePicker cameraOnly() {
        return new CameraOnlyImagePicker();
    }

    /** The picker screen's theme; the system picker keeps its own. */
    public ImagePicker theme(int theme) {
        return this;
    }

    public ImagePicker folderMode(boolean folderMode) {
        return this;
    }

    public ImagePicker showCamera(boolean showCamera) {
        return this;
    }

    public ImagePicker includeVideo(boolean includeVideo) {
        this.includeVideo = includeVideo;
        return this;
    }

    public ImagePicker limit(int limit) {
        this.limit = limit;
        return this;
    }

    public ImagePicker single() {
        return limit(1);
    }

    /** Images picked before: they count against the limit. */
    public ImagePicker origin(ArrayList<Image> images) {
        origin.clear();
        if (images != null) {
            origin.addAll(images);
        }
        return this;
    }

    /** The caller's row, handed back in the result as the extra "id". */
    public ImagePicker setID(int id) {
        this.id = id;
        return this;
    }

    /** The caller's item in that row, handed back in the result as the extra "key". */
    public ImagePicker setKey(int key) {
        this.key = key;
        return this;
    }

    /** As start(), with the result going to the launcher. */
    public void start(ActivityResultLauncher<Intent> launcher) {
        launcher.launch(buildIntent());
    }

    public void start() {
        start(REQUEST_CODE);
    }

    public void start(int requestCode) {
        Intent intent = buildIntent();
        lastRequestCode = requestCode;
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    private Intent buildIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (includeVideo) {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        } else {
            intent.setType("image/*");
        }
        int left = Math.max(1, limit - origin.size());
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, left > 1);
        lastLimit = left;
        lastId = id;
        lastKey = key;
        pendingCapture = null;
        return intent;
    }

    public static boolean shouldHandle(int requestCode, int resultCode, Intent data) {
        return resultCode == Activity.RESULT_OK && requestCode == lastRequestCode
                && (data != null || pendingCapture != null);
    }

    /** The items of a picker or camera result: the chosen uris, else the photo just taken. */
    public static List<Image> getImages(Intent data) {
        List<Image> images = new ArrayList<>();
        if (data != null) {
            // The system picker does not echo extras: the result gets the id and key back here.
            if (!data.hasExtra("id")) data.putExtra("id", lastId);
            if (!data.hasExtra("key")) data.putExtra("key", lastKey);
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount() && images.size() < lastLimit; i++) {
                    add(images, clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                add(images, data.getData());
            }
        }
        if (images.isEmpty() && pendingCapture != null) {
            add(images, pendingCapture);
            pendingCapture = null;
        }
        return images;
    }

    private static void add(List<Image> images, Uri uri) {
        if (uri != null) {
            images.add(new Image(images.size(), uri.getLastPathSegment(), uri.toString()));
        }
    }
}
