/*
 * Dialog that collects two images, one kept in pathPersonal and one in pathAvatar, uploads them
 * and posts their URLs to a profile endpoint. Each slot's add view or camera button opens
 * ImagePicker with that slot's request code. onActivityResult passes the first picked image to
 * PopupEditImage, whose callback stores the edited path and swaps the slot from its add view to a
 * preview. The confirm button requires both paths to be non-empty; updateCMT then uploads the
 * files, builds an UpdateKycRequest from the returned URLs and reports success to the
 * OnListenerEvent. newInstance hands out one shared instance until the view is destroyed.
 */
package com.bradenex.orderprocess.fragment.registeracc.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.ShowImageLogDialogFragment;
import com.bradenex.orderprocess.object.KycDataRequest;
import com.bradenex.orderprocess.object.UpdateKycRequest;
import com.bradenex.utils.DialogUtils;
import com.bradenex.utils.image.ImageUtils;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.FileUploadDTO;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;
import gchat.ghtk.gservice.utils.FileUploadUtils;
import gchat.ghtk.gservice.utils.ICallbackUploadFiles;

import java.util.ArrayList;
import java.util.List;

public class UpdateCMTPopup extends BaseDialogFragment2 {

    /**
     * Shared instance returned by newInstance; onDestroyView resets it to null so a later call
     * builds a fresh dialog.
     */
    public static UpdateCMTPopup sUpdateCMTPopup;
    public static int CODE_TAKE_PHOTO = 1900;


    @BindView(R.id.btnClose)
    ImageView btnClose;

    @BindView(R.id.addImagePersonalAfterView)
    View addImagePersonalAfterView;


    @BindView(R.id.viewImagePersonal)
    View viewImagePersonal;

    @BindView(R.id.addImagePersonal)
    ImageView addImagePersonal;


    @BindView(R.id.addImageAvatarAfterview)
    View addImageAvatarAfterview;

    @BindView(R.id.viewImageAvatar)
    View viewImageAvatar;

    @BindView(R.id.addImageAvatar)
    ImageView addImageAvatar;

    @BindView(R.id.btnCameraAvatar)
    ImageView btnCameraAvatar;

    @BindView(R.id.btnCameraPersonal)
    ImageView btnCameraPersonal;

    @BindView(R.id.btnStepConfirmAvatar)
    TextView btnStepConfirmAvatar;

    /**
     * Receives onUpdateSuccess after the server accepts the request; set by the newInstance call
     * that creates the instance, or replaced through setOnListenerEvent.
     */
    OnListenerEvent mOnListenerEvent;


    /**
     * Distinct codes that travel from selectAvatar through onActivityResult into showEditImage, so
     * each edited image lands in the slot that started the pick.
     */
    private static final int CODE_TAKE_PHOTO_AVATAR = 123;
    private static final int CODE_TAKE_PHOTO_PERSONAL = 124;
    @BindView(R.id.textTitle)
    TextView textTitle;

    @BindView(R.id.textContent)
    TextView textContent;

    TYPE_POPUP_PHOTO mTypePopupPhoto = TYPE_POPUP_PHOTO.AVATAR;


    /**
     * An empty string means no image has been chosen for that slot yet; the confirm button tests
     * this with isEmpty, and a path is set only from the edit popup's callback.
     */
    String pathAvatar = "";
    String pathPersonal = "";


    @Override
    protected int getLayoutId() {
        return R.layout.notify_update_cmt_popup;
    }


    /**
     * A new instance is built only when none is cached; otherwise the existing one is returned and
     * the listener passed here is ignored, so a caller needing a different listener must call
     * setOnListenerEvent.
     */
    public static UpdateCMTPopup newInstance(OnListenerEvent mOnListenerEvent) {
        if (sUpdateCMTPopup == null) {
            Bundle bundle = new Bundle();
            sUpdateCMTPopup = new UpdateCMTPopup();
            sUpdateCMTPopup.setArguments(bundle);
            sUpdateCMTPopup.mOnListenerEvent = mOnListenerEvent;
        }
        return sUpdateCMTPopup;
    }

