/*
 * Edits a shop's name, phone, email, password, ID-card photos, avatar and personal photo, starting
 * from the values held in shopEntity. Text edits and picked card files feed checkEnableButton,
 * which enables Save only when something differs from shopEntity. Save runs a chain of steps:
 * validateData builds newShop from the changed fields, then checkChangeShop asks the server
 * whether anything changed, then sendOTP requests a code, and finally ConfirmUpdateDialogFragment
 * receives newShop and the card files. Avatar and personal photos follow their own chain:
 * ImagePicker, then PopupEditImage for cropping, then UpdateAvatarPopup, then updateImageAvatar or
 * updateImagePersonal, which store the chosen path. shopEntity must be set by the caller, or
 * restored from saved state, before setupViews runs.
 */
package com.solriVia.EComShop.Fragments.ShopFragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.solriVia.EComShop.Controllers.ShopController;
import vn.obtenia.ghtk_pro.Fragments.BaseFragment;
import com.solriVia.EComShop.Fragments.Dialogs.ShopInfo.ConfirmUpdateDialogFragment;
import com.solriVia.EComShop.R;
import com.solriVia.EComShop.Utils.Utils;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFRawDataCallBack;
import com.bradenex.orderprocess.fragment.registeracc.fragment.PopupEditImage;
import com.bradenex.orderprocess.fragment.registeracc.fragment.UpdateAvatarPopup;
import com.bradenex.orderprocess.fragment.registeracc.model.Shop;
import com.bradenex.utils.image.ImageUtils;
import com.squareup.picasso.Picasso;

import gchat.ghtk.gservice.utils.FileData;

