/*
 * Runs the confirmation step of shop registration as a chain of collapsible sections: email,
 * phone, pickup address, bank account, ID card photos, and then a personal photo and an avatar.
 * setupViews loads the saved Shop, initViewData wires each section, and fillData then redraws
 * everything read-only when the shop is already at step 3 or later. Each section's success
 * callback writes to the shared shopCreated, collapses the section to a one-line summary and opens
 * the next one. Image pickers return through onActivityResult, keyed by request code. A successful
 * ID card upload face-crops the front photo into the personal photo, and uploading both photos
 * enables the next-step button.
 */
package com.bradenex.orderprocess.fragment.registeracc.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.FaceDetector;
import android.net.Uri;
import android.os.Environment;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.BaseFragmentV2;
import com.bradenex.orderprocess.fragment.ShowImageLogDialogFragment;
import com.bradenex.orderprocess.fragment.popup.SearchAddressDialogFragment;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFRawDataCallBack;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFSimpleControllerCallback;
import com.bradenex.orderprocess.fragment.registeracc.controller.RegisterController;
import com.bradenex.orderprocess.fragment.registeracc.model.Shop;
import com.bradenex.orderprocess.fragment.registeracc.model.ShopRegisterModel;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.interfaceGHTK.IFSearchAddressHandler;
import com.bradenex.orderprocess.object.AddressObject;
import com.bradenex.orderprocess.object.Bank;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.image.ImageUtils;

import gchat.ghtk.gservice.model.BaseObj;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.utils.FileData;
import gchat.ghtk.gservice.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Owns one Shop (shopCreated) for the whole screen, and every section reads and updates it. The
 * setup methods reach into each other's views: collapsing email touches the phone views,
 * collapsing the phone section touches the address views, and confirming the address opens the
 * bank views. All four setup methods must therefore have run before any click is handled. Fields
 * marked with BindView are filled by ButterKnife from the layout; the rest are looked up with
 * findViewById inside the setup methods.
 */
public class StepConfirmInfoFragment extends BaseFragmentV2 {
    private ImageButton btnBack;
    @BindView(R.id.fragment_step_confirm_info_ic_tel_opt)
    ImageView btnCameraPersonal;
    @BindView(R.id.fragment_step_confirm_info_ic_avatar_opt)
    ImageView btnCameraAvatar;

    @BindView(R.id.fragment_step_confirm_info_btn_next_step)
    Button btnNextStep;
    /**
     * Receives the navigation codes this screen emits: 1 from the close button and 3 when moving
     * past this step. When it is null, both buttons do nothing.
     */
    private IFFragmentCallback callback;
    private ConstraintLayout cstEmail,cstTel,cstAddress,cstBank;
    private GhtkTextView txtConfirmEmail;
    private GhtkTextView txtSendEmailCode;
    private EditText edtEmailCode,edtTel,edtFirtAddress,edtAccountName,edtAccountNumber;
    private GhtkTextView txtBankBranch,txtBankName,txtBankTitle,txtBankDes,txtLastAddress,txtAddressDes,txtEditBank,txtEditAddress,txtGetOtpTel,txtEditTel,txtTelOk,txtTelDes,txtEmailDescription,txtEditEmail,txtEmailTitle,txtTelTitle,txtAddressTitle;
    private ImageView imgEmailOps,imgTelOption,imgAddressOption,imgBankOption;
    private View emailLine,telLine,addressLine,bankLine;
    private Button btnConfirmAddress,btnConfirmBank;
    /**
     * Starts as an empty Shop and is replaced by the stored shop in initViewData. Field-by-field
     * changes made by the confirm callbacks live only here until the next-step path saves it
     * through shopModel.
     */
    private Shop shopCreated = new Shop();
    private ShopRegisterModel shopModel;
    /**
     * Original title text sizes in pixels, captured from getTextSize during setup. Expanding a
     * section restores them with COMPLEX_UNIT_PX, while collapsing calls setTextSize(11), which is
     * in scaled pixels; the two units are not interchangeable.
     */
    private float txtEmailTitleSize = 0, txtTelTitleSize = 0, txtAddressTitleSize = 0;
    /**
     * Request codes for the personal and avatar pickers. onActivityResult uses them to choose the
     * crop shape, and showEditImage uses them to decide which path field to fill.
     */
    private static final int CODE_TAKE_PHOTO_AVATAR = 123;
    private static final int CODE_TAKE_PHOTO_PERSONAL = 124;
    String pathAvatar = "",pathPersonal = "";
    File file;
    int numberOfFaceDetected;
    Bitmap myBitmap;
    /**
     * Upper bound on faces the detector reports; it sizes both the myFace array and the
     * FaceDetector constructed in createImageCropFacePersonal.
     */
    private int numberOfFace = 6;
    private int imageWidth, imageHeight;
    private FaceDetector.Face[] myFace;
    private FaceDetector myFaceDetect;
    float myEyesDistance;
    private float txtBankTitleSize = 0;
    /**
     * Banks from the last getBankList response. Indexes chosen in the selection dialog are looked
     * up here, so the list must not change between showing the dialog and receiving the pick.
     */
    private ArrayList<Bank> listBank = new ArrayList<>();
    private int listBankPosition = -1;
    /**
     * Set once the bank list has been shown, so later taps on the bank name reopen the dialog from
     * listBank instead of fetching again.
     */
    private boolean getBank = false;
    /**
     * Codes of the last bank and branch picked in the selection dialogs; btnConfirmBank sends them
     * as against_bank_name and against_bank_brand. Until a pick is made they keep their initial
     * values.
     */
    private String bankCode = "", bankBranchCode = "";
    private ArrayList<Bank> listBankBranch = new ArrayList<>();
    private int listBankBranchPosition = -1;
    /**
     * Set by getListBranch. When the chosen bank returns no branches, emptyBranch and
     * getBankBranch become true and bankBranchCode is cleared.
     */
    private boolean getBankBranch = false, emptyBranch = false;

    @BindView(R.id.layout_input_id_card)
    View mIdCardView;
    @BindView(R.id.id_card_line_view)
    View mIdCardLineView;
    @BindView(R.id.tv_info_id_card)
    GhtkTextView mIdCardTitleTv;
    @BindView(R.id.img_info_id_card)
    ImageView mInfoIdCardIv;
    @BindView(R.id.add_image_front_view)
    View mAddImageFrontView;
    @BindView(R.id.front_card_iv)
    ImageView mFrontCardIv;
    @BindView(R.id.add_image_after_view)
    View mAddImageAfterView;
    @BindView(R.id.after_card_iv)
    ImageView mAfterCardIv;
    @BindView(R.id.confirm_id_card_btn)
    GhtkTextView mConfirmIdCardBtn;

    @BindView(R.id.tv_update_avatar)
    TextView textTitleUpdateAvatar;
    @BindView(R.id.view_image_avatar)
    View viewImageAvatar;
    @BindView(R.id.ic_update_avatar)
    ImageView iconUpdateAvatar;
    @BindView(R.id.view_avatar)
    View viewAvatar;
    @BindView(R.id.view_personal_parent)
    View viewImagePersonal;
    @BindView(R.id.add_image_personal)
    ImageView addImagePersonal;
    @BindView(R.id.add_image_personal_after_view)
    View addImagePersonalAfterView;
    @BindView(R.id.add_image_avatar)
    ImageView addImageAvatar;
    @BindView(R.id.add_image_avatar_after_view)
    View addImageAvatarAfterview;
    @BindView(R.id.btn_step_confirm_image_done)
    TextView btnStepConfirmAvatar;
    @BindView(R.id.view_confirm_email)
    View viewConfirmEmail;
    @BindView(R.id.view_confirm_tel)
    View viewConfirmTel;
    @BindView(R.id.view_confirm_address)
    View viewConfirmAddress;
    @BindView(R.id.view_confirm_bank)
    View viewConfirmBank;
    @BindView(R.id.text_review_cmt)
    View textReviewCMT;
    /**
     * Request codes for the front and back ID card pictures; addImageIdCard picks one by the
     * tapped view's id.
     */
    private static final int CODE_TAKE_PHOTO_CMT_BEFORE = 133;
    private static final int CODE_TAKE_PHOTO_CMT_AFTER = 134;
    /**
     * Resized ID card images from onActivityResult. uploadImage and checkEnableSubmitCard need
     * both non-null before the upload can run.
     */
    File mFileBefore;
    File mFileAfter;

    public StepConfirmInfoFragment() {
    }

    public void setFragmentCallBack(IFFragmentCallback callBack) {
        this.callback = callBack;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_step_confirm_info;
    }

    /**
     * Stores the given shop and wires the four text sections first, because the ID card and avatar
     * setup and the summary code below use views they look up. When isConfirmInfo is already true,
     * it draws every section in its collapsed summary form and enables the next-step button, so a
     * returning user starts with the summaries. The sizes 11 and 12 passed to setTextSize are
     * scaled pixels.
     */
    private void initViewData(Shop shopCreated, View rootView){
        this.shopCreated = shopCreated;
        setupEmailConfirm(rootView);
        setupTelConfirm(rootView);
        setupAddressConfirm(rootView);
        setupBankConfirm(rootView);

        setupIdCardConfirm();
        setupUpdateAvatar();

        if (this.shopCreated.isConfirmInfo == true) {
            //email
            txtEmailTitle.setEnabled(true);
            txtEmailTitle.setTextSize(11);
            txtEmailTitle.setText("XÁC NHẬN EMAIL: " + this.shopCreated.email);
            txtEditEmail.setVisibility(View.INVISIBLE);
            cstEmail.setVisibility(View.GONE);
            emailLine.setVisibility(View.GONE);
            imgEmailOps.setImageLevel(2);
            //tel
            txtTelTitle.setEnabled(true);
            txtTelTitle.setTextSize(11);
            txtTelTitle.setTextColor(Color.BLACK);
            txtTelTitle.setText("XÁC NHẬN SỐ ĐIỆN THOẠI: " + this.shopCreated.tel);
            //adress
            txtAddressTitle.setEnabled(true);
            txtAddressTitle.setTextSize(11);
            txtAddressTitle.setTextColor(Color.BLACK);
            txtAddressTitle.setText("XÁC NHẬN ĐỊA CHỈ: " + shopCreated.first_address + ", " + shopCreated.last_address);
            //bank
            txtBankTitle.setEnabled(true);
            txtBankTitle.setTextSize(12);
            txtBankTitle.setTextColor(Color.BLACK);
            txtBankTitle.setTextColor(Color.parseColor("#000000"));

            //idcardinfo
            mIdCardTitleTv.setEnabled(true);
            mIdCardTitleTv.setTextSize(12);
            mIdCardTitleTv.setTextColor(Color.BLACK);
            mIdCardTitleTv.setTextColor(Color.parseColor("#000000"));

            // The bank summary here is built from the stored shop fields, while the collapse
            // handlers in setupBankConfirm build it from the current field texts. Both use the
            // same four-line layout of owner, account number, bank and branch.
            String against_bank_own = shopCreated.against_bank_own;
            String against_bank_account = shopCreated.against_bank_account;
            String against_bank_full_name = shopCreated.against_bank_full_name;
            String against_brand_full_name = shopCreated.against_brand_full_name;
            txtBankTitle.setText("Chủ TK: "+ against_bank_own + "\nSố TK: " + against_bank_account + "\nNgân hàng: " + against_bank_full_name + "\nChi nhánh: " + against_brand_full_name);

            btnNextStep.setEnabled(true);
            btnNextStep.setBackground(getResources().getDrawable(R.drawable.bg_green_round_no_stroke_radius_3dp));
        }
    }

