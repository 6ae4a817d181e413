/*
 * Dialog that collects two photos, an avatar and a personal image, and uploads them. Each photo
 * slot starts from a path passed to newInstance or restored from saved state. Tapping a slot's add
 * or camera control opens the image picker. onActivityResult hands the picked file to
 * PopupEditImage, and the edited result becomes that slot's path and preview. When no personal
 * image is given but pathCMT is, the pathCMT image is loaded, a face is detected in it, and a 3:4
 * crop around the face is saved to external storage and used as the personal image. The confirm
 * button uploads each slot whose path is an existing local file, personal first, replaces that
 * path with the returned image URL, and reports both paths to the listener before dismissing.
 */
package com.bradenex.orderprocess.fragment.registeracc.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.FaceDetector;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.controller.ConstantData;
import com.bradenex.orderprocess.fragment.ShowImageLogDialogFragment;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.utils.image.ImageUtils;

import gchat.ghtk.gservice.model.BaseObj;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.utils.FileData;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class NotifyUpdateAvatarPopup extends BaseDialogFragment2 {

    @BindView(R.id.addImageAvatar)
    ImageView addImageAvatar;
    @BindView(R.id.addImageAvatarAfterview)
    View addImageAvatarAfterview;
    @BindView(R.id.addImagePersonal)
    ImageView addImagePersonal;
    @BindView(R.id.addImagePersonalAfterView)
    View addImagePersonalAfterView;
    @BindView(R.id.btnCameraAvatar)
    ImageView btnCameraAvatar;
    @BindView(R.id.btnCameraPersonal)
    ImageView btnCameraPersonal;

    @Override
    protected int getLayoutId() {
        return R.layout.notify_update_avatar_popup;
    }

    public NotifyUpdateAvatarPopup() {
    }

    /**
     * The argument Bundle stays empty. The paths are kept in fields and in the saved state, the
     * listener only in its field. The path arguments must be non-null, because setupViews calls
     * isEmpty on them.
     */
    static public NotifyUpdateAvatarPopup newInstance(String pathPersonal, String pathAvatar, String pathCMT, OnListenerEvent mOnListenerEvent) {

        Bundle args = new Bundle();

        NotifyUpdateAvatarPopup fragment = new NotifyUpdateAvatarPopup();
        fragment.setArguments(args);
        fragment.pathAvatar = pathAvatar;
        fragment.pathPersonal = pathPersonal;
        fragment.pathCMT = pathCMT;
        fragment.mOnListenerEvent = mOnListenerEvent;
        return fragment;
    }

    @Override
    protected void startPresent() {

    }

    public enum TYPE_POPUP_PHOTO {
        AVATAR,
        PERSONAL
    }

    @BindView(R.id.viewImageAvatar)
    View viewImageAvatar;
    @BindView(R.id.viewImagePersonal)
    View viewImagePersonal;
    @BindView(R.id.btnClose)
    ImageView btnClose;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.textContent)
    TextView textContent;

    @BindView(R.id.btnStepConfirmAvatar)
    TextView btnStepConfirmAvatar;

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }


    @Override
    protected void setupViews(View view) {
        // A recreated dialog takes back the paths it had, images chosen since included.
        if (getSavedInstanceState() != null) {
            pathPersonal = getSavedInstanceState().getString("pathPersonal");
            pathAvatar = getSavedInstanceState().getString("pathAvatar");
            pathCMT = getSavedInstanceState().getString("pathCMT");
        }

        setupUpdateAvatar();
        // An empty path leaves the avatar slot showing its add placeholder.
        if (!pathAvatar.isEmpty()) {
            updateImageAvatar(pathAvatar);
        }

        // show the personal image if given, otherwise crop a face out of the pathCMT image
        if (!pathPersonal.isEmpty()) {
            updateImagePersonal(pathPersonal);
        } else if (!pathCMT.isEmpty()) {
            // Glide decodes the image asynchronously, so the face crop runs only once the bitmap
            // is ready, after the views are already set up.
            Glide.with(this)
                    .asBitmap()
                    .load(pathCMT)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            createImageCropFacePersonal(resource);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });
        }
    }

    private void setupUpdateAvatar() {

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Tapping a filled slot opens its current image in a viewer. The add placeholder and the
        // camera button of the same slot both open the picker for that slot.
        viewImagePersonal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupUpdateAvatarOrPersonal(pathPersonal);
            }
        });

        addImagePersonalAfterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectAvatar(false);
            }
        });

        btnCameraPersonal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectAvatar(false);
            }
        });

        viewImageAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupUpdateAvatarOrPersonal(pathAvatar);
            }
        });

        addImageAvatarAfterview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectAvatar(true);
            }
        });

        btnCameraAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectAvatar(true);
            }
        });

        btnStepConfirmAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Building a File does not touch the disk, so an empty path is harmless here. The
                // exists checks below decide whether a path is uploaded as a local file or passed
                // on as it is.
                File file = new File(pathPersonal);
                File file1 = new File(pathAvatar);
                // An empty avatar path is reported before an empty personal path, so at most one
                // toast appears per tap.
                if (pathAvatar.isEmpty() || pathPersonal.isEmpty()) {
                    if(pathAvatar.isEmpty())
                    {
                        showToast("Vui lòng chọn ảnh đại diện");
                        return;
                    }

                    if(pathPersonal.isEmpty())
                    {
                        showToast("Vui lòng chọn ảnh cá nhân");
                        return;
                    }
                }
                else {
                    // upload local files only: personal image first, then avatar
                    if (file.exists()) {
                        // The avatar upload is chained inside this success callback, so it starts
                        // only after the personal upload has returned a URL. For example, a local
                        // personal file with a remote avatar URL gives one upload and the
                        // personal-only toast.
                        updateAvatarOrPersonal(pathPersonal, true, new GhtkCallback<String>() {
                            @Override
                            public void onSuccess(String respone) {
                                pathPersonal = respone;

                                // check exist file avatar
                                if(file1.exists())
                                updateAvatarOrPersonal(pathAvatar, false, new GhtkCallback<String>() {
                                    @Override
                                    public void onSuccess(String respone) {
                                        pathAvatar = respone;
                                        showToast("Cập nhật ảnh cá nhân và ảnh đại diện thành công !");
                                        if (mOnListenerEvent != null)
                                            mOnListenerEvent.onReload(pathPersonal, pathAvatar);
                                        dismiss();
                                    }

                                    @Override
                                    public void onFailure(String mess) {

                                    }
                                });
                                else {
                                    if (mOnListenerEvent != null)
                                        mOnListenerEvent.onReload(pathPersonal, pathAvatar);
                                    showToast("Cập nhật ảnh cá nhân thành công !");
                                    dismiss();
                                }
                            }

                            @Override
                            public void onFailure(String mess) {

                            }
                        });
                    } else {
                        // Only the avatar is a local file here, so the personal path reaches
                        // onReload unchanged.
                        if (file1.exists()) {
                            updateAvatarOrPersonal(pathAvatar, false, new GhtkCallback<String>() {
                                @Override
                                public void onSuccess(String respone) {
                                    pathAvatar = respone;
                                    showToast("Cập nhật ảnh cá nhân và ảnh đại diện thành công !");
                                    if (mOnListenerEvent != null)
                                        mOnListenerEvent.onReload(pathPersonal, pathAvatar);
                                    dismiss();
                                }

                                @Override
                                public void onFailure(String mess) {

                                }
                            });
                        } else {
                            // Neither path is a local file, so nothing is uploaded and the
                            // listener is not called.
                            dismiss();
                        }
                    }
                }
            }
        });
    }


    /**
     * These fields hold the state of the last face detection. numberOfFace caps the faces
     * FaceDetector looks for at 6, though only the first one found is used.
     */
    int numberOfFaceDetected;
    private int imageWidth, imageHeight;
    private int numberOfFace = 6;
    private FaceDetector.Face[] myFace;
    private FaceDetector myFaceDetect;
    float myEyesDistance;
    Bitmap myBitmap;

    /**
     * requestCode decides which slot the edited image fills, and mode is the crop shape
     * PopupEditImage applies.
     */
    public void showEditImage(String path, int mode, int requestCode) {
        PopupEditImage popupEditImage = PopupEditImage.newInstance(path, mode);
        popupEditImage.setOnListenerEvent(new PopupEditImage.OnListenerEvent() {
            @Override
            public void onUpdateAvatar(String respone) {
                if (requestCode == CODE_TAKE_PHOTO_AVATAR) {
                    pathAvatar = respone;
                    updateImageAvatar(pathAvatar);
                }

                if (requestCode == CODE_TAKE_PHOTO_PERSONAL) {
                    pathPersonal = respone;
                    updateImagePersonal(respone);
                }
            }
        });
        showDialogFragment(popupEditImage);
    }

    /**
     * A path containing http: or https: is loaded as a remote URL, and anything else as a local
     * file. The placeholder is hidden and the filled slot is shown.
     */
    private void updateImageAvatar(String path) {
        pathAvatar = path;
        addImageAvatarAfterview.setVisibility(View.GONE);
        viewImageAvatar.setVisibility(View.VISIBLE);
        if (path.contains("http:") || path.contains("https:"))
            ImageUtils.loadImage(getContext(), path, addImageAvatar);
        else
            ImageUtils.loadImageFromUri(getContext(), Uri.fromFile(new File(path)), addImageAvatar);
    }

    /**
     * Same steps as updateImageAvatar, for the personal slot. saveFile also calls this with the
     * saved face crop.
     */
    private void updateImagePersonal(String path) {
        pathPersonal = path;
        if (path.contains("http:") || path.contains("https:"))
            ImageUtils.loadImage(getContext(), path, addImagePersonal);
        else
            ImageUtils.loadImageFromUri(getContext(), Uri.fromFile(new File(path)), addImagePersonal);
        addImagePersonalAfterView.setVisibility(View.GONE);
        viewImagePersonal.setVisibility(View.VISIBLE);
    }


    /**
     * These request codes let onActivityResult route the picker result to the right slot.
     */
    private static final int CODE_TAKE_PHOTO_AVATAR = 123, CODE_TAKE_PHOTO_PERSONAL = 124;

    /**
     * Picks one photo or a new camera shot, with no videos. The result comes back to
     * onActivityResult under the slot's request code.
     */
    void selectAvatar(boolean isAvatar) {
        int requestCode = isAvatar ? CODE_TAKE_PHOTO_AVATAR : CODE_TAKE_PHOTO_PERSONAL;
        ImagePicker.create(this)
                .folderMode(true) // folder mode
                .includeVideo(false) // hide videos
                .single() // single mode
                .showCamera(true) // show camera
                .theme(R.style.CustomImagePickerTheme)
                .start(requestCode);
    }

    /**
     * Opens ShowImageLogDialogFragment with a one-item list holding the slot's current path.
     */
    public void showPopupUpdateAvatarOrPersonal(String path) {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(path);
        ShowImageLogDialogFragment showImageLogDialogFragment = ShowImageLogDialogFragment.newInstance(arrayList, path);
        showDialogFragment(showImageLogDialogFragment);
    }

    BaseController baseControllerX;

    /**
     * Creates the controller on first use with the current context and reuses it for every later
     * upload.
     */
    public BaseController getBasControllerX() {
        if (baseControllerX == null) baseControllerX = new BaseController(getContext());
        return baseControllerX;
    }

    /**
     * Uploads the file for path with type_image set to individual or avatar. On success,
     * data.image_url from the JSON response goes to the callback; a failed result or request only
     * shows a toast. The progress dialog is shown before the request and hidden in both outcomes.
     */
    private void updateAvatarOrPersonal(String path, boolean isPersonal, GhtkCallback<String> ghtkCallback) {
        // The request sends the File returned by FileData's resizeFile, not the file at path
        // directly.
        File file = FileData.instance(getContext()).resizeFile(path);


        showProgressDialog(true);
        RequestParam requestParam = new RequestParam();
        if (isPersonal)
            requestParam.put("type_image", "individual");
        else
            requestParam.put("type_image", "avatar");
        String url = ConstantData.getUrlGHTK("/khach-hang/update-avatar-profile-shop");
        getBasControllerX().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_KHACHHANG, url, "image",
                file, requestParam, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        showProgressDialog(false);
                        if (result.success) {
                            String url = BaseObj.getStringFromJSON("image_url",
                                    BaseObj.getJSONFromJSON("data", result.jsonObject));
                            ghtkCallback.onSuccess(url);
                        } else {
                            showToast(result.msg);
                        }
                    }


                    @Override
                    public void onFailure(String message) {
                        showToast(message);
                        showProgressDialog(false);
                    }
                });
    }

    /**
     * Redraws the bitmap onto a new bitmap with the given config. FaceDetector only accepts
     * RGB_565 bitmaps, which is why createImageCropFacePersonal converts first.
     */
    private Bitmap convert(Bitmap bitmap, Bitmap.Config config) {
        Bitmap convertedBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), config);
        Canvas canvas = new Canvas(convertedBitmap);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return convertedBitmap;
    }


    /**
     * Runs face detection on an RGB_565 copy. When at least one face is found, the first face's
     * eye midpoint and eye distance drive drawFace; otherwise no personal image is set.
     */
    void createImageCropFacePersonal(Bitmap bitmap) {
        if (bitmap == null) return;
        myBitmap = convert(bitmap, Bitmap.Config.RGB_565);
        imageWidth = myBitmap.getWidth();
        imageHeight = myBitmap.getHeight();
        myFace = new FaceDetector.Face[numberOfFace];
        myFaceDetect = new FaceDetector(imageWidth, imageHeight, numberOfFace);
        // findFaces fills myFace from index 0 and returns how many faces it found, at most
        // numberOfFace.
        numberOfFaceDetected = myFaceDetect.findFaces(myBitmap, myFace);
        Log.i("lixuce", "numberOfFaceDetected is " + numberOfFaceDetected);
        if (numberOfFaceDetected > 0) {
            FaceDetector.Face face = myFace[0];
            PointF pMid = new PointF();
            face.getMidPoint(pMid);
            myEyesDistance = face.eyesDistance();
            drawFace(myBitmap, (int) pMid.x, (int) pMid.y, (int) myEyesDistance);
        }
    }


    // crops a 3:4 area around the detected face and saves it as the personal image
    private void drawFace(Bitmap bm, int mx, int my, int eyeDistance) {

        // The compound assignment truncates back to int, so an eye distance of 50 becomes 60.
        eyeDistance *= 1.2;

        int oY = (int) (my + eyeDistance / 2);
        int w = bm.getWidth();
        int h = bm.getHeight();

        // With an eye distance of 60 the box is 180 by 240, centred on oY, which lies 30 pixels
        // below the eye midpoint.
        int cropWidth = (int) (3 * eyeDistance);
        int cropHeight = (int) (4 * eyeDistance);

        // A box larger than the bitmap shrinks to fit while keeping 3:4, using integer division.
        // For example, w 150 gives 150 by 200, and then h 180 gives 135 by 180.
        if (w < cropWidth) {
            cropWidth = w;
            cropHeight = (cropWidth / 3) * 4;
        }

        if (h < cropHeight) {
            cropHeight = h;
            cropWidth = (cropHeight / 4) * 3;
        }

        // Example with mx 100 and oY 230 on a 400 by 300 bitmap: left is 10 and top is 110. Top
        // plus 240 passes 300, so top is moved to 60.
        int left = mx - cropWidth / 2;
        int top = oY - cropHeight / 2;
        // The box is pushed back inside at every edge.
        if (left + cropWidth > w) left = w - cropWidth;
        if (top + cropHeight > h) top = h - cropHeight;
        if (left < 0) left = 0;
        if (top < 0) top = 0;

        // Returns without saving if the box still overruns the bitmap after clamping, since
        // Bitmap.createBitmap throws for a region outside its source.
        if (left + cropWidth > w) return;
        if (top + cropHeight > h) return;
        // myBitmap is the RGB_565 copy that createImageCropFacePersonal passed in as bm.
        Bitmap croppedBitmap = Bitmap.createBitmap(myBitmap, left, top, cropWidth, cropHeight);
        saveFile(croppedBitmap);
    }

    File file;

    /**
     * Writes the crop as a JPEG at quality 100 to the external storage root, named by the current
     * time in milliseconds, then shows it as the personal image. An IOException only prints its
     * trace and leaves the personal slot as it was. The finally block closes the stream if the
     * write failed before close.
     */
    private void saveFile(Bitmap bm) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        Calendar c = Calendar.getInstance();
        file = new File(Environment.getExternalStorageDirectory() + File.separator + (c.getTime().getTime()) + ".jpg");
        FileOutputStream fo = null;
        try {
            fo = new FileOutputStream(file);
            fo.write(bytes.toByteArray());
            fo.flush();
            fo.close();
            updateImagePersonal(file.getPath());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fo != null) {
                try {
                    fo.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed picker leaves both slots unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // check if it is avatar
        if (requestCode == CODE_TAKE_PHOTO_AVATAR) {
            if (data == null) return;
            List<Image> images = ImagePicker.getImages(data);
            if (images == null || images.size() <= 0) return;
            // Avatars are edited in CIRCLE_SQUARE mode and personal images in RATIO_3_4, which
            // matches the 3:4 face crop.
            showEditImage(images.get(0).getPath(), PopupEditImage.CIRCLE_SQUARE, requestCode);
        }

        // check if it is personal
        if (requestCode == CODE_TAKE_PHOTO_PERSONAL) {
            if (data == null) return;
            List<Image> images = ImagePicker.getImages(data);
            if (images == null || images.size() <= 0) return;
            showEditImage(images.get(0).getPath(), PopupEditImage.RATIO_3_4, requestCode);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current paths, including any URLs returned by uploads, so setupViews can
        // restore them. The listener is not saved, so after recreation it stays null unless
        // setOnListenerEvent is called again.
        outState.putString("pathPersonal", pathPersonal);
        outState.putString("pathAvatar", pathAvatar);
        outState.putString("pathCMT", pathCMT);
    }

    public static int CODE_TAKE_PHOTO = 1900;

    public interface OnListenerEvent {

        /**
         * Receives the final personal and avatar paths after a successful confirm; a path that was
         * uploaded is now the returned image URL.
         */
        void onReload(String pathPersonal, String pathAvatar);
    }

    OnListenerEvent mOnListenerEvent;
    TYPE_POPUP_PHOTO mTypePopupPhoto = TYPE_POPUP_PHOTO.AVATAR;

    public void setOnListenerEvent(OnListenerEvent onListenerEvent) {
        mOnListenerEvent = onListenerEvent;
    }

    // image paths
    String pathCMT = "";
    /**
     * An empty string means the slot has no image. The code calls isEmpty on these paths, so a
     * null path would throw.
     */
    String pathAvatar = "", pathPersonal = "";

}
