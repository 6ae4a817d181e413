/*
 * Lets the user crop, rotate or replace an image inside a dialog, then hands back where the
 * cropped result was saved. newInstance stores the source path and crop mode both in fields and in
 * the arguments bundle. setupViews restores them from the bundle if needed, loads the image into
 * the crop view and wires the buttons. Picking another image goes through ImagePicker and comes
 * back in onActivityResult, which reloads the crop view. Done runs a chain of callbacks: crop,
 * then save through MediaStore by a different route on Android Q and later, then report the
 * location to the OnListenerEvent listener and dismiss.
 */
package com.bradenex.orderprocess.fragment.registeracc.fragment;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.utils.ContextUtils;
import com.isseiaoki.simplecropview.CropImageView;
import com.isseiaoki.simplecropview.callback.CropCallback;
import com.isseiaoki.simplecropview.callback.LoadCallback;
import com.isseiaoki.simplecropview.callback.SaveCallback;
import com.isseiaoki.simplecropview.util.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PopupEditImage extends BaseDialogFragment2 {
    /**
     * Request code given to ImagePicker in addImage and matched in onActivityResult; both this and
     * CODE_PICK_IMAGE hold 1900.
     */
    public static int CODE_PICK_IMAGE = 19 * 100;
    public static int CODE_TAKE_PHOTO = 19 * 100;

    /**
     * Receives the saved image's location: a content URI string on Android Q and later, a
     * filesystem path below that.
     */
    public interface OnListenerEvent {
        void onUpdateAvatar(String path);
    }

    // Constants ///////////////////////////////////////////////////////////////////////////////////
    public static int CIRCLE_SQUARE = 0x09;
    /**
     * Values accepted as cropMode. setupViews maps each one to the CropImageView mode of the same
     * name, and any other value leaves the view's own mode unchanged.
     */
    public static int FIT_IMAGE = 0x00;

    public static int RATIO_3_4 = 0x02;

    public static int RATIO_4_3 = 0x03;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.btnClose)
    ImageView btnClose;
    @BindView(R.id.cropImageView)
    CropImageView mCropView;

    @BindView(R.id.buttonPickImage)
    View buttonPickImage;
    @BindView(R.id.buttonRotateLeft)
    View buttonRotateLeft;
    @BindView(R.id.buttonRotateRight)
    View buttonRotateRight;
    @BindView(R.id.buttonDone)
    View buttonDone;

    /**
     * Read only on the pre-Q save path, both to compress the bitmap and, through getMimeType, to
     * choose the file extension.
     */
    private Bitmap.CompressFormat mCompressFormat = Bitmap.CompressFormat.JPEG;
    /**
     * Initial crop frame passed to each load; null lets the crop view pick its own frame.
     */
    private RectF mFrameRect = null;
    /**
     * Image the crop view shows and the one cropped on Done; it is replaced when a new image is
     * picked.
     */
    private Uri mSourceUri = null;

    /**
     * Source path, or URI string on Q and later, from which mSourceUri is built.
     */
    String path = "";

    OnListenerEvent mOnListenerEvent;

    /**
     * One of the crop-mode constants; the default 0 equals FIT_IMAGE.
     */
    int mCropMode = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.popup_edit_image;
    }

    /**
     * Sets both the fields and the arguments. The fields serve the first display directly, and the
     * arguments let setupViews rebuild them when the fragment is recreated with empty fields. On Q
     * and later avatarPath is parsed as a URI string; before Q it is treated as a file path and
     * wrapped with Uri.fromFile.
     */
    public static PopupEditImage newInstance(String avatarPath, int cropMode) {
        Bundle args = new Bundle();
        PopupEditImage fragment = new PopupEditImage();
        args.putString("avatarPath", avatarPath);
        args.putInt("cropMode", cropMode);
        fragment.setArguments(args);
        fragment.path = avatarPath;
        fragment.mCropMode = cropMode;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            fragment.mSourceUri = Uri.parse(avatarPath);
        } else {
            fragment.mSourceUri = Uri.fromFile(new File(avatarPath));
        }

        return fragment;
    }

    @Override
    protected void setupViews(View view) {
        // Rebuilds state from the arguments only when newInstance's fields are gone, as on a fresh
        // instance created by the system.
        if (mSourceUri == null && getArguments() != null) {
            path = getArguments().getString("avatarPath");
            mCropMode = getArguments().getInt("cropMode");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                mSourceUri = Uri.parse(path);
            } else {
                mSourceUri = Uri.fromFile(new File(path));
            }
        }
        // Loading is asynchronous, and mLoadCallback ignores both outcomes, so a failed load shows
        // no message.
        mCropView.load(mSourceUri).initialFrameRect(mFrameRect).useThumbnail(true).execute(mLoadCallback);
        // For example, cropMode 2 selects RATIO_3_4, while cropMode 5 matches no branch and keeps
        // the view's default mode.
        if(mCropMode == CIRCLE_SQUARE)
            mCropView.setCropMode(CropImageView.CropMode.CIRCLE_SQUARE);
        if(mCropMode == FIT_IMAGE)
            mCropView.setCropMode(CropImageView.CropMode.FIT_IMAGE);
        if(mCropMode == RATIO_3_4)
            mCropView.setCropMode(CropImageView.CropMode.RATIO_3_4);
        if(mCropMode == RATIO_4_3)
            mCropView.setCropMode(CropImageView.CropMode.RATIO_4_3);

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        buttonRotateLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCropView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
            }
        });

        buttonRotateRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCropView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
            }
        });

        buttonPickImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addImage();
            }
        });

        buttonDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress indicator stays up until a crop or save callback hides it.
                showProgress();
                mCropView.crop(mSourceUri)
                        .execute(mCropCallback);
            }
        });
    }

    /**
     * Opens a single-image picker with camera and folder browsing and no videos; the result
     * returns to this fragment's onActivityResult under CODE_TAKE_PHOTO.
     */
    void addImage(){
        ImagePicker.create(this)
                .folderMode(true)
                .includeVideo(false)
                .single()
                .showCamera(true)
                .theme(R.style.CustomImagePickerTheme)
                .start(CODE_TAKE_PHOTO);
    }

    public void setOnListenerEvent(OnListenerEvent onListenerEvent) {
        this.mOnListenerEvent = onListenerEvent;
    }

    @Override
    protected void startPresent() {

    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected float setWidth() {
        return 1;
    }

    @Override
    protected float setHeight() {
        return 1;
    }

    /**
     * Cancelled picks and other request codes leave the current image in place. The picked path is
     * wrapped as a file URI on every Android version, unlike in newInstance.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == CODE_TAKE_PHOTO){
            if (data != null){
                List<Image> mImages = ImagePicker.getImages(data);
                if (mImages != null && mImages.size() > 0)
                {
                    // Clearing the frame keeps the previous image's crop rectangle from being
                    // applied to the new one.
                    mFrameRect = null;
                    path = mImages.get(0).getPath();
                    mSourceUri = Uri.fromFile(new File(path));
                    mCropView.load(mSourceUri)
                            .initialFrameRect(mFrameRect)
                            .useThumbnail(true)
                            .execute(mLoadCallback);
                }
            }
        }
    }

    /**
     * Load results are not acted on; neither success nor failure changes the dialog.
     */
    private final LoadCallback mLoadCallback = new LoadCallback() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(Throwable e) {
        }
    };

    /**
     * Saves the cropped bitmap. On Q and later it is written straight into MediaStore by
     * createSaveUriAndroidQ; before Q the crop view saves it to a new URI from createSaveUri. Both
     * routes end in mSaveCallback, and nothing is saved when the context is no longer valid.
     */
    private final CropCallback mCropCallback = new CropCallback() {
        @Override
        public void onSuccess(final Bitmap cropped) {

            if (ContextUtils.isValidContext(getContext())){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    createSaveUriAndroidQ(getContext(), cropped, mSaveCallback);
                } else {
                    mCropView.save(cropped)
                            .compressFormat(mCompressFormat)
                            .execute(createSaveUri(), mSaveCallback);
                }
            }


        }

        // A crop failure hides progress and shows the exception message, leaving the dialog open.
        @Override
        public void onError(Throwable e) {
            showProgressDialog(false);
            showDialogMessage(e.getMessage());
        }
    };

    /**
     * On Q and later the content URI string itself is reported; before Q the URI is resolved to a
     * file path through getPath. The dialog is dismissed after a save even when no listener is
     * set.
     */
    private final SaveCallback mSaveCallback = new SaveCallback() {
        @Override
        public void onSuccess(Uri outputUri) {
            showProgressDialog(false);
            if (mOnListenerEvent != null){
                if (ContextUtils.isValidContext(getContext())){
                    String pathImage = "";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        pathImage = outputUri.toString();
                        mOnListenerEvent.onUpdateAvatar(pathImage);
                    } else {
                        File file = new File(getPath(outputUri));
                        pathImage = file.getPath();
                        mOnListenerEvent.onUpdateAvatar(pathImage);
                    }
                }
            }

            dismiss();
        }

        @Override
        public void onError(Throwable e) {
            showProgressDialog(false);
            showDialogMessage(e.getMessage());
        }
    };


    /**
     * Inserts a Pictures entry named name.jpg into MediaStore, writes the bitmap to it as JPEG at
     * quality 100, then reports the new URI to saveCallback on the calling thread. mCompressFormat
     * plays no part here.
     */
    public void createSaveUriAndroidQ(Context context, Bitmap bitmap, SaveCallback saveCallback){
        ContentResolver resolver = context.getContentResolver();
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "name.jpg");
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg");
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        Uri imageUri = null;
        imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        try {
            OutputStream fos = resolver.openOutputStream(imageUri);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            saveCallback.onSuccess(imageUri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            saveCallback.onError(e);
        } catch (IOException e) {
            saveCallback.onError(e);
        }

    }

    /**
     * Needs an attached fragment, because getContext() supplies the content resolver; the crop
     * callback checks the context before calling it.
     */
    public Uri createSaveUri() {
        return createNewUri(getContext(), mCompressFormat);
    }

    // Utility /////////////////////////////////////////////////////////////////////////////////////

    public static String getDirPath() {
        // Returns the simplecropview folder under external storage and creates it if absent.
        // Returns an empty string when either storage or that folder cannot be written.
        String dirPath = "";
        File imageDir = null;
        File extStorageDir = Environment.getExternalStorageDirectory();
        if (extStorageDir.canWrite()) {
            imageDir = new File(extStorageDir.getPath() + "/simplecropview");
        }
        if (imageDir != null) {
            if (!imageDir.exists()) {
                imageDir.mkdirs();
            }
            if (imageDir.canWrite()) {
                dirPath = imageDir.getPath();
            }
        }
        return dirPath;
    }

    public static Uri getUriFromDrawableResId(Context context, int drawableResId) {
        StringBuilder builder = new StringBuilder();
        builder.append(ContentResolver.SCHEME_ANDROID_RESOURCE).append("://");
        builder.append(context.getResources().getResourcePackageName(drawableResId)).append("/");
        builder.append(context.getResources().getResourceTypeName(drawableResId)).append("/");
        builder.append(context.getResources().getResourceEntryName(drawableResId));
        return Uri.parse(builder.toString());
    }

    /**
     * Always names the same cache file, cropped, so each use replaces the previous temporary
     * result.
     */
    public static Uri createTempUri(Context context) {
        return Uri.fromFile(new File(context.getCacheDir(), "cropped"));
    }

    /**
     * Registers a MediaStore row for a time-stamped file in getDirPath and returns its URI; the
     * caller writes the file afterwards. With JPEG the name is scv plus the yyyyMMdd_HHmmss title
     * plus .jpeg, and the MIME type is image/jpeg. The date columns hold seconds, so 12345 ms
     * becomes 12.
     */
    public static Uri createNewUri(Context context, Bitmap.CompressFormat format) {
        long currentTimeMillis = System.currentTimeMillis();
        Date today = new Date(currentTimeMillis);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String title = dateFormat.format(today);
        String dirPath = getDirPath();
        String fileName = "scv" + title + "." + getMimeType(format);
        String path = dirPath + "/" + fileName;
        File file = new File(path);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, title);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/" + getMimeType(format));
        values.put(MediaStore.Images.ImageColumns.DATA, path);
        values.put(MediaStore.Images.Media.DATE_ADDED, currentTimeMillis / 1000);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, currentTimeMillis / 1000);
        // SIZE is set only when a file with this name already exists.
        if (file.exists()) {
            values.put(MediaStore.Images.Media.SIZE, file.length());
        }

        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Logger.i("SaveUri = " + uri);
        return uri;
    }

    /**
     * Supplies both the file extension and the MIME subtype: JPEG maps to jpeg, and PNG and every
     * other format map to png.
     */
    public static String getMimeType(Bitmap.CompressFormat format) {
        Logger.i("getMimeType CompressFormat = " + format);
        switch (format) {
            case JPEG:
                return "jpeg";
            case PNG:
            default:
                return "png";
        }
    }

    /**
     * Reads the DATA column of the first row for contentUri and returns null when the query gives
     * no cursor. Needs an attached fragment, because it uses getActivity().
     */
    public String getPath(Uri contentUri) {
        String[] proj = { MediaStore.Images.Media.DATA };
        Cursor cursor = getActivity().getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor == null) return null;
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String s=cursor.getString(column_index);
        cursor.close();
        return s;
    }
}