import java.io.File;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class EditNormalFragment extends BaseFragment {
    private ImageButton btnClose;
    @BindView(R.id.front_card_iv)
    ImageView mFrontCardIv;
    @BindView(R.id.after_card_iv)
    ImageView mAfterCardIv;
    @BindView(R.id.add_image_front_view)
    View mAddImageFrontView;
    @BindView(R.id.add_image_after_view)
    View mAddImageAfterView;
    /**
     * Resized ID-card files picked in this session, front and back, each null until picked; a
     * non-null file counts as a change in checkEnableButton, validateData and the server-response
     * handling.
     */
    File mFileBefore, mFileAfter;
    private EditText nameTxt, phoneTxt, emailTxt, passTxt;
    private Button saveBtn;
    private ImageView showPassImg;
    /**
     * Toggled after every showPassAction call; true means the last call chose the branch that sets
     * the show_pass_dis icon.
     */
    private Boolean isShowPass = false;
    /**
     * Request codes 123 and 124 separate avatar and personal-photo picker results in
     * onActivityResult, and they must differ from the ID-card codes 133 and 134.
     */
    private static final int CODE_TAKE_PHOTO_AVATAR = 123;
    private static final int CODE_TAKE_PHOTO_PERSONAL = 124;
    /**
     * Stored values to compare edits against; name, tel and email are dereferenced without null
     * checks, so they must be non-null before setupViews.
     */
    public Shop shopEntity;
    /**
     * Built by validateData; unchanged text fields hold "", so only edited values and the password
     * reach the server and the confirm dialog.
     */
    private Shop newShop;

    /**
     * Shared by all four EditTexts; only afterTextChanged acts, re-running checkEnableButton after
     * every edit.
     */
    private TextWatcher doCheck = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            checkEnableButton();
        }
    };

    /**
     * Save stays disabled and gray only while the trimmed name, phone and email equal shopEntity,
     * the password is empty, and neither card file is picked. Example: stored name "Shop A", field
     * changed to "Shop B" and back to "Shop A" re-disables the button on the last edit.
     */
    private void checkEnableButton() {
        String name = nameTxt.getText().toString().trim();
        String phone = phoneTxt.getText().toString().trim();
        String email = emailTxt.getText().toString().trim();
        String pass = passTxt.getText().toString().trim();

        if (shopEntity.name.equals(name) && shopEntity.tel.equals(phone) && shopEntity.email.equals(email)
                && pass.equals("") && mFileAfter == null && mFileBefore == null) {
            saveBtn.setEnabled(false);
            saveBtn.setBackgroundColor(getResources().getColor(R.color.colorGray));
        } else {
            saveBtn.setBackgroundColor(Color.parseColor("#00904a"));
            saveBtn.setEnabled(true);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_edit_shop_normal;
    }

    @Override
    protected void setupViews(View view) {
        // Restores the entity under key "pkg", written by onSaveInstanceState; without saved state
        // the caller-assigned value is used.
        if (getSavedInstanceState() != null)
            shopEntity = (Shop) getSavedInstanceState().getSerializable("pkg");

        btnClose = view.findViewById(R.id.fragment_edit_shop_normal_btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the whole host activity rather than removing only this fragment.
                getActivity().finish();
            }
        });

        nameTxt = view.findViewById(R.id.fragment_edit_shop_normal_nameTxt);
        nameTxt.setRawInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        phoneTxt = view.findViewById(R.id.fragment_edit_shop_normal_phoneTxt);
        emailTxt = view.findViewById(R.id.fragment_edit_shop_normal_emailTxt);
        passTxt = view.findViewById(R.id.fragment_edit_shop_normal_passTxt);
        saveBtn = view.findViewById(R.id.fragment_edit_shop_normal_saveBtn);
        showPassImg = view.findViewById(R.id.showPassImg);

        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveData();
            }
        });

        showPassImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPassAction();
            }
        });

        // Prefill runs before the watchers are attached, so these setText calls do not trigger
        // checkEnableButton; the button keeps its layout state until the first edit.
        nameTxt.setText(shopEntity.name);
        phoneTxt.setText(shopEntity.tel);
        emailTxt.setText(shopEntity.email);

        nameTxt.addTextChangedListener(doCheck);
        phoneTxt.addTextChangedListener(doCheck);
        emailTxt.addTextChangedListener(doCheck);
        passTxt.addTextChangedListener(doCheck);

        // Posted so the caret is placed at the end of the prefilled name after the view has
        // processed its new text.
        nameTxt.post(new Runnable() {
            @Override
            public void run() {
                nameTxt.setSelection(nameTxt.getText().length());
            }
        });

        if (!StringUtils.isEmpty(shopEntity.beforeIdCardUrl)) {
            Log.e("@@@@", shopEntity.beforeIdCardUrl);
            // Existing card URLs load after a 500 ms delay on the current thread's looper; the
            // placeholder view is hidden and the image view shown when the runnable runs.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Picasso.get().load(shopEntity.beforeIdCardUrl)
                            .placeholder(R.mipmap.ic_no_image)
                            .into(mFrontCardIv);
                    mAddImageFrontView.setVisibility(View.GONE);
                    mFrontCardIv.setVisibility(View.VISIBLE);
                }
            }, 500);
        }
        if (!StringUtils.isEmpty(shopEntity.afterIdCardUrl)) {
            Log.e("@@@@", shopEntity.afterIdCardUrl);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Picasso.get().load(shopEntity.afterIdCardUrl)
                            .placeholder(R.mipmap.ic_no_image)
                            .into(mAfterCardIv);
                    mAddImageAfterView.setVisibility(View.GONE);
                    mAfterCardIv.setVisibility(View.VISIBLE);
                }
            }, 500);
            // For the back side the swap also happens immediately, so its image view is visible
            // during the delay, while the front side waits for the runnable.
            mAddImageAfterView.setVisibility(View.GONE);
            mAfterCardIv.setVisibility(View.VISIBLE);
        }
        setupUpdateAvatar();
    }


    /**
     * Picks the request code from the tapped view: 133 for the front views and 134 for the back
     * views, matching CODE_TAKE_PHOTO_CMT_BEFORE and CODE_TAKE_PHOTO_CMT_AFTER, which
     * onActivityResult uses to decide which side to fill.
     */
    @OnClick({R.id.add_image_front_view, R.id.front_card_iv, R.id.add_image_after_view, R.id.after_card_iv})
    public void addImageIdCard(View view) {
        // Front side of the ID card by default falls back to the back side
        int idRequestCode = CODE_TAKE_PHOTO_CMT_AFTER;
        switch (view.getId()) {
            case R.id.add_image_front_view:
            case R.id.front_card_iv:
                idRequestCode = 133;
                break;

            case R.id.after_card_iv:
            case R.id.add_image_after_view:
                idRequestCode = 134;
                break;
        }

        // Single image, camera allowed, no videos, folder mode off; the result arrives in
        // onActivityResult under idRequestCode.
        ImagePicker.create(this).folderMode(false)
                .includeVideo(false)
                .single()
                .showCamera(true)
                .theme(R.style.CustomImagePickerTheme)
                .start(idRequestCode);
    }

    /**
     * A non-empty result from validateData stops the save without a message; otherwise the
     * progress dialog stays up until checkChangeShop answers.
     */
    void saveData() {

        Utils.hideKeyboard(getActivity());

        if (validateData().equals("")) {

            showProgressDialog(true);

            // newShop was just rebuilt by validateData, so it reflects the current field values.
            ShopController.instance(getContext()).checkChangeShop(newShop, new IFRawDataCallBack() {
                @Override
                public void onFailure(String message) {
                    showProgressDialog(false);
                    showDialogMessage(message);
                }

                @Override
                public void onJsonDataReturn(JSONObject obj) {
                    showProgressDialog(false);
                    try {
                        // Needs "success" true plus a "data" object to continue; "success" false
                        // or missing shows the generic error dialog, and true without "data" ends
                        // with nothing shown.
                        if (obj.has("success") && !obj.isNull("success")) {
                            final boolean isSuccess = obj.getBoolean("success");
                            if (isSuccess) {
                                if (obj.has("data") && !obj.isNull("data")) {
                                    JSONObject data = obj.getJSONObject("data");
                                    // getInt throws when "isChange" is absent; the empty catch
                                    // then swallows it and no dialog appears.
                                    int isChange = data.getInt("isChange");
                                    if (isChange == 1) {
                                        sendOTP();
                                    } else if (mFileAfter != null || mFileBefore != null) {
                                        sendOTP();
                                    } else {
                                        showDialogMessage("Bạn chưa thay đổi thông tin nào.");
                                    }
                                }
                            } else {
                                // The builder result is null-checked before showing.
                                AlertDialog.Builder dialog = newDialogBuilder("Thông báo", "Hệ thống xảy ra lỗi. Vui lòng thử lại sau.");
                                if (dialog != null) {
                                    dialog.show();
                                }
                            }

                        } else {
                            AlertDialog.Builder dialog = newDialogBuilder("Thông báo", "Hệ thống xảy ra lỗi. Vui lòng thử lại sau.");
                            if (dialog != null) {
                                dialog.show();
                            }
                        }
                    } catch (Exception e) {

                    }

                }

                @Override
                public void onJsonArrayReturn(JSONArray array) {

                }
            });
        }
    }

    /**
     * Requests an OTP; only "success" true opens the confirm dialog, any other parsed response
     * shows the OTP error dialog, and exceptions while parsing are swallowed.
     */
    private void sendOTP() {
        ShopController.instance(getContext()).sendRequestGetOTP(new IFRawDataCallBack() {
            @Override
            public void onFailure(String message) {
                showProgressDialog(false);
                showDialogMessage(message);
            }

            @Override
            public void onJsonDataReturn(JSONObject obj) {
                showProgressDialog(false);
                try {
                    if (obj.has("success") && !obj.isNull("success")) {
                        final boolean isSuccess = obj.getBoolean("success");
                        if (isSuccess) {
                            showConfirmDialog();
                        } else {
                            AlertDialog.Builder dialog = newDialogBuilder("Thông báo", "Xảy ra lỗi khi yêu cầu mã OTP. Vui lòng thử lại sau.");
                            if (dialog != null) {
                                dialog.show();
                            }
                        }
                    } else {
                        AlertDialog.Builder dialog = newDialogBuilder("Thông báo", "Xảy ra lỗi khi yêu cầu mã OTP. Vui lòng thử lại sau.");
                        if (dialog != null) {
                            dialog.show();
                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onJsonArrayReturn(JSONArray array) {

            }
        });
    }

    private void showConfirmDialog() {
        // Passes true, newShop and both card files, either of which may be null, to the confirm
        // dialog; it is shown with an empty tag.
        ConfirmUpdateDialogFragment dialogFragment = ConfirmUpdateDialogFragment.newInstance(true, newShop, mFileBefore, mFileAfter);
        dialogFragment.show(getActivity().getSupportFragmentManager(), "");
    }

    /**
     * Returns "" and rebuilds newShop when anything changed, else returns a message and leaves
     * newShop as it was. Each text field maps to "" when it equals the stored value. Example:
     * stored tel "0901", typed "0902", name and email untouched: newShop.name is "", tel is
     * "0902", email is "". The password is taken as typed, untrimmed.
     */
    private String validateData() {

        String name, phone, email, pass;

        if (shopEntity.name.equals(nameTxt.getText().toString())) name = "";
        else name = nameTxt.getText().toString();

        if (shopEntity.tel.equals(phoneTxt.getText().toString())) phone = "";
        else phone = phoneTxt.getText().toString();

        if (shopEntity.email.equals(emailTxt.getText().toString())) email = "";
        else email = emailTxt.getText().toString();

        pass = passTxt.getText().toString();

        if (name.equals("") && phone.equals("") && email.equals("") && pass.equals("") && mFileAfter == null && mFileBefore == null) {
            return "Bạn chưa thay đổi thông tin.";
        }

        newShop = new Shop();
        newShop.name = name;
        newShop.tel = phone;
        newShop.email = email;
        newShop.password = pass;

        return "";
    }

    /**
     * Switches the password field between two input types and icons based on isShowPass, then
     * moves the caret to the end of the text after each type change.
     */
    void showPassAction() {
        if (isShowPass) {
            passTxt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            showPassImg.setImageResource(R.drawable.show_pass);
            passTxt.setSelection(passTxt.getText().length());
        } else {
            passTxt.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
            showPassImg.setImageResource(R.drawable.show_pass_dis);
            passTxt.setSelection(passTxt.getText().length());
        }

        isShowPass = !isShowPass;
    }

    /**
     * Photo areas for the personal and avatar images: each has an "AfterView" placeholder shown
     * while empty, a view shown once a path is set, and a camera button.
     */
    @BindView(R.id.viewImagePersonal)
    View viewImagePersonal;
    @BindView(R.id.addImagePersonalAfterView)
    View addImagePersonalAfterView;
    @BindView(R.id.addImagePersonal)
    ImageView addImagePersonal;

    @BindView(R.id.viewImageAvatar)
    View viewImageAvatar;
    @BindView(R.id.addImageAvatarAfterview)
    View addImageAvatarAfterview;
    @BindView(R.id.addImageAvatar)
    ImageView addImageAvatar;

    @BindView(R.id.btnCameraAvatar)
    ImageView btnCameraAvatar;
    @BindView(R.id.btnCameraPersonal)
    ImageView btnCameraPersonal;
    /**
     * Current image paths, "" until set; passed to UpdateAvatarPopup when the shown image is
     * tapped.
     */
    String pathAvatar = "", pathPersonal = "";

    /**
     * Tapping a shown image opens UpdateAvatarPopup with its current path; tapping the placeholder
     * or camera button opens the picker directly.
     */
    private void setupUpdateAvatar() {

        viewImagePersonal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupUpdateAvatarOrPersonal(UpdateAvatarPopup.TYPE_POPUP_PHOTO.PERSONAL, pathPersonal, true);
            }
        });

        addImagePersonalAfterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAvatar(false);
            }
        });

        btnCameraPersonal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAvatar(false);
            }
        });

        viewImageAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupUpdateAvatarOrPersonal(UpdateAvatarPopup.TYPE_POPUP_PHOTO.AVATAR, pathAvatar, false);
            }
        });

        addImageAvatarAfterview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAvatar(true);
            }
        });

        btnCameraAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAvatar(true);
            }
        });
        // Shows stored images; file_path_individual and file_path_avatar must be non-null here
        // because isEmpty is called on them.
        if (shopEntity != null) {
            if(!shopEntity.file_path_individual.isEmpty()) {
                updateImagePersonal(shopEntity.file_path_individual);
            }

            if(!shopEntity.file_path_avatar.isEmpty()) {
                updateImageAvatar(shopEntity.file_path_avatar);
            }
        }

    }
    /**
     * Records the path and swaps placeholder for image; the path is then reused when the avatar
     * view is tapped.
     */
    private void updateImageAvatar(String path) {
        pathAvatar = path;
        addImageAvatarAfterview.setVisibility(View.GONE);
        viewImageAvatar.setVisibility(View.VISIBLE);
        ImageUtils.loadImage(getContext(), path, addImageAvatar);
    }

    /**
     * Same as updateImageAvatar for the personal photo, using pathPersonal and its views.
     */
    private void updateImagePersonal(String path) {
        pathPersonal = path;
        addImagePersonalAfterView.setVisibility(View.GONE);
        viewImagePersonal.setVisibility(View.VISIBLE);
        ImageUtils.loadImage(getContext(), path, addImagePersonal);
    }

    void selectAvatar(boolean isAvatar) {
        // Unlike the ID-card picker, this picker opens in folder mode; the request code decides
        // which crop shape follows.
        int requestCode = isAvatar ? CODE_TAKE_PHOTO_AVATAR : CODE_TAKE_PHOTO_PERSONAL;
        ImagePicker.create(this).folderMode(true)
                .includeVideo(false)
                .single()
                .showCamera(true)
                .theme(R.style.CustomImagePickerTheme)
                .start(requestCode);
    }

    /**
     * isPersonal, not type, decides which update method receives the path the popup returns; type
     * and path are only handed to the popup.
     */
    public void showPopupUpdateAvatarOrPersonal(UpdateAvatarPopup.TYPE_POPUP_PHOTO type, String path, boolean isPersonal) {
        UpdateAvatarPopup popup = UpdateAvatarPopup.newInstance(type, path);
        popup.setOnListenerEvent(new UpdateAvatarPopup.OnListenerEvent() {
            @Override
            public void onUpdateAvatar(String path) {
                if (isPersonal) {
                    updateImagePersonal(path);
                } else {
                    updateImageAvatar(path);
                }
            }
        });
        showDialogFragment(popup);
    }

    /**
     * Same values as the literals 133 and 134 in addImageIdCard.
     */
    private static final int CODE_TAKE_PHOTO_CMT_BEFORE = 133, CODE_TAKE_PHOTO_CMT_AFTER = 134;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed picks are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return;

        // Avatar picks go to the crop popup with a CIRCLE_SQUARE crop, and personal picks use
        // RATIO_3_4; only the first image is used, and an empty list is ignored.
        if (requestCode == CODE_TAKE_PHOTO_AVATAR && data != null) {
            List<Image> images = ImagePicker.getImages(data);
            if (images != null && images.size() > 0) {
                String path = images.get(0).getPath();
                showEditImage(path, PopupEditImage.CIRCLE_SQUARE, CODE_TAKE_PHOTO_AVATAR);
            }
        }

        if (requestCode == CODE_TAKE_PHOTO_PERSONAL && data != null) {
            List<Image> images = ImagePicker.getImages(data);
            if (images != null && images.size() > 0) {
                String path = images.get(0).getPath();
                showEditImage(path, PopupEditImage.RATIO_3_4, CODE_TAKE_PHOTO_PERSONAL);
            }
        }

        if ((requestCode == CODE_TAKE_PHOTO_CMT_BEFORE || requestCode == CODE_TAKE_PHOTO_CMT_AFTER)
                && data != null) {
            List<Image> images = ImagePicker.getImages(data);
            if (images != null && images.size() > 0) {
                Image image = images.get(0);
                if (requestCode == CODE_TAKE_PHOTO_CMT_BEFORE) {
                    mAddImageFrontView.setVisibility(View.GONE);
                    mFrontCardIv.setVisibility(View.VISIBLE);
                    // The resized file replaces any earlier pick for the same side and is loaded
                    // from its own path.
                    mFileBefore = FileData.instance(getContext()).resizeFile(image.getPath());
                    ImageUtils.loadImage(getContext(), mFileBefore.getPath(), mFrontCardIv);
                } else {
                    mAddImageAfterView.setVisibility(View.GONE);
                    mAfterCardIv.setVisibility(View.VISIBLE);
                    mFileAfter = FileData.instance(getContext()).resizeFile(image.getPath());
                    ImageUtils.loadImage(getContext(), mFileAfter.getPath(), mAfterCardIv);
                }
                // File fields are not watched by doCheck, so the button state is re-checked here
                // by hand.
                checkEnableButton();
            } else {
                // Only the ID-card branch reports an empty image list.
                Toast.makeText(getActivity(), "Không lấy được hình ảnh", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Cropped output is forwarded to UpdateAvatarPopup as AVATAR or PERSONAL according to
     * requestCode; any other code leaves the crop result unused.
     */
    public void showEditImage(String path, int cropType, int requestCode) {
        PopupEditImage popup = PopupEditImage.newInstance(path, cropType);
        popup.setOnListenerEvent(new PopupEditImage.OnListenerEvent() {
            @Override
            public void onUpdateAvatar(String path) {
                if (requestCode == CODE_TAKE_PHOTO_AVATAR)
                    showPopupUpdateAvatarOrPersonal(UpdateAvatarPopup.TYPE_POPUP_PHOTO.AVATAR, path, false);
                if (requestCode == CODE_TAKE_PHOTO_PERSONAL)
                    showPopupUpdateAvatarOrPersonal(UpdateAvatarPopup.TYPE_POPUP_PHOTO.PERSONAL, path, true);
            }
        });
        showDialogFragment(popup);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Only shopEntity is kept; typed text, picked card files and photo paths are not saved in
        // the bundle.
        bundle.putSerializable("pkg", shopEntity);
    }
}