    @Override
    protected void setupViews(View view) {
        setupUpdateAvatar();

    }

    private void setupUpdateAvatar() {
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Tapping a filled preview opens a viewer on the stored path, while the add view and the
        // camera button both re-run the picker for the personal slot; the avatar slot below is
        // wired the same way.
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
                // With a path missing, the personal slot is checked first, so when both are empty
                // only the personal-slot message appears; only with both set does the upload
                // start.
                if (pathAvatar.isEmpty() || pathPersonal.isEmpty()) {
                    if(pathPersonal.isEmpty()){
                        showMessageError("Vui lòng chọn ảnh mặt trước");
                    } else if (pathAvatar.isEmpty()) {
                        showMessageError("Vui lòng chọn ảnh mặt sau");
                    }

                } else {
                    updateCMT();
                }
            }
        });

    }


    /**
     * requestCode picks the slot that receives the edited path; any code other than the two slot
     * codes leaves both slots unchanged.
     */
    public void showEditImage(String path, int requestRatio, int requestCode) {
        PopupEditImage popupEditImage = PopupEditImage.newInstance(path, requestRatio);
        popupEditImage.setOnListenerEvent(new PopupEditImage.OnListenerEvent() {
            @Override
            public void onUpdateAvatar(String path) {

                if (requestCode == CODE_TAKE_PHOTO_AVATAR) {
                    pathAvatar = path;
                    updateImageAvatar(path);
                }
                if (requestCode == CODE_TAKE_PHOTO_PERSONAL) {
                    pathPersonal = path;
                    updateImagePersonal(path);
                }


            }
        });
        showDialogFragment(popupEditImage);
    }


    /**
     * Hides the slot's add view, shows its preview container and loads the file into the preview
     * image; updateImagePersonal does the same for the other slot.
     */
    private void updateImageAvatar(String path) {
        this.pathAvatar = path;
        addImageAvatarAfterview.setVisibility(View.GONE);
        viewImageAvatar.setVisibility(View.VISIBLE);
        ImageUtils.loadImage(getContext(), path, addImageAvatar);
    }

    private void updateImagePersonal(String path) {
        this.pathPersonal = path;
        ImageUtils.loadImage(getContext(), path, addImagePersonal);
        addImagePersonalAfterView.setVisibility(View.GONE);
        viewImagePersonal.setVisibility(View.VISIBLE);
    }

    /**
     * false targets the personal slot and true the avatar slot; the picker allows one image,
     * offers the camera, excludes video and reports back through onActivityResult with this code.
     */
    void selectAvatar(boolean requestAvatar) {
        int requestCode = CODE_TAKE_PHOTO_PERSONAL;
        if (requestAvatar) {
            requestCode = CODE_TAKE_PHOTO_AVATAR;
        }
        ImagePicker.create(this)
                .folderMode(true)
                .includeVideo(false)
                .single()
                .showCamera(true)
                .theme(R.style.CustomImagePickerTheme)
                .start(requestCode);
    }

    /**
     * The viewer takes a list of paths together with one path, so the single path is wrapped in a
     * one-element list and also passed on its own.
     */
    public void showPopupUpdateAvatarOrPersonal(String path) {
        ArrayList<String> pathsAvatar = new ArrayList<>();
        pathsAvatar.add(path);
        ShowImageLogDialogFragment showImageLogDialogFragment = ShowImageLogDialogFragment.newInstance(pathsAvatar, path);
        showDialogFragment(showImageLogDialogFragment);
    }

    BaseController baseControllerX;

    /**
     * Creates the controller from the current context on first use and reuses it for later
     * requests.
     */
    public BaseController getBasControllerX() {
        if (baseControllerX == null) {
            baseControllerX = new BaseController(getContext());
        }
        return baseControllerX;
    }

    private void updateCMT() {
        // The progress dialog stays up until the upload error handler or the request's result or
        // failure handler hides it.
        showProgressDialog(true);
        // Files are submitted in the order personal, then avatar.
        List<String> listPath = new ArrayList<>();
        listPath.add(pathPersonal);
        listPath.add(pathAvatar);
        FileUploadUtils.uploadFiles(listPath, getContext(), new ICallbackUploadFiles() {
            @Override
            public void onFinished(List<FileUploadDTO> fileUploadDTOs) {
                UpdateKycRequest kycRequest = new UpdateKycRequest();
                List<KycDataRequest> listData = new ArrayList<>();
                // Each URL gets an id from its position in the returned list, index 0 becoming 1
                // and index 1 becoming 2; if the returned order matches the submitted order, the
                // personal image is 1 and the avatar 2.
                for (int i = 0; i < fileUploadDTOs.size(); i++) {
                    int id = i + 1;
                    KycDataRequest kycData = new KycDataRequest(fileUploadDTOs.get(i).getUrl(), id);
                    listData.add(kycData);
                }
                kycRequest.setListData(listData);
                // Sends the request object as the body of a POST to the profile store path on the
                // DOMAIN_NEW domain.
                getBasControllerX().doRequestWithBody(BaseControllerV2.TypeDomain.DOMAIN_NEW,
                        BaseControllerV2.TypeRequest.POST_METHOD, true,
                        "api/v1/shop/profiles/store", kycRequest, new CallbackModel() {
                            @Override
                            public void onFinish(EComRequestResult result) {
                                showProgressDialog(false);
                                // On success the dialog is dismissed before the listener is
                                // called; otherwise the server message is shown and the dialog
                                // stays open so the user can confirm again.
                                if (result.success) {
                                    DialogUtils.showSuccessPopup(getActivity(), "Cập nhật thành công!");
                                    dismiss();
                                    mOnListenerEvent.onUpdateSuccess("","");
                                } else {
                                    showMessageError(result.msg);
                                }
                            }

                            @Override
                            public void onFailure(String message) {
                                showProgressDialog(false);
                                showMessageError(message);
                            }
                        });

            }

            @Override
            public void onError(String msg) {
                showProgressDialog(false);
                showMessageError(msg);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed picks are ignored, leaving the slot as it was.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Both codes take only the first returned image and open the editor at the 4:3 ratio; null
        // data or an empty image list does nothing.
        if (requestCode == CODE_TAKE_PHOTO_AVATAR && data != null) {
            List<Image> images = ImagePicker.getImages(data);
            if (images != null && images.size() > 0) {
                String path = images.get(0).getPath();
                showEditImage(path, PopupEditImage.RATIO_4_3, requestCode);
            }
        }
        if (requestCode == CODE_TAKE_PHOTO_PERSONAL && data != null) {
            List<Image> images = ImagePicker.getImages(data);
            if (images != null && images.size() > 0) {
                String path = images.get(0).getPath();
                showEditImage(path, PopupEditImage.RATIO_4_3, requestCode);
            }
        }

    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected void startPresent() {
        // Taps outside the dialog do not dismiss it; btnClose and a successful update do.
        getDialog().setCanceledOnTouchOutside(false);
    }


    public void setOnListenerEvent(OnListenerEvent mOnListenerEvent) {
        this.mOnListenerEvent = mOnListenerEvent;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the shared instance so the next newInstance call creates a new dialog.
        sUpdateCMTPopup = null;
    }

    /**
     * Called once the profile request succeeds; the only call here passes empty strings for both
     * arguments.
     */
    public interface OnListenerEvent {

        void onUpdateSuccess(String mPathAvatar, String mPathPersonal);

    }

    public enum TYPE_POPUP_PHOTO {
        AVATAR, PERSONAL

    }
}
