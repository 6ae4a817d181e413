/*
 * Dialog that lets the user pick, edit and upload either a shop avatar or a personal photo, then
 * reports the uploaded image URL to a listener. The shared path field carries the image through
 * the flow. It starts as the value given to newInstance, is replaced by the picker result in
 * onActivityResult, then by the edited file from PopupEditImage, and is finally sent by
 * updateAvatarOrPersonal when the right button is tapped. The popup type decides the texts, the
 * editor ratio and the upload's type_image value, while setRegister switches the upload to the
 * registration endpoint with shop credentials. Tapping the second preview instead runs face
 * detection on path, then shows and saves a 3:4 crop around the first face found.
 */
package com.bradenex.orderprocess.fragment.registeracc.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.media.FaceDetector;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.controller.ConstantData;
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
import java.util.Calendar;
import java.util.List;

public class UpdateAvatarPopup extends BaseDialogFragment2 {
    /**
     * Request code passed to the image picker in addImage and matched in onActivityResult to
     * recognise its result.
     */
    public static int CODE_TAKE_PHOTO = 1900;
    /**
     * AVATAR and UNKNOWN_AVATAR are edited with PopupEditImage.CIRCLE_SQUARE and uploaded as
     * "avatar"; PERSONAL and UNKNOW_PERSONAL use RATIO_3_4 and upload as "individual". The UNKNOWN
     * variants differ only in their content text.
     */
    public enum TYPE_POPUP_PHOTO{
        AVATAR,
        PERSONAL,
        UNKNOWN_AVATAR,
        UNKNOW_PERSONAL,
    }
    TYPE_POPUP_PHOTO mTypePopupPhoto = TYPE_POPUP_PHOTO.AVATAR;
    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected float setWidth() {
        return 0.90f;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.update_avatar_popup;
    }

    @BindView(R.id.textTitle)
    TextView textTitle;

    @BindView(R.id.textContent)
    TextView textContent;

    @BindView(R.id.btnClose)
    ImageView btnClose;

    @BindView(R.id.btnAddPhoto)
    LinearLayout btnAddPhoto;

    @BindView(R.id.imageAvatar)
    ImageView imageAvatar;

    @BindView(R.id.imageAvatar2)
    ImageView imageAvatar2;

    @BindView(R.id.buttonLeft)
    TextView buttonLeft;

    @BindView(R.id.buttonRight)
    TextView buttonRight;

    @BindView(R.id.viewAvatar)
    LinearLayout viewAvatar;

    /**
     * Current image, which is either empty (no image yet), a remote http/https URL given to
     * newInstance, or a local file path from the picker or editor.
     */
    String path = "";

    Bitmap myBitmap;
    /**
     * Upper bound on faces FaceDetector looks for; the result array is sized to match, so
     * findFaces returns between 0 and this count.
     */
    private int numberOfFace = 6;
    private FaceDetector myFaceDetect;
    private FaceDetector.Face[] myFace;
    float myEyesDistance;
    int numberOfFaceDetected;
    private boolean isRegister = false;
    private String shop_id = "";
    private String cipher = "";
    private int imageWidth, imageHeight;
    File file;
    /**
     * The type and path are written straight onto the fields rather than into the argument Bundle,
     * so they must be supplied through this factory.
     */
    public static UpdateAvatarPopup newInstance(TYPE_POPUP_PHOTO mTypePopupPhoto, String path) {
        Bundle args = new Bundle();
        UpdateAvatarPopup fragment = new UpdateAvatarPopup();
        fragment.setArguments(args);
        fragment.path = path;
        fragment.mTypePopupPhoto = mTypePopupPhoto;
        return fragment;
    }

    /**
     * Call before the right button is tapped: when isRegister is true, the upload adds shop_id and
     * cipher and goes to the registration endpoint instead.
     */
    public void setRegister(boolean isRegister, String shop_id, String cipher) {
        this.isRegister = isRegister;
        this.shop_id = shop_id;
        this.cipher = cipher;
    }