    /**
     * Loads the shop from the ShopRegisterModel singleton and builds the sections only when one is
     * stored. It then wires the close and next-step buttons and finally calls fillData, which
     * needs the views that initViewData looked up.
     */
    @Override
    protected void setupViews(View rootView) {
        shopModel = ShopRegisterModel.getInstance(getContext());
        Shop shop = shopModel.getShop();
        if(shop != null){
            initViewData(shop, rootView);
        }

        btnBack = rootView.findViewById(R.id.fragment_register_btn_close);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.doAction(1);
                }
            }
        });

        // A shop already at step 3 or beyond skips the server and advances right away. Otherwise
        // getConfirmStep2 must succeed first; its success sets stepCurrent to 3 and saves the
        // shop, so the next press takes the short path. A failure only shows the error, and the
        // step stays unchanged.
        btnNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    if (shopCreated.stepCurrent >= 3) {
                        callback.doAction(3);
                        return;
                    }

                    RegisterController.instance(getContext()).getConfirmStep2(shopCreated.code, new GhtkCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            shopCreated.stepCurrent = 3;
                            shopModel.saveShop(shopCreated);

                            callback.doAction(3);
                        }

                        @Override
                        public void onFailure(String error) {
                            showDialogMessage(error);
                        }
                    });
                }
            }
        });

        fillData();
    }

    //region ========= email confirm ==================
    private void setupEmailConfirm(View rootView) {
        // The title size is read before any click changes it, so the expand branch can restore the
        // layout's own size in pixels.
        txtEmailTitle = rootView.findViewById(R.id.fragment_step_confirm_info_txt_email_title);
        txtEmailTitleSize = txtEmailTitle.getTextSize();

        //edit email
        txtEditEmail = rootView.findViewById(R.id.fragment_step_confirm_info_txt_edit_email);
        txtEditEmail.setText(Html.fromHtml("<u>Sửa email</u>"));
        // Opens the edit-email dialog. A result code of 1 carries the new address as a String,
        // which updates the description, the title and shopCreated.email. Nothing is sent from
        // here; the dialog is handed the shop to do its own work.
        txtEditEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditEmailDialogFragment fragment = EditEmailDialogFragment.instance(shopCreated);
                fragment.setDialogCallbackListener(new IFDialogFragmentCallback() {
                    @Override
                    public void doAction(int code, Object object) {
                        if (code == 1 && shopCreated != null) {
                            String newEmail = (String) object;
                            txtEmailDescription.setText(Html.fromHtml("Mã xác nhận đã được gửi đến email <b>" + newEmail + "</b><br/>Vui lòng kiểm tra email và điền mã xác nhận."));
                            txtEmailTitle.setText("XÁC NHẬN EMAIL: " + newEmail);

                            shopCreated.email = newEmail;
                        }
                    }
                });
                fragment.show(getFragmentManager(), "");
            }
        });

        imgEmailOps = rootView.findViewById(R.id.fragment_step_confirm_info_ic_email_option);
        emailLine = rootView.findViewById(R.id.fragment_step_confirm_info_email_line);
        edtEmailCode = rootView.findViewById(R.id.fragment_step_confirm_info_edt_email);

        txtConfirmEmail = rootView.findViewById(R.id.fragment_step_confirm_info_txt_email_ok);

        txtSendEmailCode = rootView.findViewById(R.id.fragment_step_confirm_info_txt_email_opt);
        // Asks the server to resend the email code for shopCreated.code. Success and failure both
        // just show the returned message after the progress dialog is closed.
        txtSendEmailCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgressDialog(true);

                RegisterController.instance(getContext()).doResendEmailConfirmCode(shopCreated.code, new IFSimpleControllerCallback() {
                    @Override
                    public void onFailure(String message) {
                        showProgressDialog(false);

                        showDialogMessage(message);
                    }

                    @Override
                    public void onSuccess(String message) {
                        showProgressDialog(false);

                        showDialogMessage(message);
                    }
                });
            }
        });

        // Enables the confirm button only while the code box holds text. setBackground can replace
        // a view's padding with the drawable's padding, so padding is read first and put back
        // after each background swap; the same pattern recurs throughout the screen.
        edtEmailCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().equals("")) {
                    int leftPadding = txtConfirmEmail.getPaddingLeft();
                    int topPadding = txtConfirmEmail.getPaddingTop();
                    int rightPadding = txtConfirmEmail.getPaddingRight();
                    int bottomPadding = txtConfirmEmail.getPaddingBottom();

                    txtConfirmEmail.setBackground(getResources().getDrawable(R.drawable.green_round_nostroke_bg_radius_2dp));
                    txtConfirmEmail.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
                    txtConfirmEmail.setEnabled(true);
                } else {
                    int leftPadding = txtConfirmEmail.getPaddingLeft();
                    int topPadding = txtConfirmEmail.getPaddingTop();
                    int rightPadding = txtConfirmEmail.getPaddingRight();
                    int bottomPadding = txtConfirmEmail.getPaddingBottom();

                    txtConfirmEmail.setBackground(getResources().getDrawable(R.drawable.bg_gray_round_nostroke_radius_2dp));
                    txtConfirmEmail.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
                    txtConfirmEmail.setEnabled(false);
                }
            }
        });


        cstEmail = rootView.findViewById(R.id.fragment_step_confirm_info_cst_email);
        txtEmailDescription = rootView.findViewById(R.id.fragment_step_confirm_info_txt_email_des);
        if (shopCreated != null) {
            txtEmailDescription.setText(Html.fromHtml("Mã xác nhận đã được gửi đến email <b>" + shopCreated.email + "</b><br/>Vui lòng kiểm tra email và điền mã xác nhận."));
        }

        // Toggles the email section. Opening it sets the plain title at its original size and icon
        // level 1. Closing it shows the summary with the email at size 11 and icon level 2, and
        // also reveals the phone section's edit link and divider, so the next section is ready.
        txtEmailTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cstEmail.getVisibility() != View.VISIBLE) {
                    cstEmail.setVisibility(View.VISIBLE);
                    emailLine.setVisibility(View.VISIBLE);

                    imgEmailOps.setImageLevel(1);

                    txtEmailTitle.setText("XÁC NHẬN EMAIL");
                    txtEmailTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtEmailTitleSize);

                    txtEditEmail.setVisibility(View.VISIBLE);
                } else {
                    txtEditEmail.setVisibility(View.INVISIBLE);
                    cstEmail.setVisibility(View.GONE);
                    emailLine.setVisibility(View.GONE);

                    imgEmailOps.setImageLevel(2);

                    if (shopCreated != null) {
                        txtEmailTitle.setText("XÁC NHẬN EMAIL: " + shopCreated.email);
                    } else {
                        txtEmailTitle.setText("XÁC NHẬN EMAIL: ...");
                    }

                    txtEmailTitle.setTextSize(11);

                    txtEditTel.setVisibility(View.VISIBLE);
                    telLine.setVisibility(View.VISIBLE);
                }
            }
        });

        // Trims the typed code and rejects an empty one with a prompt. When
        // Utils.isInvalidActiveCode flags the code, a confirmation dialog is shown first, and the
        // request goes out only through its doSentActiveCode callback. Otherwise the code is sent
        // directly.
        txtConfirmEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideKeyboard(getActivity());

                showProgressDialog(false);
                String confirmCode = edtEmailCode.getText().toString().trim();
                if (!confirmCode.equals("")) {
                    if (Utils.isInvalidActiveCode(confirmCode)) {
                        ConfirmActiveEmailCodeDialog dialog = ConfirmActiveEmailCodeDialog.doCreate(confirmCode, getContext(), getActivity().getWindowManager());
                        dialog.setDialogNavigator(new IFConfirmActiveEmailNavigator() {
                            @Override
                            public void doSentActiveCode() {
                                sendRequestActiveEmail(confirmCode);
                            }
                        });
                        dialog.show();
                    } else {
                        sendRequestActiveEmail(confirmCode);
                    }
                } else {
                    showDialogMessage("Vui lòng nhập mã OTP trước");
                }
            }
        });
    }

    /**
     * Sends the email code for shopCreated.code. On success the email section collapses to its
     * summary and is enabled, and the phone section is opened with icon level 1. This is the
     * hand-off that moves the user from email to phone. On failure the server message is shown and
     * the section stays open.
     */
    private void sendRequestActiveEmail(final String confirmCode) {
        showProgressDialog(true);

        RegisterController.instance(getContext()).doConfirmEmail(shopCreated.code, confirmCode, new IFSimpleControllerCallback() {
            @Override
            public void onFailure(String message) {
                showProgressDialog(false);

                showDialogMessage(message);
            }

            @Override
            public void onSuccess(String message) {
                showProgressDialog(false);

                txtEditEmail.setVisibility(View.INVISIBLE);
                cstEmail.setVisibility(View.GONE);
                emailLine.setVisibility(View.GONE);

                imgEmailOps.setImageLevel(2);
                imgTelOption.setImageLevel(1);

                if (shopCreated != null) {
                    txtEmailTitle.setText("XÁC NHẬN EMAIL: " + shopCreated.email);
                } else {
                    txtEmailTitle.setText("XÁC NHẬN EMAIL: ...");
                }

                txtEmailTitle.setTextSize(11);
                txtEmailTitle.setTextColor(Color.parseColor("#000000"));
                txtTelTitle.setTextColor(Color.parseColor("#000000"));

                txtEmailTitle.setEnabled(true);

                cstTel.setVisibility(View.VISIBLE);
                txtEditTel.setVisibility(View.VISIBLE);
                telLine.setVisibility(View.VISIBLE);
            }
        });

    }
    //endregion

    //region =============== tel///////////////////////////////

    private void setupTelConfirm(View rootView) {
        // Wires the phone section the same way as email, with one difference: the edit dialog's
        // result triggers a new OTP request. The phone icon starts at level 2, meaning collapsed.
        txtTelTitle = rootView.findViewById(R.id.fragment_step_confirm_info_txt_tel_title);
        txtTelTitleSize = txtTelTitle.getTextSize();

        imgTelOption = rootView.findViewById(R.id.fragment_step_confirm_info_ic_tel_option);
        imgTelOption.setImageLevel(2);

        //edit tel
        txtEditTel = rootView.findViewById(R.id.fragment_step_confirm_info_txt_edit_tel);

        cstTel = rootView.findViewById(R.id.fragment_step_confirm_info_cst_tel);
        txtTelDes = rootView.findViewById(R.id.fragment_step_confirm_info_txt_tel_des);
        if (shopCreated != null) {
            txtTelDes.setText(Html.fromHtml("Mã xác nhận đã được gửi đến số điện thoại <b>" + shopCreated.tel + "</b><br/>Vui lòng kiểm tra tin nhắn và điền mã xác nhận."));
        }

        edtTel = rootView.findViewById(R.id.fragment_step_confirm_info_edt_tel);

        txtTelOk = rootView.findViewById(R.id.fragment_step_confirm_info_txt_tel_ok);

        txtGetOtpTel = rootView.findViewById(R.id.fragment_step_confirm_info_txt_tel_opt);

        telLine = rootView.findViewById(R.id.fragment_step_confirm_info_tel_line);

        txtEditTel.setText(Html.fromHtml("<u>Sửa SĐT<u>"));
        // A result code of 1 carries the new number. The description is optimistically updated and
        // doGetOtp is called for the shop code; only when that succeeds are shopCreated.tel and
        // the title replaced. On failure the description shows the number in red, and
        // shopCreated.tel keeps its old value.
        txtEditTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditTelDialogFragment fragment = EditTelDialogFragment.instance(shopCreated);
                fragment.setCallBackListener(new IFDialogFragmentCallback() {
                    @Override
                    public void doAction(int resultCode, Object data) {
                        if (resultCode == 1 && shopCreated != null) {
                            String telString = (String) data;

                            txtTelDes.setText(Html.fromHtml("Mã xác nhận đã được gửi đến số điện thoại <b>"+telString+"</b><br/>Vui lòng kiểm tra tin nhắn và điền mã xác nhận."));
                            RegisterController.instance(getContext()).doGetOtp(shopCreated.code, new IFSimpleControllerCallback() {
                                @Override
                                public void onFailure(String message) {
                                    txtTelDes.setText(Html.fromHtml("Không thể gửi mã xác nhận đến số điện thoại <font color='red'>"+telString+"</font><br/>Vui lòng kiểm tra lại thông tin."));
                                }

                                @Override
                                public void onSuccess(String message) {
                                    shopCreated.tel = telString;
                                    txtTelTitle.setText("XÁC NHẬN SĐT: " + shopCreated.tel);
                                }
                            });
                        }
                    }
                });
                fragment.show(getFragmentManager(), "");
            }
        });

        edtTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().equals("")) {
                    int leftPadding = txtTelOk.getPaddingLeft();
                    int topPadding = txtTelOk.getPaddingTop();
                    int rightPadding = txtTelOk.getPaddingRight();
                    int bottomPadding = txtTelOk.getPaddingBottom();

                    txtTelOk.setBackground(getResources().getDrawable(R.drawable.green_round_nostroke_bg_radius_2dp));
                    txtTelOk.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);

                    txtTelOk.setEnabled(true);
                } else {
                    int leftPadding = txtTelOk.getPaddingLeft();
                    int topPadding = txtTelOk.getPaddingTop();
                    int rightPadding = txtTelOk.getPaddingRight();
                    int bottomPadding = txtTelOk.getPaddingBottom();

                    txtTelOk.setBackground(getResources().getDrawable(R.drawable.bg_gray_round_nostroke_radius_2dp));
                    txtTelOk.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);

                    txtTelOk.setEnabled(false);
                }
            }
        });

        // Toggles the phone section. Collapsing it shows the summary at size 11 and reveals the
        // address edit link and divider, in the same way the email toggle prepares the phone
        // section.
        txtTelTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cstTel.getVisibility() != View.VISIBLE) {
                    cstTel.setVisibility(View.VISIBLE);
                    telLine.setVisibility(View.VISIBLE);

                    imgTelOption.setImageLevel(1);

                    txtTelTitle.setText("XÁC NHẬN SỐ ĐIỆN THOẠI");
                    txtTelTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtTelTitleSize);

                    txtEditTel.setVisibility(View.VISIBLE);
                } else {
                    txtEditTel.setVisibility(View.INVISIBLE);
                    cstTel.setVisibility(View.GONE);
                    telLine.setVisibility(View.GONE);

                    imgTelOption.setImageLevel(2);

                    if (shopCreated != null) {
                        txtTelTitle.setText("XÁC NHẬN SĐT: " + shopCreated.tel);
                    } else {
                        txtTelTitle.setText("XÁC NHẬN SĐT: ...");
                    }

                    txtTelTitle.setTextSize(11);

                    txtEditAddress.setVisibility(View.VISIBLE);
                    addressLine.setVisibility(View.VISIBLE);
                }
            }
        });

        // Sends the trimmed OTP together with the shop code and cod_invite_code. On success the
        // phone section collapses to its summary and the address section is opened with icon level
        // 1. An empty OTP gets a prompt and no request.
        txtTelOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideKeyboard(getActivity());

                final String otpString = edtTel.getText().toString().trim();
                if (!otpString.equals("")) {
                    showProgressDialog(true);

                    RegisterController.instance(getContext()).doConfirmPhoneNumber(shopCreated.code, otpString, shopCreated.cod_invite_code, new IFSimpleControllerCallback() {
                        @Override
                        public void onFailure(String message) {
                            showProgressDialog(false);

                            showDialogMessage(message);
                        }

                        @Override
                        public void onSuccess(String message) {
                            showProgressDialog(false);

                            txtEditTel.setVisibility(View.INVISIBLE);
                            cstTel.setVisibility(View.GONE);
                            telLine.setVisibility(View.GONE);

                            imgTelOption.setImageLevel(2);
                            imgAddressOption.setImageLevel(1);

                            if (shopCreated != null) {
                                txtTelTitle.setText("XÁC NHẬN SỐ ĐIỆN THOẠI: " + shopCreated.tel);
                            }
                            else {
                                txtTelTitle.setText("XÁC NHẬN SỐ ĐIỆN THOẠI: ...");
                            }

                            txtTelTitle.setTextSize(11);
                            txtAddressTitle.setTextColor(Color.parseColor("#000000"));

                            txtTelTitle.setEnabled(true);

                            cstAddress.setVisibility(View.VISIBLE);
                            txtEditAddress.setVisibility(View.VISIBLE);
                            addressLine.setVisibility(View.VISIBLE);
                        }
                    });
                } else {
                    showDialogMessage("Vui lòng nhập mã OTP trước");
                }
            }
        });

        // Requests a fresh OTP for the current shop code without changing the number. The server's
        // message is shown on both success and failure.
        txtGetOtpTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgressDialog(true);
                RegisterController.instance(getContext()).doGetOtp(shopCreated.code, new IFSimpleControllerCallback() {
                    @Override
                    public void onFailure(String message) {
                        showProgressDialog(false);
                        showDialogMessage(message);
                    }

                    @Override
                    public void onSuccess(String message) {
                        showProgressDialog(false);
                        showDialogMessage(message);
                    }
                });
            }
        });
    }
    //endregion

    //region ============= Address //////////////////////////////
    private void setupAddressConfirm(View rootView) {
        // Wires the pickup-address section. The street area (txtLastAddress) and the detail line
        // (edtFirtAddress) are filled from the shop. They stay non-editable until the edit link is
        // tapped, and the confirm button uses that enabled state to tell edit mode from plain
        // confirmation.
        cstAddress = rootView.findViewById(R.id.fragment_step_confirm_info_cst_address);

        //edt address
        txtEditAddress = rootView.findViewById(R.id.fragment_step_confirm_info_txt_edit_address);
        txtEditAddress.setText(Html.fromHtml("<u>Sửa Đ/c</u>"));

        txtAddressTitle = rootView.findViewById(R.id.fragment_step_confirm_info_txt_address_title);
        txtAddressTitleSize = txtAddressTitle.getTextSize();

        imgAddressOption = rootView.findViewById(R.id.fragment_step_confirm_info_ic_address_option);
        imgAddressOption.setImageLevel(2);

        addressLine = rootView.findViewById(R.id.fragment_step_confirm_info_address_line);

        txtLastAddress = rootView.findViewById(R.id.fragment_step_confirm_info_txt_address);
        if (shopCreated != null) {
            txtLastAddress.setText(shopCreated.last_address);
        }

        edtFirtAddress = rootView.findViewById(R.id.fragment_step_confirm_info_edt_detail_address);
        if (shopCreated != null) {
            edtFirtAddress.setText(shopCreated.first_address);
        }

        txtAddressDes = rootView.findViewById(R.id.fragment_step_confirm_info_txt_address_des);
        txtAddressDes.setText(Html.fromHtml("Nếu bạn đồng ý lấy hàng tại địa chỉ trên, vui lòng bấm nút <b>&quot;XÁC NHẬN&quot;</b>. Nếu muốn thay đổi, vui lòng sửa lại thông tin và xác nhận."));

        btnConfirmAddress = rootView.findViewById(R.id.fragment_step_confirm_info_btn_save_address);

        // Turns on edit mode by giving both address fields the white bordered background and
        // enabling them. The second group of padding reads takes txtLastAddress's padding again
        // and applies it to edtFirtAddress, so both fields end up with the same padding.
        txtEditAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int leftPadding = txtLastAddress.getPaddingLeft();
                int rightPadding = txtLastAddress.getPaddingRight();
                int topPadding = txtLastAddress.getPaddingTop();
                int bottomPadding = txtLastAddress.getPaddingBottom();

                txtLastAddress.setBackground(getResources().getDrawable(R.drawable.bg_white_round_gray_stroke_radius_3dp));
                txtLastAddress.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);

                txtLastAddress.setEnabled(true);

                leftPadding = txtLastAddress.getPaddingLeft();
                rightPadding = txtLastAddress.getPaddingRight();
                topPadding = txtLastAddress.getPaddingTop();
                bottomPadding = txtLastAddress.getPaddingBottom();

                edtFirtAddress.setBackground(getResources().getDrawable(R.drawable.bg_white_round_gray_stroke_radius_3dp));
                edtFirtAddress.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);

                edtFirtAddress.setEnabled(true);
            }
        });

        // One draft Shop per setup, shared by the address picker and the confirm button. Picker
        // results accumulate in it across repeated picks and confirm attempts.
        final Shop shopAddressEdited = new Shop();

        txtLastAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the address search dialog. Its onFinish joins address, district and
                // province names with commas for display, and copies ids and names into the draft;
                // street and ward both take the third level's id and name. The draft's fullname
                // and tel come from shopCreated.name and shopCreated.tel.
                SearchAddressDialogFragment fragment = SearchAddressDialogFragment.instance(new IFSearchAddressHandler() {
                    @Override
                    public void onFinish(AddressObject province, AddressObject district, AddressObject address) {
                        String fullAddress = address.name + ", " + district.name + ", " + province.name;
                        txtLastAddress.setText(fullAddress);

                        shopAddressEdited.street_id = "" + address.id;
                        shopAddressEdited.street = address.name;

                        shopAddressEdited.ward_id = "" + address.id;
                        shopAddressEdited.ward = address.name;

                        shopAddressEdited.province_id = "" + province.id;
                        shopAddressEdited.province = province.name;

                        shopAddressEdited.district_id = "" + district.id;
                        shopAddressEdited.district = district.name;

                        shopAddressEdited.last_address = fullAddress;

                        shopAddressEdited.fullname = shopCreated.name;
                        shopAddressEdited.tel = shopCreated.tel;
                    }
                });
                fragment.isPickedAddress = true;
                fragment.show(getActivity().getSupportFragmentManager(), "");
            }
        });

        // Toggles the address section. The collapsed summary joins first_address and last_address
        // with a comma at size 11, and collapsing also hides the address divider.
        txtAddressTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cstAddress.getVisibility() != View.VISIBLE) {
                    cstAddress.setVisibility(View.VISIBLE);
                    txtEditAddress.setVisibility(View.VISIBLE);

                    imgAddressOption.setImageLevel(1);

                    txtAddressTitle.setText("XÁC NHẬN ĐỊA CHỈ");
                    txtAddressTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtAddressTitleSize);
                    addressLine.setVisibility(View.VISIBLE);
                } else {
                    cstAddress.setVisibility(View.GONE);
                    txtEditAddress.setVisibility(View.INVISIBLE);
                    imgAddressOption.setImageLevel(2);

                    if (shopCreated != null) {
                        txtAddressTitle.setText("XÁC NHẬN ĐỊA CHỈ: " + shopCreated.first_address + ", " + shopCreated.last_address);
                    } else {
                        txtAddressTitle.setText("XÁC NHẬN ĐỊA CHỈ:...");
                    }

                    txtAddressTitle.setTextSize(11);
                    addressLine.setVisibility(View.GONE);
                }
            }
        });

        // In edit mode, an empty detail line is rejected. If the picked ids, the area text and the
        // detail line all equal the stored shop, the section just collapses without a request.
        // Otherwise the draft is completed and sent. Outside edit mode the address is accepted as
        // stored.
        btnConfirmAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (txtLastAddress.isEnabled()) {
                    final String firstAddress = edtFirtAddress.getText().toString().trim();
                    if (firstAddress.equals("")) {
                        showDialogMessage("Vui lòng nhập địa chỉ chi tiết(Số nhà, ngõ, ngách...)");
                    } else {
                        if (shopAddressEdited.street_id.equals(shopCreated.street_id) && shopAddressEdited.province_id.equals(shopCreated.province_id) && shopAddressEdited.district_id.equals(shopCreated.district_id) && shopAddressEdited.last_address.equals(shopCreated.last_address) && firstAddress.equals(shopCreated.first_address)) {
                            setupViewAddressConfirmed();
                        } else {
                            showProgressDialog(true);

                            // Code and registration token identify the shop for updatePickAddress.
                            // Each draft field still equal to the empty string is back-filled from
                            // shopCreated, so a user who changed only the detail line sends the
                            // stored area unchanged.
                            shopAddressEdited.code = shopCreated.code;
                            shopAddressEdited.shop_token_register = shopCreated.shop_token_register;

                            shopAddressEdited.first_address = firstAddress;

                            if (shopAddressEdited.street_id.equals("")) {
                                shopAddressEdited.street_id = shopCreated.street_id;
                            }

                            if (shopAddressEdited.street.equals("")) {
                                shopAddressEdited.street = shopCreated.street;
                            }

                            if (shopAddressEdited.ward_id.equals("")) {
                                shopAddressEdited.ward_id = shopCreated.ward_id;
                            }

                            if (shopAddressEdited.ward.equals("")) {
                                shopAddressEdited.ward = shopCreated.ward;
                            }

                            if (shopAddressEdited.province_id.equals("")) {
                                shopAddressEdited.province_id = shopCreated.province_id;
                            }

                            if (shopAddressEdited.province.equals("")) {
                                shopAddressEdited.province = shopCreated.province;
                            }

                            if (shopAddressEdited.fullname.equals("")) {
                                shopAddressEdited.fullname = shopCreated.fullname;
                            }

                            if (shopAddressEdited.tel.equals("")) {
                                shopAddressEdited.tel = shopCreated.tel;
                            }

                            if (shopAddressEdited.last_address.equals("")) {
                                shopAddressEdited.last_address = shopCreated.last_address;
                            }

                            if (shopAddressEdited.district_id.equals("")) {
                                shopAddressEdited.district_id = shopCreated.district_id;
                            }

                            if (shopAddressEdited.district.equals("")) {
                                shopAddressEdited.district = shopCreated.district;
                            }

                            // The second fullname check falls back to shopCreated.name when
                            // shopCreated.fullname was also empty in the check above.
                            if (shopAddressEdited.fullname.equals("")) {
                                shopAddressEdited.fullname = shopCreated.name;
                            }

                            RegisterController.instance(getContext()).updatePickAddress(shopAddressEdited, new IFSimpleControllerCallback() {
                                @Override
                                public void onFailure(String message) {
                                    showProgressDialog(false);

                                    showDialogMessage(message);
                                }

                                // Only the two address strings are copied back to shopCreated; the
                                // ids from the draft are not. The section is then collapsed and
                                // the bank section opened through setupViewAddressConfirmed, and
                                // both fields return to the gray, disabled look, which ends edit
                                // mode.
                                @Override
                                public void onSuccess(String message) {
                                    showProgressDialog(false);

                                    shopCreated.first_address = shopAddressEdited.first_address;
                                    shopCreated.last_address = shopAddressEdited.last_address;
                                    setupViewAddressConfirmed();
                                    int leftPadding = txtLastAddress.getPaddingLeft();
                                    int topPadding = txtLastAddress.getPaddingTop();
                                    int rightPadding = txtLastAddress.getPaddingRight();
                                    int bottomPadding = txtLastAddress.getPaddingBottom();

                                    txtLastAddress.setBackground(getResources().getDrawable(R.drawable.bg_gray_round_no_stroke_radius_3dp));
                                    txtLastAddress.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);

                                    txtLastAddress.setEnabled(false);

                                    leftPadding = txtLastAddress.getPaddingLeft();
                                    topPadding = txtLastAddress.getPaddingTop();
                                    rightPadding = txtLastAddress.getPaddingRight();
                                    bottomPadding = txtLastAddress.getPaddingBottom();

                                    edtFirtAddress.setBackground(getResources().getDrawable(R.drawable.bg_gray_round_no_stroke_radius_3dp));
                                    edtFirtAddress.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);

                                    edtFirtAddress.setEnabled(false);
                                }
                            });
                        }
                    }
                } else {
                    setupViewAddressConfirmed();
                }
            }
        });
    }

    /**
     * Collapses the address section into its summary and opens the bank section with its edit link
     * and divider. It is called after a successful update, after an unchanged edit and after plain
     * confirmation alike.
     */
    private void setupViewAddressConfirmed() {
        cstAddress.setVisibility(View.GONE);

        txtAddressTitle.setEnabled(true);
        if (shopCreated != null) {
            txtAddressTitle.setText("XÁC NHẬN ĐỊA CHỈ: " + shopCreated.first_address + ", " + shopCreated.last_address);
        } else {
            txtAddressTitle.setText("XÁC NHẬN ĐỊA CHỈ:...");
        }

        txtAddressTitle.setTextSize(11);

        txtEditAddress.setVisibility(View.INVISIBLE);
        cstBank.setVisibility(View.VISIBLE);
        txtEditBank.setVisibility(View.VISIBLE);
        bankLine.setVisibility(View.VISIBLE);

        txtBankTitle.setTextColor(Color.parseColor("#000000"));
        txtBankTitle.setVisibility(View.VISIBLE);

        imgAddressOption.setImageLevel(2);
        imgBankOption.setImageLevel(2);

        addressLine.setVisibility(View.GONE);
    }
    //endregion

    //region ==============///// init upload /////====================
    @OnClick(R.id.tv_info_id_card)
    public void showOrHideIdConfirmView() {
        // Toggles the ID card block. Level 1 with title size 12 means open; level 2 with size 11
        // means closed. The upload result dialog's close button also calls this, so closing that
        // dialog flips the block's current state.
        if (mIdCardView.getVisibility() != View.VISIBLE) {
            mInfoIdCardIv.setImageLevel(1);
            mIdCardTitleTv.setTextSize(12);
            mIdCardLineView.setVisibility(View.VISIBLE);
            mIdCardView.setVisibility(View.VISIBLE);
        } else {
            mInfoIdCardIv.setImageLevel(2);
            mIdCardTitleTv.setTextSize(11);
            mIdCardLineView.setVisibility(View.GONE);
            mIdCardView.setVisibility(View.GONE);
        }
    }

    /**
     * Ignored once the shop is at step 3 or later, because the cards are then shown read-only from
     * stored URLs. The front image and its placeholder map to the BEFORE code, and any other bound
     * view maps to AFTER. The picker allows one image, camera included, without folder mode.
     */
    @OnClick({R.id.add_image_front_view, R.id.front_card_iv, R.id.add_image_after_view, R.id.after_card_iv})
    public void addImageIdCard(View view) {
        if(shopCreated != null && shopCreated.stepCurrent >= 3){
            return;
        }

        int requestCode = 0;
        if (R.id.add_image_front_view == view.getId() || R.id.front_card_iv == view.getId()) {
            requestCode = CODE_TAKE_PHOTO_CMT_BEFORE;
        } else {
            requestCode = CODE_TAKE_PHOTO_CMT_AFTER;
        }

        ImagePicker.create(StepConfirmInfoFragment.this)
                .folderMode(false)
                .includeVideo(false)
                .single()
                .showCamera(true)
                .theme(R.style.CustomImagePickerTheme)
                .start(requestCode);
    }

    /**
     * Copies both files into locals so the upload and its callbacks use the pair chosen at tap
     * time. Without both images it shows a missing-data message and sends nothing.
     */
    @OnClick(R.id.confirm_id_card_btn)
    public void uploadImage() {
        File fileBefore = mFileBefore;
        File fileAfter = mFileAfter;
        if (fileBefore != null && fileAfter != null) {
            showProgressDialog(true);
            RegisterController.instance(getActivity()).uploadImageIdCard(shopCreated, fileBefore, fileAfter, new IFRawDataCallBack() {
                @Override
                public void onFailure(String message) {
                    showProgressDialog(false);
                    try {
                        showDialogMessage("Có lỗi xảy ra. Vui lòng thử lại sau.");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Reads success and message from the response and shows the message in a dialog.
                // If success or message is missing, getBoolean or getString throws and the catch
                // swallows it, so neither the dialog nor the avatar step appears. On success the
                // avatar section is unlocked and opened, and the front card file is face-cropped
                // to seed the personal photo.
                @Override
                public void onJsonDataReturn(JSONObject jsonObject) {
                    showProgressDialog(false);
                    try {
                        boolean success = jsonObject.getBoolean("success");
                        String message = jsonObject.getString("message");
                        AlertDialog.Builder builder = newDialogBuilder("Thông báo", message);
                        if (builder != null) {
                            builder.setNegativeButton(R.string.close, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    showOrHideIdConfirmView();
                                }
                            });
                            builder.show();
                        }
                        if (success) {
                            textTitleUpdateAvatar.setEnabled(true);
                            showViewAvatar(true);
                            createImageCropFacePersonal(fileBefore.getPath());
                        }
                    } catch (Exception e) {
                    }

                }

                @Override
                public void onJsonArrayReturn(JSONArray jsonArray) {

                }
            });
        } else {
            showDialogMessage("Thiếu dữ liệu ảnh CMT");
        }
    }

    /**
     * Sets the ID card icon level from the block's current visibility, 1 when visible and 2
     * otherwise, then syncs the upload button.
     */
    private void setupIdCardConfirm(){
        mInfoIdCardIv.setImageLevel(mIdCardView.getVisibility() == View.VISIBLE ? 1 : 2);
        checkEnableSubmitCard();
    }

    /**
     * The upload button is green and enabled only while both card images are set. It is re-run
     * after each pick in onActivityResult.
     */
    private void checkEnableSubmitCard() {
        if (mFileAfter != null && mFileBefore != null) {
            mConfirmIdCardBtn.setEnabled(true);
            mConfirmIdCardBtn.setBackground(getResources().getDrawable(R.drawable.bg_green_round_no_stroke_radius_3dp));
        } else {
            mConfirmIdCardBtn.setEnabled(false);
            mConfirmIdCardBtn.setBackground(getResources().getDrawable(R.drawable.bg_gray_round_nostroke_radius_5dp));
        }
    }
    //endregion

    //region ================== update avatar ===============
    private void setupUpdateAvatar() {
        // The avatar title starts disabled and the avatar block hidden; a successful ID card
        // upload enables both. Tapping a shown image previews it, while tapping a placeholder or
        // camera icon opens the picker: false for the personal photo, true for the avatar.
        textTitleUpdateAvatar.setEnabled(false);
        viewAvatar.setVisibility(View.GONE);
        iconUpdateAvatar.setImageLevel(2);
        viewImagePersonal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupUpdateAvatarOrPersonal(pathPersonal);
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
                showPopupUpdateAvatarOrPersonal(pathAvatar);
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

        textTitleUpdateAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewAvatar.getVisibility() == View.GONE) {
                    showViewAvatar(true);
                } else {
                    showViewAvatar(false);
                }
            }
        });

        // Requires both paths. A path that exists as a local file is uploaded: the personal photo
        // first, then the avatar, each path replaced by the returned image URL. On a later press,
        // a URL path fails File.exists(), so an already uploaded photo is skipped. With both
        // photos uploaded, the press goes straight to enableBtnNextStep.
        btnStepConfirmAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File filePersonal = new File(pathPersonal);
                final File fileAvatar = new File(pathAvatar);
                if (!pathAvatar.isEmpty() && !pathPersonal.isEmpty()) {
                    if (filePersonal.exists()) {
                        updateAvatarOrPersonal(pathPersonal, true, new GhtkCallback<String>() {
                            @Override
                            public void onSuccess(String d) {
                                pathPersonal = d;

                                if (fileAvatar.exists()) {
                                    updateAvatarOrPersonal(pathAvatar, false, new GhtkCallback<String>() {
                                        @Override
                                        public void onSuccess(String d) {
                                            pathAvatar = d;
                                            showToast("Cập nhật ảnh cá nhân và ảnh đại diện thành công !");
                                            enableBtnNextStep();
                                        }

                                        @Override
                                        public void onFailure(String error) {

                                        }
                                    });
                                } else {
                                    showToast("Cập nhật ảnh cá nhân thành công !");
                                    enableBtnNextStep();
                                }
                            }

                            @Override
                            public void onFailure(String error) {

                            }
                        });
                    } else {
                        // The personal photo is not a local file here, for example because it is
                        // already a URL. Only the avatar is uploaded if it is still local;
                        // otherwise nothing is sent and the step completes at once.
                        if (new File(pathAvatar).exists()) {
                            updateAvatarOrPersonal(pathAvatar, false, new GhtkCallback<String>() {
                                @Override
                                public void onSuccess(String d) {
                                    pathAvatar = d;
                                    showToast("Cập nhật ảnh cá nhân và ảnh đại diện thành công !");
                                    enableBtnNextStep();
                                }

                                @Override
                                public void onFailure(String error) {

                                }
                            });
                        } else {
                            enableBtnNextStep();
                        }
                    }
                } else {
                    // When both paths are empty, only the avatar prompt appears because it is
                    // checked first.
                    if (pathAvatar.isEmpty()) {
                        showToast("Vui lòng chọn ảnh đại diện");
                    } else if (pathPersonal.isEmpty()) {
                        showToast("Vui lòng chọn ảnh cá nhân");
                    }
                }

            }
        });
    }

    /**
     * Closes the avatar section and turns the next-step button green and enabled. It is reached
     * only after the photo uploads that were needed have succeeded.
     */
    void enableBtnNextStep() {
        showViewAvatar(false);
        btnNextStep.setEnabled(true);
        btnNextStep.setBackground(getResources().getDrawable(R.drawable.bg_green_round_no_stroke_radius_3dp));
    }

    /**
     * Shared by the title toggle, the upload result and enableBtnNextStep. Open means title size
     * 12, black text and icon level 1; closed means size 11 and icon level 2, with the text colour
     * left as it was.
     */
    private void showViewAvatar(boolean visible) {
        if (visible) {
            textTitleUpdateAvatar.setTextSize(12);
            textTitleUpdateAvatar.setTextColor(Color.BLACK);
            iconUpdateAvatar.setImageLevel(1);
            viewAvatar.setVisibility(View.VISIBLE);
        } else {
            textTitleUpdateAvatar.setTextSize(11);
            iconUpdateAvatar.setImageLevel(2);
            viewAvatar.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the path and swaps the placeholder for the image view. Paths containing "http:" or
     * "https:" load as remote images; anything else is treated as a local file and loaded through
     * a file Uri.
     */
    private void updateImageAvatar(String path) {
        pathAvatar = path;

        addImageAvatarAfterview.setVisibility(View.GONE);
        viewImageAvatar.setVisibility(View.VISIBLE);

        if (path.contains("http:") || path.contains("https:")) {
            ImageUtils.loadImage(getContext(), path, addImageAvatar);
        } else {
            ImageUtils.loadImageFromUri(getContext(), Uri.fromFile(new File(path)), addImageAvatar);
        }
    }

    /**
     * Same as updateImageAvatar but for the personal photo. saveFile also calls it, so the face
     * crop shows up here and becomes the path the confirm button uploads.
     */
    private void updateImagePersonal(String path) {
        pathPersonal = path;

        if (path.contains("http:") || path.contains("https:")) {
            ImageUtils.loadImage(getContext(), path, addImagePersonal);
        } else {
            ImageUtils.loadImageFromUri(getContext(), Uri.fromFile(new File(path)), addImagePersonal);
        }

        addImagePersonalAfterView.setVisibility(View.GONE);
        viewImagePersonal.setVisibility(View.VISIBLE);
    }

    /**
     * Defaults to the personal request code and switches to the avatar code when isAvatar is true.
     * Unlike the ID card picker, this one opens in folder mode.
     */
    void selectAvatar(boolean isAvatar) {
        int requestCode = CODE_TAKE_PHOTO_PERSONAL;
        if (isAvatar) {
            requestCode = CODE_TAKE_PHOTO_AVATAR;
        }
        ImagePicker.create(StepConfirmInfoFragment.this)
                .folderMode(true)
                .includeVideo(false)
                .single()
                .showCamera(true)
                .theme(R.style.CustomImagePickerTheme)
                .start(requestCode);
    }

    /**
     * Opens the image viewer with a one-item list made of the same path, which is also passed as
     * the image to show first.
     */
    public void showPopupUpdateAvatarOrPersonal(String path) {
        ArrayList<String> listImages = new ArrayList<>();
        listImages.add(path);

        ShowImageLogDialogFragment dialog = ShowImageLogDialogFragment.newInstance(listImages, path);
        showDialogFragment(dialog);
    }


    /**
     * Decodes the file as RGB_565, the bitmap format android.media.FaceDetector works on, and
     * searches for up to numberOfFace faces. Only the first face found is used: its eye midpoint
     * and eye distance go to drawFace. If no face is found, no crop is made and the personal photo
     * is left as it was.
     */
    void createImageCropFacePersonal(String path) {
        BitmapFactory.Options BitmapFactoryOptionsbfo = new BitmapFactory.Options();
        BitmapFactoryOptionsbfo.inPreferredConfig = Bitmap.Config.RGB_565;
        myBitmap = BitmapFactory.decodeFile(path, BitmapFactoryOptionsbfo);

        imageWidth = myBitmap.getWidth();
        imageHeight = myBitmap.getHeight();
        myFace = new FaceDetector.Face[numberOfFace];

        myFaceDetect = new FaceDetector(imageWidth, imageHeight, numberOfFace);
        numberOfFaceDetected = myFaceDetect.findFaces(myBitmap, myFace);
        // kiem tra face
        Log.i("jdoe", "numberOfFaceDetected is " + numberOfFaceDetected);
        if (numberOfFaceDetected > 0) {
            FaceDetector.Face face = myFace[0];
            PointF centerEyePositoin = new PointF();
            face.getMidPoint(centerEyePositoin);
            myEyesDistance = face.eyesDistance();
            drawFace(myBitmap, (int) centerEyePositoin.x, (int) centerEyePositoin.y, (int) myEyesDistance);
        }
    }

    // Crops a 3:4 region around the detected face, shrunk to fit the bitmap
    private void drawFace(Bitmap drawBmp, int pointX, int pointY, int eyesDistance) {

        // The crop is built from the eye distance scaled by 1.2, so eyes 100 px apart give 120.
        // The crop centre is moved down from the eyes by half that, 60 px, and the requested box
        // is 3 by 4 units, 360 by 480.
        double facePosition = 1.2;
        int distancePercent = (int) (eyesDistance * facePosition);

        int centerAFace = pointY + distancePercent / 2;

        int imageWidth = drawBmp.getWidth();
        int imageHeigh = drawBmp.getHeight();

        int requestWidth = 3 * distancePercent;
        int requestHeigh = 4 * distancePercent;

        int orginW = requestWidth;
        int orginH = requestHeigh;

        // The box is shrunk to the bitmap while keeping the 3:4 ratio, with integer division. A
        // 300-wide bitmap gives 300 / 3 * 4 = 400 high. If the height is then only 350, the width
        // becomes 350 / 4 * 3 = 261, because 350 / 4 truncates to 87.
        if(imageWidth < orginW) {
            orginH = imageWidth / 3 * 4;
            orginW = imageWidth;
        }

        if(imageHeigh < orginH) {
            orginW = imageHeigh / 4 * 3;
            orginH = imageHeigh;
        }

        // Offsets are shifted back inside at every edge. With a 300 x 400 crop on a 300-wide
        // bitmap, pointX 100 and pointX 250 both give x = 0.
        int orginX = pointX - orginW / 2;
        int orginY = centerAFace - orginH / 2;

        if(orginX + orginW > imageWidth) {
            orginX = imageWidth - orginW;
        }

        if(orginY + orginH > imageHeigh) {
            orginY = imageHeigh - orginH;
        }

        if(orginX < 0) {
            orginX = 0;
        }

        if(orginY < 0) {
            orginY = 0;
        }

        // Bitmap.createBitmap throws when the rectangle leaves the source, so the crop is only
        // made inside these bounds. It reads from myBitmap, the same bitmap
        // createImageCropFacePersonal passed in.
        if (orginX + orginW <= imageWidth && orginY + orginH <= imageHeigh) {
            saveFile(Bitmap.createBitmap(myBitmap,orginX,orginY, orginW,orginH));
        }
    }

    /**
     * Encodes the crop as JPEG at quality 100 in memory, then writes it to the external storage
     * root under the current time in milliseconds with a .jpg suffix. It then hands that path to
     * updateImagePersonal. An IOException is only printed, so the personal photo stays unchanged.
     */
    private void saveFile(Bitmap bmp) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        Calendar calendar = Calendar.getInstance();
        file=  new File(Environment.getExternalStorageDirectory()+File.separator  + calendar.getTime().getTime() + ".jpg");
        try (FileOutputStream fo = new FileOutputStream(file)) {
            fo.write(bos.toByteArray());
            fo.flush();
            fo.close();

            updateImagePersonal(file.getPath());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Lazily created by getBasControllerX and reused for every photo upload from this fragment.
     */
    BaseController baseControllerX;

    public BaseController getBasControllerX() {
        if (baseControllerX == null) {
            baseControllerX = new BaseController(getContext());
        }

        return baseControllerX;
    }

    /**
     * Resizes the image, then posts it as the "image" file part with type_image set to individual
     * or avatar, shop_id from the shop code and cipher from shop_token_register. On a successful
     * result, data.image_url is passed to callback.onSuccess. Any failure only shows a toast,
     * because callback.onFailure is never called here.
     */
    private void updateAvatarOrPersonal(String path, boolean isPersonal, final GhtkCallback callback) {
        File imgFileTemp = FileData.instance(getContext()).resizeFile(path);
        showProgressDialog(true);

        String url = "/khach-hang/upload-avatar-shop";
        final BaseController baseController = getBasControllerX();
        RequestParam param = new RequestParam();
        if (isPersonal) {
            param.put("type_image", "individual");
        } else {
            param.put("type_image", "avatar");
        }
        param.put("shop_id", shopCreated.code);
        param.put("cipher", shopCreated.shop_token_register);
        baseController.doRequest(BaseController.TYPE_DOMAIN.DOMAIN_KHACHHANG, url, "image", imgFileTemp, param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult r) {
                showProgressDialog(false);
                if (r.success) {
                    JSONObject data = BaseObj.getJSONFromJSON("data", r.jsonObject);
                    String imageUrl = BaseObj.getStringFromJSON("image_url", data);

                    if (callback != null) {
                        callback.onSuccess(imageUrl);
                    }
                } else {
                    showToast(r.msg);
                }
            }

            @Override
            public void onFailure(String m) {
                showToast(m);
                showProgressDialog(false);
            }
        });
    }

    //endregion

    //region ========= Bank ===================
    private void setupBankConfirm(View rootView) {
        // Fills the bank fields from the shop's stored owner, account number, bank name and branch
        // name. The fields stay non-editable until the edit link is tapped; btnConfirmBank treats
        // an enabled account-number box as edit mode.
        cstBank = rootView.findViewById(R.id.fragment_step_confirm_info_cst_bank);
        bankLine = rootView.findViewById(R.id.fragment_step_confirm_info_bank_line);

        txtBankTitle = rootView.findViewById(R.id.fragment_step_confirm_info_txt_bank_title);
        txtBankTitleSize = txtBankTitle.getTextSize();

        txtEditBank = rootView.findViewById(R.id.fragment_step_confirm_info_txt_edit_bank);
        txtEditBank.setText(Html.fromHtml("<u>Sửa NH</u>"));

        imgBankOption = rootView.findViewById(R.id.fragment_step_confirm_info_ic_bank_option);
        imgBankOption.setImageLevel(2);

        edtAccountName = rootView.findViewById(R.id.fragment_step_confirm_info_edt_bank_account_name);
        if (shopCreated != null) {
            edtAccountName.setText(shopCreated.against_bank_own);
        }

        edtAccountNumber = rootView.findViewById(R.id.fragment_step_confirm_info_edt_bank_account_number);
        if (shopCreated != null) {
            edtAccountNumber.setText(shopCreated.against_bank_account);
        }

        txtBankName = rootView.findViewById(R.id.fragment_step_confirm_info_txt_bank_name);
        if (shopCreated != null) {
            txtBankName.setText(shopCreated.against_bank_full_name);
        }

        txtBankBranch = rootView.findViewById(R.id.fragment_step_confirm_info_txt_bank_branch);
        if (shopCreated != null) {
            txtBankBranch.setText(shopCreated.against_brand_full_name);
        }

        txtBankDes = rootView.findViewById(R.id.fragment_step_confirm_info_txt_bank_des);
        txtBankDes.setText(Html.fromHtml("Tiền đối soát sẽ được ACME chuyển vào tài khoản bên trên. Vui lòng kiểm tra lại thông tin, nếu dùng vui lòng bấm nút <b>&quot;XÁC NHẬN&quot;</b> để hoàn thành hoặc bấm nút <b>&quot;Sửa NH&quot;</b> để cập nhật thông tin ngân hàng"));

        btnConfirmBank = rootView.findViewById(R.id.fragment_step_confirm_info_btn_save_bank_info);

        // Enables edit mode for all four bank fields. Each field's own padding is read before its
        // background swap and reapplied after it.
        txtEditBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int leftPadding = edtAccountName.getPaddingLeft();
                int rightPadding = edtAccountName.getPaddingRight();
                int topPadding = edtAccountName.getPaddingTop();
                int bottomPadding = edtAccountName.getPaddingBottom();

                edtAccountName.setBackground(getResources().getDrawable(R.drawable.bg_white_round_gray_stroke_radius_3dp));
                edtAccountName.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);

                edtAccountName.setEnabled(true);

                leftPadding = edtAccountNumber.getPaddingLeft();
                rightPadding = edtAccountNumber.getPaddingRight();
                topPadding = edtAccountNumber.getPaddingTop();
                bottomPadding = edtAccountNumber.getPaddingBottom();

                edtAccountNumber.setBackground(getResources().getDrawable(R.drawable.bg_white_round_gray_stroke_radius_3dp));
                edtAccountNumber.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);

                edtAccountNumber.setEnabled(true);

                leftPadding = txtBankName.getPaddingLeft();
                rightPadding = txtBankName.getPaddingRight();
                topPadding = txtBankName.getPaddingTop();
                bottomPadding = txtBankName.getPaddingBottom();

                txtBankName.setBackground(getResources().getDrawable(R.drawable.bg_white_round_gray_stroke_radius_3dp));
                txtBankName.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);

                txtBankName.setEnabled(true);

                leftPadding = txtBankBranch.getPaddingLeft();
                rightPadding = txtBankBranch.getPaddingRight();
                topPadding = txtBankBranch.getPaddingTop();
                bottomPadding = txtBankBranch.getPaddingBottom();

                txtBankBranch.setBackground(getResources().getDrawable(R.drawable.bg_white_round_gray_stroke_radius_3dp));
                txtBankBranch.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);

                txtBankBranch.setEnabled(true);
            }
        });

        // Fetches the bank list the first time the bank name is tapped, and later reopens the
        // selection dialog from the cached listBank.
        txtBankName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getBank == false) {
                    getListBank();
                } else {
                    updateBankListString();
                }
            }
        });

        // Toggles the bank section. Collapsing builds the four-line summary from the current field
        // texts, so edits that were never confirmed still appear in the title.
        txtBankTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cstBank.getVisibility() != View.VISIBLE) {
                    cstBank.setVisibility(View.VISIBLE);
                    txtEditBank.setVisibility(View.VISIBLE);
                    txtBankTitle.setTextColor(Color.parseColor("#000000"));
                    txtBankTitle.setText("Xác nhận ngân hàng");
                    imgBankOption.setImageLevel(1);
                    txtBankTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtBankTitleSize);

                    bankLine.setVisibility(View.VISIBLE);
                } else {
                    cstBank.setVisibility(View.GONE);
                    txtEditBank.setVisibility(View.INVISIBLE);
                    txtBankTitle.setTextSize(12);
                    txtBankTitle.setTextColor(Color.parseColor("#000000"));

                    String againstBankOwn = edtAccountName.getText().toString().trim();
                    String againstBankAccount = edtAccountNumber.getText().toString().trim();
                    String againstBankFullName = txtBankName.getText().toString().trim();
                    String againstBrandFullName = txtBankBranch.getText().toString().trim();

                    txtBankTitle.setText("Chủ TK: "+ againstBankOwn + "\nSố TK: " + againstBankAccount + "\nNgân hàng: " + againstBankFullName + "\nChi nhánh: " + againstBrandFullName);

                    imgBankOption.setImageLevel(2);
                    bankLine.setVisibility(View.GONE);
                }
            }
        });

        // In edit mode it builds a partial Shop with the typed owner and account, the picked codes
        // and the shop's identity. Unchanged values are compared by display names and only
        // collapse the section. Changes go to updateShopInfo, and only its success copies them
        // back. Outside edit mode the stored bank is accepted and isConfirmInfo set. Every
        // accepting branch finishes by opening the ID card block.
        btnConfirmBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edtAccountNumber.isEnabled()) {
                    final Shop shopEdited = new Shop();
                    shopEdited.against_bank_own = edtAccountName.getText().toString().trim();
                    shopEdited.against_bank_account = edtAccountNumber.getText().toString().trim();
                    final String bankFullName = txtBankName.getText().toString().trim();
                    final String bankBrandName = txtBankBranch.getText().toString().trim();

                    shopEdited.against_bank_name = bankCode;
                    shopEdited.against_bank_brand = bankBranchCode;
                    shopEdited.code = shopCreated.code;
                    shopEdited.shop_token_register = shopCreated.shop_token_register;

                    if (shopEdited.against_bank_own.equals(shopCreated.against_bank_own) && shopEdited.against_bank_account.equals(shopCreated.against_bank_account) && bankFullName.equals(shopCreated.against_bank_full_name) && bankBrandName.equals(shopCreated.against_brand_full_name)) {
                        cstBank.setVisibility(View.GONE);
                        txtEditBank.setVisibility(View.INVISIBLE);
                        imgBankOption.setImageLevel(2);
                        txtBankTitle.setEnabled(true);
                        txtBankTitle.setTextSize(12);
                        txtBankTitle.setTextColor(Color.parseColor("#000000"));

                        String againstBankOwn = edtAccountName.getText().toString().trim();
                        String againstBankAccount = edtAccountNumber.getText().toString().trim();
                        String againstBankFullName = txtBankName.getText().toString().trim();
                        String againstBrandFullName = txtBankBranch.getText().toString().trim();

                        txtBankTitle.setText("Chủ TK: "+ againstBankOwn + "\nSố TK: " + againstBankAccount + "\nNgân hàng: " + againstBankFullName + "\nChi nhánh: " + againstBrandFullName);
                        bankLine.setVisibility(View.GONE);

                        setupIdCardConfirmEnable();
                    } else {
                        showProgressDialog(true);
                        RegisterController.instance(getContext()).updateShopInfo(shopEdited, new IFSimpleControllerCallback() {
                            @Override
                            public void onFailure(String message) {
                                showProgressDialog(false);

                                showDialogMessage(message);
                            }

                            // After the server accepts, the shop takes the new owner, account,
                            // codes and the display names read at tap time. isConfirmInfo is set,
                            // so a later initViewData draws every section collapsed.
                            @Override
                            public void onSuccess(String message) {
                                showProgressDialog(false);

                                showDialogMessage(message);

                                cstBank.setVisibility(View.GONE);
                                txtEditBank.setVisibility(View.INVISIBLE);
                                imgBankOption.setImageLevel(2);
                                txtBankTitle.setEnabled(true);
                                txtBankTitle.setTextSize(12);
                                txtBankTitle.setTextColor(Color.parseColor("#000000"));

                                String againstBankOwn = edtAccountName.getText().toString().trim();
                                String againstBankAccount = edtAccountNumber.getText().toString().trim();
                                String againstBankFullName = txtBankName.getText().toString().trim();
                                String againstBrandFullName = txtBankBranch.getText().toString().trim();

                                txtBankTitle.setText("Chủ TK: "+ againstBankOwn + "\nSố TK: " + againstBankAccount + "\nNgân hàng: " + againstBankFullName + "\nChi nhánh: " + againstBrandFullName);
                                bankLine.setVisibility(View.GONE);

                                shopCreated.against_bank_own = shopEdited.against_bank_own;
                                shopCreated.against_bank_account = shopEdited.against_bank_account;
                                shopCreated.against_bank_name = shopEdited.against_bank_name;
                                shopCreated.against_bank_brand = shopEdited.against_bank_brand;
                                shopCreated.against_bank_full_name = bankFullName;
                                shopCreated.against_brand_full_name = bankBrandName;
                                shopCreated.isConfirmInfo = true;

                                setupIdCardConfirmEnable();
                            }
                        });
                    }
                } else {
                    cstBank.setVisibility(View.GONE);
                    txtEditBank.setVisibility(View.INVISIBLE);
                    imgBankOption.setImageLevel(2);
                    txtBankTitle.setEnabled(true);
                    txtBankTitle.setTextSize(12);
                    txtBankTitle.setTextColor(Color.parseColor("#000000"));

                    String againstBankOwn = edtAccountName.getText().toString().trim();
                    String againstBankAccount = edtAccountNumber.getText().toString().trim();
                    String againstBankFullName = txtBankName.getText().toString().trim();
                    String againstBrandFullName = txtBankBranch.getText().toString().trim();

                    txtBankTitle.setText("Chủ TK: "+ againstBankOwn + "\nSố TK: " + againstBankAccount + "\nNgân hàng: " + againstBankFullName + "\nChi nhánh: " + againstBrandFullName);
                    bankLine.setVisibility(View.GONE);
                    shopCreated.isConfirmInfo = true;
                    setupIdCardConfirmEnable();
                }
            }
        });
    }

    /**
     * Enables the ID card title at size 12 and opens the ID card block. Icon level 2 is set even
     * though the block is opened.
     */
    private void setupIdCardConfirmEnable(){
        mIdCardTitleTv.setEnabled(true);
        mIdCardTitleTv.setTextSize(12);
        mIdCardTitleTv.setTextColor(Color.BLACK);
        mIdCardTitleTv.setTextColor(Color.parseColor("#000000"));
        mInfoIdCardIv.setImageLevel(2);
        mIdCardLineView.setVisibility(View.VISIBLE);
        mIdCardView.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the display names in listBank order, so a picked position maps straight back to a
     * Bank. Opening the bank list resets the branch flags and position, so a branch from an
     * earlier bank is not kept.
     */
    private void updateBankListString() {
        ArrayList<String> tempList = new ArrayList<>();
        for (Bank tempBank : listBank) {
            tempList.add(tempBank.name);
        }

        getBank = true;
        getBankBranch = false;
        listBankBranchPosition = -1;

        showSelectionDialog(tempList, 3);
    }

    /**
     * Fetches branches for the bank code passed as pcode. A non-empty result opens the branch
     * dialog. An empty one shows a note that no branch is needed, clears bankBranchCode and marks
     * the branch step done. Failures and single-item replies do nothing.
     */
    private void getListBranch(String pcode) {
        RequestParam param = new RequestParam();
        param.put("pcode", pcode);

        RegisterController.instance(getContext()).getBankBranchList(param, new IFCallBackController<Bank>() {
            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onDataReturn(Bank data) {

            }

            @Override
            public void onDataReturnList(ArrayList<Bank> data) {
                listBankBranch.clear();
                listBankBranch.addAll(data);

                if (listBankBranch.size() > 0) {
                    updateBankBranchStringList();

                    emptyBranch = false;
                } else {
                    txtBankBranch.setText("Ngân hàng này không cần chọn chi nhánh");
                    bankBranchCode = "";

                    emptyBranch = true;
                    getBankBranch = true;
                    listBankBranchPosition = 99;
                }
            }
        });
    }

    /**
     * Lists branch names in listBankBranch order and marks the branch list as shown before opening
     * the dialog with selection type 4.
     */
    private void updateBankBranchStringList() {
        ArrayList<String> tempList = new ArrayList<>();

        for (Bank tempBank : listBankBranch) {
            tempList.add(tempBank.name);
        }

        getBankBranch = true;
        showSelectionDialog(tempList, 4);
    }

    /**
     * Loads all banks with no filter and replaces listBank with the result before opening the
     * dialog. A failure only closes the progress dialog.
     */
    private void getListBank() {
        showProgressDialog(true);
        RegisterController.instance(getContext()).getBankList(null, new IFCallBackController<Bank>() {
            @Override
            public void onFailure(String message) {
                showProgressDialog(false);
            }

            @Override
            public void onDataReturn(Bank data) {

            }

            @Override
            public void onDataReturnList(ArrayList<Bank> data) {
                showProgressDialog(false);

                listBank.clear();
                listBank.addAll(data);

                updateBankListString();
            }
        });
    }

    /**
     * A result code of 3 is a bank pick: it indexes listBank, stores the code, shows the name and
     * starts the branch fetch. A result code of 4 indexes listBankBranch and stores the branch
     * code. In both cases the Object is an int position.
     */
    private void showSelectionDialog(ArrayList<String> tempList, final int selectionType) {
        SelectItemListDialogFragment fragment = SelectItemListDialogFragment.newInstance(tempList, selectionType);
        fragment.setDialogFragmentCallBack(new IFDialogFragmentCallback() {
            @Override
            public void doAction(int resultCode, Object data) {
                if (resultCode == 3) {
                    int position = (int) data;

                    Bank bank = listBank.get(position);

                    bankCode = bank.code;

                    txtBankName.setText(bank.name);

                    getListBranch(bankCode);
                } else if (resultCode == 4) {
                    int position = (int) data;

                    Bank brand = listBankBranch.get(position);
                    txtBankBranch.setText(brand.name);

                    bankBranchCode = brand.code;
                }
            }
        });
        fragment.show(getActivity().getSupportFragmentManager(), "");
    }
    //endregion

    //region =========== fill data ==============
    void fillData() {
        // For shops at step 3 or later, it hides every input container and the ID card upload
        // controls and removes the title click listeners, so sections can no longer be expanded.
        // It then replays each section's collapsed state in order. The bank summary is read from
        // the bank fields that setupBankConfirm filled from the shop, and the ID card images load
        // from the stored before and after URLs.
        if((shopCreated != null) && shopCreated.stepCurrent >= 3){
            viewConfirmEmail.setVisibility(View.GONE);
            viewConfirmTel.setVisibility(View.GONE);
            viewConfirmAddress.setVisibility(View.GONE);
            viewConfirmBank.setVisibility(View.GONE);
            mConfirmIdCardBtn.setVisibility(View.GONE);
            textReviewCMT.setVisibility(View.GONE);
            txtEmailTitle.setOnClickListener(null);
            txtTelTitle.setOnClickListener(null);
            txtAddressTitle.setOnClickListener(null);
            txtBankTitle.setOnClickListener(null);
            txtAddressTitle.setOnClickListener(null);

            btnNextStep.setEnabled(true);
            btnNextStep.setBackground(getResources().getDrawable(R.drawable.bg_green_round_no_stroke_radius_3dp));

            txtEditEmail.setVisibility(View.INVISIBLE);
            cstEmail.setVisibility(View.GONE);
            emailLine.setVisibility(View.GONE);

            imgEmailOps.setImageLevel(2);
            imgTelOption.setImageLevel(1);
            if (shopCreated != null) {
                txtEmailTitle.setText("XÁC NHẬN EMAIL: " + shopCreated.email);
            } else {
                txtEmailTitle.setText("XÁC NHẬN EMAIL: ...");
            }

            txtEmailTitle.setTextSize(11);
            txtEmailTitle.setTextColor(Color.parseColor("#000000"));
            txtTelTitle.setTextColor(Color.parseColor("#000000"));

            txtEmailTitle.setEnabled(true);

            cstTel.setVisibility(View.VISIBLE);
            txtEditTel.setVisibility(View.VISIBLE);
            telLine.setVisibility(View.VISIBLE);

            txtEditTel.setVisibility(View.INVISIBLE);
            cstTel.setVisibility(View.GONE);
            telLine.setVisibility(View.GONE);

            imgTelOption.setImageLevel(2);
            imgAddressOption.setImageLevel(1);

            if (shopCreated != null) {
                txtTelTitle.setText("XÁC NHẬN SỐ ĐIỆN THOẠI: " + shopCreated.tel);
            }
            else {
                txtTelTitle.setText("XÁC NHẬN SỐ ĐIỆN THOẠI: ...");
            }

            txtTelTitle.setTextSize(11);
            txtAddressTitle.setTextColor(Color.parseColor("#000000"));

            txtTelTitle.setEnabled(true);

            cstAddress.setVisibility(View.VISIBLE);
            txtEditAddress.setVisibility(View.VISIBLE);
            addressLine.setVisibility(View.VISIBLE);

            cstAddress.setVisibility(View.GONE);

            txtAddressTitle.setEnabled(true);
            if (shopCreated != null) {
                txtAddressTitle.setText("XÁC NHẬN ĐỊA CHỈ: " + shopCreated.first_address + ", " + shopCreated.last_address);
            } else {
                txtAddressTitle.setText("XÁC NHẬN ĐỊA CHỈ:...");
            }

            txtAddressTitle.setTextSize(11);

            txtEditAddress.setVisibility(View.INVISIBLE);
            cstBank.setVisibility(View.VISIBLE);
            txtEditBank.setVisibility(View.VISIBLE);
            bankLine.setVisibility(View.VISIBLE);

            txtBankTitle.setTextColor(Color.parseColor("#000000"));
            txtBankTitle.setVisibility(View.VISIBLE);

            imgAddressOption.setImageLevel(2);
            imgBankOption.setImageLevel(1);

            addressLine.setVisibility(View.GONE);

            cstBank.setVisibility(View.GONE);
            txtEditBank.setVisibility(View.INVISIBLE);
            txtBankTitle.setTextSize(12);
            txtBankTitle.setTextColor(Color.parseColor("#000000"));

            String againstBankOwn = edtAccountName.getText().toString().trim();
            String againstBankAccount = edtAccountNumber.getText().toString().trim();
            String againstBankFullName = txtBankName.getText().toString().trim();
            String againstBrandFullName = txtBankBranch.getText().toString().trim();

            txtBankTitle.setText("Chủ TK: "+ againstBankOwn + "\nSố TK: " + againstBankAccount + "\nNgân hàng: " + againstBankFullName + "\nChi nhánh: " + againstBrandFullName);

            imgBankOption.setImageLevel(2);
            bankLine.setVisibility(View.GONE);

            cstBank.setVisibility(View.GONE);
            txtEditBank.setVisibility(View.INVISIBLE);
            imgBankOption.setImageLevel(2);
            txtBankTitle.setEnabled(true);
            txtBankTitle.setTextSize(12);
            txtBankTitle.setTextColor(Color.parseColor("#000000"));

            String againstBankOwn2 = edtAccountName.getText().toString().trim();
            String againstBankAccount2 = edtAccountNumber.getText().toString().trim();
            String againstBankFullName2 = txtBankName.getText().toString().trim();
            String againstBrandFullName2 = txtBankBranch.getText().toString().trim();

            txtBankTitle.setText("Chủ TK: "+ againstBankOwn2 + "\nSố TK: " + againstBankAccount2 + "\nNgân hàng: " + againstBankFullName2 + "\nChi nhánh: " + againstBrandFullName2);
            bankLine.setVisibility(View.GONE);

            setupIdCardConfirmEnable();

            mAddImageFrontView.setVisibility(View.GONE);
            mFrontCardIv.setVisibility(View.VISIBLE);
            ImageUtils.loadImage(getContext(), shopCreated.beforeIdCardUrl, mFrontCardIv);
            mAddImageAfterView.setVisibility(View.GONE);
            mAfterCardIv.setVisibility(View.VISIBLE);
            ImageUtils.loadImage(getContext(), shopCreated.afterIdCardUrl, mAfterCardIv);
        }
    }
    //endregion

    void setViewEnable(View v, boolean isEnable) {
        // Marks the view enabled or disabled; a disabled view is drawn at 60% opacity.
        v.setEnabled(isEnable);
        if (!isEnable) {
            v.setAlpha(0.6f);
        } else {
            v.setAlpha(0f);
        }
    }

    /**
     * Ignores cancelled or failed picks. Avatar and personal picks go to the crop editor,
     * circle-square for the avatar and 3:4 for the personal photo. The local pathAvatar here hides
     * the field, which is set only when the editor reports back. ID card picks are resized, their
     * paths stored on the shop and shown, and the upload button is rechecked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) return;

        if (requestCode == CODE_TAKE_PHOTO_AVATAR && data != null) {
            List<Image> images = ImagePicker.getImages(data);
            if (images != null && images.size() > 0) {
                Image image = images.get(0);
                String pathAvatar = image.getPath();
                showEditImage(pathAvatar, PopupEditImage.CIRCLE_SQUARE, requestCode);
            }
        }
        if (requestCode == CODE_TAKE_PHOTO_PERSONAL && data != null) {
            List<Image> images = ImagePicker.getImages(data);
            if (images != null && images.size() > 0) {
                Image image = images.get(0);
                String pathCardIc = image.getPath();
                showEditImage(pathCardIc, PopupEditImage.RATIO_3_4, requestCode);
            }
        }
        // Each side replaces only its own file, so picking the back image again keeps the front
        // one. An empty result shows a toast and leaves both files as they were.
        if ((requestCode == CODE_TAKE_PHOTO_CMT_BEFORE || requestCode == CODE_TAKE_PHOTO_CMT_AFTER) && data != null) {
            List<Image> images = ImagePicker.getImages(data);
            if (images != null && images.size() > 0) {
                Image image = images.get(0);
                if (requestCode == CODE_TAKE_PHOTO_CMT_BEFORE) {
                    mAddImageFrontView.setVisibility(View.GONE);
                    mFrontCardIv.setVisibility(View.VISIBLE);
                    mFileBefore = FileData.instance(getContext()).resizeFile(image.getPath());
                    shopCreated.beforeIdCardUrl = mFileBefore.getPath();
                    ImageUtils.loadImage(getContext(), mFileBefore.getPath(), mFrontCardIv);
                } else {
                    mAddImageAfterView.setVisibility(View.GONE);
                    mAfterCardIv.setVisibility(View.VISIBLE);
                    mFileAfter = FileData.instance(getContext()).resizeFile(image.getPath());
                    shopCreated.afterIdCardUrl = mFileAfter.getPath();
                    ImageUtils.loadImage(getContext(), mFileAfter.getPath(), mAfterCardIv);
                }
                checkEnableSubmitCard();
            } else {
                Toast.makeText(getActivity(), "Không lấy được hình ảnh", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Opens the crop editor and routes its output by the request code captured here. The avatar
     * code updates the avatar and the personal code updates the personal photo; any other code
     * does nothing. Both update methods store the path themselves as well.
     */
    public void showEditImage(String path, int ratio, final int requestCode) {
        PopupEditImage fragment = PopupEditImage.newInstance(path, ratio);
        fragment.setOnListenerEvent(new PopupEditImage.OnListenerEvent() {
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
        showDialogFragment(fragment);
    }
}