    @Override
    protected void setupViews(View view) {
        // An empty path shows the add-photo button; any other path, local or remote, shows the
        // preview loaded by showAvatar.
        if (path.isEmpty()) {
            showAvatar(false);
        } else {
            showAvatar(true);
        }
        if (mTypePopupPhoto == TYPE_POPUP_PHOTO.AVATAR) {
            textTitle.setText("Cập nhật ảnh đại diện");
            textContent.setText("Cập nhật ảnh đại diện để nhận diện thương hiệu của shop tốt hơn");
        } else if (mTypePopupPhoto == TYPE_POPUP_PHOTO.PERSONAL) {
            textTitle.setText("Cập nhật ảnh cá nhân");
            textContent.setText("Cập nhật ảnh cá nhân để nhận diện chủ shop chính xác hơn");

        } else if (mTypePopupPhoto == TYPE_POPUP_PHOTO.UNKNOWN_AVATAR) {
            textTitle.setText("Cập nhật ảnh đại diện");
            textContent.setText("Vui lòng cập nhật ảnh đại diện để nhận diện thương hiệu của shop tốt hơn");
        } else if (mTypePopupPhoto == TYPE_POPUP_PHOTO.UNKNOW_PERSONAL) {
            textTitle.setText("Cập nhật ảnh cá nhân");
            textContent.setText("Vui lòng cập nhật ảnh cá nhân để nhận diện chủ shop chính xác hơn");
        }

        imageAvatar.setDrawingCacheEnabled(true);

        // Tapping the second preview crops the current path around a detected face; nothing
        // happens if it cannot be decoded or no face is found.
        imageAvatar2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createImageCropFace();
            }
        });



        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btnAddPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addImage();
            }
        });

        buttonLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addImage();
            }
        });

        buttonRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a non-empty local path is uploaded; an empty path or an http/https URL
                // means no new picture was chosen, so the dialog just closes.
                if (!path.isEmpty() && !path.contains("https:") && !path.contains("http:")) {
                    if (mTypePopupPhoto == TYPE_POPUP_PHOTO.AVATAR || mTypePopupPhoto == TYPE_POPUP_PHOTO.UNKNOWN_AVATAR) {
                        updateAvatarOrPersonal(path, false);
                    }
                    if (mTypePopupPhoto == TYPE_POPUP_PHOTO.PERSONAL|| mTypePopupPhoto == TYPE_POPUP_PHOTO.UNKNOW_PERSONAL) {
                        updateAvatarOrPersonal(path, true);
                    }
                } else {
                    dismiss();
                }

            }
        });
    }

    /**
     * Decodes path as RGB_565, the only bitmap format Android's FaceDetector accepts, finds up to
     * numberOfFace faces and passes the first face's eye midpoint and eye distance to drawFace.
     */
    void createImageCropFace() {
        BitmapFactory.Options BitmapFactoryOptionsbfo = new BitmapFactory.Options();
        BitmapFactoryOptionsbfo.inPreferredConfig = Bitmap.Config.RGB_565;
        myBitmap = BitmapFactory.decodeFile(path, BitmapFactoryOptionsbfo);
        // path may be a remote URL or an unreadable file
        if (myBitmap == null) {
            return;
        }
        imageWidth = myBitmap.getWidth();
        imageHeight = myBitmap.getHeight();
        myFace = new FaceDetector.Face[numberOfFace];
        myFaceDetect = new FaceDetector(imageWidth, imageHeight, numberOfFace);
        numberOfFaceDetected = myFaceDetect.findFaces(myBitmap, myFace);
        Log.i("facecrop", "numberOfFaceDetected is " + numberOfFaceDetected);

        //获取第一张人脸的位置
        if (numberOfFaceDetected > 0) {
            FaceDetector.Face myFaceTemp = myFace[0];
            PointF eyesMP = new PointF();
            myFaceTemp.getMidPoint(eyesMP);
            myEyesDistance = myFaceTemp.eyesDistance();
            drawFace(myBitmap, (int) eyesMP.x, (int) eyesMP.y, (int) myEyesDistance);
        }
    }

    // Crops a 3:4 region around the face, shows it and saves it
    private void drawFace(Bitmap myBitmap, int x, int y, int distance) {
        // The box side unit is 1.2 times the eye distance, centred half a unit below the eyes. For
        // distance 50: using is 60, w is 180, h is 240. On a 150-wide bitmap, w becomes 150 and h
        // becomes 150/3*4 = 200; if the height is then 160, h becomes 160 and w becomes 160/4*3 =
        // 120.
        double a = 1.2;
        double b = a * distance;
        int using = (int) b;
        int startY = y + using / 2;
        int with = myBitmap.getWidth();
        int height = myBitmap.getHeight();
        int w = using * 3;
        int h = using * 4;
        if (with < w) {
            w = with;
            h = with / 3 * 4;
        }
        if (height < h) {
            h = height;
            w = height / 4 * 3;
        }

        // The box is centred on the eye midpoint horizontally and on startY vertically before
        // clamping.
        int qx = x - w / 2;
        int qy = startY - h / 2;
        // The box is shifted back inside at every edge, since createBitmap rejects regions
        // outside the source.
        if (qx + w > with) {
            qx = with - w;
        }
        if (qy + h > height) {
            qy = height - h;
        }
        if (qx < 0) {
            qx = 0;
        }
        if (qy < 0) {
            qy = 0;
        }
        // If the box still does not fit after clamping, no crop is shown or saved.
        if (qx + w > with || qy + h > height) {
            return;
        }
        Bitmap bi = Bitmap.createBitmap(myBitmap, qx, qy, w, h);
        imageAvatar2.setImageBitmap(bi);
        saveFile(bi);
    }

    /**
     * Encodes the crop as JPEG and writes it to the external storage root, named by the current
     * time in milliseconds, keeping the File in the field file. Write or close failures are only
     * printed, so the file may be missing or partial.
     */
    private void saveFile(Bitmap bmp) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        int quality = 100;
        bmp.compress(Bitmap.CompressFormat.JPEG, quality, bos);//100表示不压缩
        Calendar mCal = Calendar.getInstance();
        file = new File(Environment.getExternalStorageDirectory() + File.separator + mCal.getTime().getTime() + ".jpg");

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            //压缩好之后写入到文件
            fos.write(bos.toByteArray());
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void startPresent() {

    }

    BaseController baseControllerX;

    /**
     * Creates the controller lazily on first use with the fragment's context and reuses it for
     * later uploads.
     */
    public BaseController getBasControllerX() {
        if (baseControllerX == null) {
            baseControllerX = new BaseController(getContext());
        }
        return baseControllerX;
    }


    /**
     * Resizes the local file through FileData, then posts it as the "image" part with a type_image
     * of individual or avatar. The progress dialog is hidden on both callbacks.
     */
    private void updateAvatarOrPersonal(String path, boolean isPresent) {

        File fi = FileData.instance(getContext()).resizeFile(path);
        showProgressDialog(true);
        RequestParam params = new RequestParam();
        if (isPresent) {
            params.put("type_image", "individual");
        } else {
            params.put("type_image", "avatar");
        }
        // Only the non-register URL is built through ConstantData.getUrlGHTK; in register mode a
        // bare path is passed to doRequest.
        String mUrl = ConstantData.getUrlGHTK("/khach-hang/update-avatar-profile-shop");
        if (isRegister == true) {
            params.put("shop_id", shop_id);
            params.put("cipher", cipher);
            mUrl = "/khach-hang/upload-avatar-shop";
        }
        getBasControllerX().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_KHACHHANG, mUrl, "image", fi, params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult req) {
                showProgressDialog(false);
                if (req.success) {
                    // The uploaded URL is read from data.image_url of the response and forwarded
                    // to the listener before the dialog closes.
                    String link = BaseObj.getStringFromJSON("image_url", BaseObj.getJSONFromJSON("data", req.jsonObject));
                    if (mOnListenerEvent != null) {
                        mOnListenerEvent.onUpdateAvatar(link);
                    }
                    showToast("Cập nhật ảnh đại diện thành công !");
                    dismiss();
                } else {
                    showToast(req.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                showToast(msg);
                showProgressDialog(false);
            }
        });
    }

    /**
     * Toggles between the add-photo button and the preview, loading path into imageAvatar with a
     * placeholder while it loads.
     */
    public void showAvatar(boolean isShow) {
        if (isShow) {
            btnAddPhoto.setVisibility(View.GONE);
            viewAvatar.setVisibility(View.VISIBLE);
            ImageUtils.loadImage(getContext(), path, imageAvatar, R.drawable.placeholder);
        } else {
            btnAddPhoto.setVisibility(View.VISIBLE);
            viewAvatar.setVisibility(View.GONE);
        }
    }

    /**
     * Opens a single-image picker that includes the camera but not videos; the chosen image comes
     * back through onActivityResult under CODE_TAKE_PHOTO.
     */
    void addImage() {
        ImagePicker.create(this)
                .folderMode(true) // folder mode (false by default)
                .includeVideo(false) // Show video on image picker
                .single() // single mode
                .showCamera(true) // show camera or not (true by default)
                .theme(R.style.CustomImagePickerTheme)
                .start(CODE_TAKE_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results leave path and the preview unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == CODE_TAKE_PHOTO) {
            if (data != null) {
                List<Image> images = ImagePicker.getImages(data);
                if (images != null && images.size() > 0) {
                    // Only the first picked image is used, and path is replaced before editing, so
                    // cancelling the editor still leaves the raw picked path in place.
                    path = images.get(0).getPath();
                    switch (mTypePopupPhoto) {
                        case AVATAR:
                        case UNKNOWN_AVATAR: {
                            showEditImage(PopupEditImage.CIRCLE_SQUARE);
                        }
                        break;
                        case PERSONAL:
                        case UNKNOW_PERSONAL:{
                            showEditImage(PopupEditImage.RATIO_3_4);
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Opens the editor on the current path; its callback swaps path for the edited file and
     * refreshes the preview, but the upload waits for the right button.
     */
    public void showEditImage(int type) {
        PopupEditImage editImage = PopupEditImage.newInstance(path, type);
        editImage.setOnListenerEvent(new PopupEditImage.OnListenerEvent() {
            @Override
            public void onUpdateAvatar(String _path) {
                path = _path;
                showAvatar(true);
            }
        });
        showDialogFragment(editImage);
    }

/**
 * Notified only after a successful upload, with the image URL returned by the server.
 */
public interface OnListenerEvent{
    public void onUpdateAvatar(String path);
}
    OnListenerEvent mOnListenerEvent;

    public void setOnListenerEvent(OnListenerEvent onListenerEvent){
        mOnListenerEvent = onListenerEvent;
    }
}
