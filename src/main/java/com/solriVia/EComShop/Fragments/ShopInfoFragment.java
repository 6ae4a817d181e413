/*
 * Shows the logged-in shop's profile screen and lets the user edit it, switch or add accounts,
 * change the avatar and log out. Each onResume, and each String event on the default EventBus,
 * calls getShopInfo, which asks ShopController for the shop JSON, rebuilds the shared shopEntity,
 * syncs the stored active account and then calls fillShopData to push every section into the
 * views. Edit rows serialize shopEntity with Gson and open DetailActivity with a "type" extra, so
 * the reload on return shows the edited data. Logout tears down stored accounts, the chat session,
 * image caches and notifications before starting LoginActivity as a fresh task.
 */
package com.solriVia.EComShop.Fragments;

import vn.obtenia.ghtk_pro.Fragments.BaseFragment;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solriVia.EComShop.Account.AddAccountMpV2Fragment;
import vn.obtenia.ghtk_pro.Account.ManageListAccountFragment;
import com.solriVia.EComShop.Activities.DetailActivity;
import com.solriVia.EComShop.Activities.LoginActivity;
import com.solriVia.EComShop.Activities.ShopFrameActivity;
import com.solriVia.EComShop.Adapters.AddressAdapter;
import com.solriVia.EComShop.Controllers.NotifiPopupController;
import com.solriVia.EComShop.Controllers.ShopController;
import vn.obtenia.ghtk_pro.MyApplication;
import com.solriVia.EComShop.Fragments.Dialogs.App.ConfirmCommonDialogFragment;
import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.Models.EComUserModel;
import com.solriVia.EComShop.Models.PrinterModel;
import com.solriVia.EComShop.Models.SharedPref;
import com.solriVia.EComShop.Models.TempSharedData;
import com.solriVia.EComShop.Objects.Account;
import com.solriVia.EComShop.R;
import vn.obtenia.ghtk_pro.Views.PopupOver.PopupManageAccount;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.bradenex.eventbus.EventBusWrapper;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.controller.ConstantData;
import com.bradenex.orderprocess.fragment.ShowImageLogDialogFragment;
import com.bradenex.orderprocess.fragment.popup.GhtkConfirmDialog;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFRawDataCallBack;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFSimpleControllerCallback;
import com.bradenex.orderprocess.fragment.registeracc.fragment.NotifyUpdateAvatarPopup;
import com.bradenex.orderprocess.fragment.registeracc.fragment.UpdateAvatarPopup;
import com.bradenex.orderprocess.fragment.registeracc.model.Shop;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.image.ImageUtils;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.model.BaseObj;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.ServiceBuilder;
import gchat.ghtk.gservice.thread.OnCompleted;
import gchat.ghtk.gservice.utils.FileData;

import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.apache.commons.lang.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class ShopInfoFragment extends BaseFragment {
    /**
     * Per-instance log tag, used only by the catch in doLogout.
     */
    private final String TAG = getClass().getSimpleName();
    /**
     * Bundle key under which newInstance stores the section number.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";

    private GhtkTextView txtAppVersion;
    private LinearLayout editNormalTxt, editBankTxt, editPickAddTxt, editPrinter;

    private GhtkTextView bankInfoTxt;
    private View noBankInforLine;

    private GhtkTextView nameTxt;
    private GhtkTextView phoneTxt;
    private GhtkTextView emailTxt;

    private GhtkTextView logoutTxt;
    private GhtkTextView paymentTxt;
    private RecyclerView mAddressLv;
    private GhtkTextView pickAddressTxt;

    private Switch switchMessage, switchGmailReport;
    private GhtkTextView txtMessage, txtGmailReport;

    private GhtkTextView txtBaseInfo, txtPaymentInfo, txtAuditInfo, txtPickAddressInfo, txtPrinterInfo;
    private GhtkTextView txtBankOwnName, txtBankNumber, txtBankName, txtBankBranchName;


    //confirmInfo
    @BindView(R.id.infoCompany)
    GhtkTextView infoCompany;
    @BindView(R.id.infoMailCompany)
    GhtkTextView infoMailCompany;
    @BindView(R.id.infoPhoneCompany)
    GhtkTextView infoPhoneCompany;
    @BindView(R.id.infoLocationCompany)
    GhtkTextView infoLocationCompany;
    @BindView(R.id.infoCodeVAT)
    GhtkTextView infoCodeVAT;
    /**
     * The single model the whole screen reads and writes. Switch handlers, avatar callbacks and
     * edit actions all use the current instance, and getShopInfo replaces it wholesale, so any
     * local change not saved on the server is lost at the next reload.
     */
    private Shop shopEntity = new Shop();
    /**
     * confirmDialogBANK is held in a field so its own listener callbacks can dismiss it.
     */
    GhtkConfirmDialog confirmDialogVAT,confirmDialogBANK;
    @BindView(R.id.viewAppointment)
    LinearLayout viewAppointment;
    @BindView(R.id.viewButtonShowVat)
    LinearLayout viewButtonShowVat;
    @BindView(R.id.viewVAT)
    LinearLayout viewVAT;

    @BindView(R.id.logoMIT)
    ImageView logoMIT;
    @BindView(R.id.actionConfigNote)
    LinearLayout actionConfigNote;
    @BindView(R.id.textSubNote)
    TextView textSubNote;
    Handler mHandler = new Handler();

    private GhtkTextView serviceTxt;
    private LinearLayout editServiceTxt;
    private GhtkTextView txt_printerinfo;

    @OnClick(R.id.viewButtonShowVat)
    void showVat(){
        // Opens the same bank editor as onEditBankInfo, with an extra "vat" action.
        onEditBankInfoToVAT();
    }

    private boolean setSMSReceiverFailure = false;
    private boolean setEmailReportFailure = false;

    /**
     * Request code passed to ImagePicker in showCamera and matched again in onActivityResult.
     */
    public static final int CODE_PICK_PHOTO = 123;
    @BindView(R.id.btnCamera)
    ImageView btnCamera;
    @BindView(R.id.iconAvatar)
    CircleImageView iconAvatar;
    @BindView(R.id.fragment_list_notification_manage_account_btn)
    ImageView mManageAccountBtn;
    @BindView(R.id.account_name_tv)
    GhtkTextView mAccountNameTv;

    @BindView(R.id.imageAvatar)
    ImageView imageAvatar;
    @BindView(R.id.imagePersonal)
    ImageView imagePersonal;
    @BindView(R.id.switch_account_view)
    View mSwitchAccView;
    @BindView(R.id.noInfoIdCardTxt)
    View mNoInfoCardView;
    @BindView(R.id.image_card_view)
    View mImageCardView;
    @BindView(R.id.before_card_iv)
    ImageView mBeforeCardIv;
    @BindView(R.id.after_card_iv)
    ImageView mAfterCardIv;

    /**
     * Kept in a field so the asynchronous notification-count callback can update whichever popup
     * was most recently shown.
     */
    PopupManageAccount popupManageAccount;

    /**
     * Show popup quản lý tài khoản
     */
    @OnClick(R.id.fragment_list_notification_manage_account_btn)
    public void showPopupManageAcc(View view){
        // Nothing is shown when the fragment is detached. Otherwise the popup is built with three
        // account actions and anchored to the clicked view, and a notification count is fetched
        // for it in the background.
        if (getActivity() != null) {
                popupManageAccount = new PopupManageAccount(getContext())
                        .setOnActionItemClickListener(new PopupManageAccount.OnActionItemClickListener() {
                            @Override
                            public void onAddAccount() {
                                // The dismiss listener restarts login only when the add-account
                                // dialog reports needLogin. NEW_TASK with CLEAR_TASK discards the
                                // whole back stack, so the user cannot navigate back into the old
                                // account.
                                AddAccountMpV2Fragment fragment = AddAccountMpV2Fragment.getInstance().setOnDismissListener(needLogin -> {
                                    if (needLogin) {
                                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                    }
                                });
                                showDialogFragment(fragment);

                                // The action is logged as soon as the dialog is shown, not after
                                // an account is actually added.
                                ActionLogModel action = new ActionLogModel(MyApplication.userId,"shop_info","_switch_account","Thông tin shop");
                                OnSingleClickListener.addActionLog(mSwitchAccView,action);
                            }

                            @Override
                            public void onManageAccount() {
                                ManageListAccountFragment fragment = ManageListAccountFragment.getInstance()
                                        .setOnDismissListener(()->{
                                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);

                                            ActionLogModel action = new ActionLogModel(MyApplication.userId,"shop_info","_switch_account","Thông tin shop");
                                            OnSingleClickListener.addActionLog(mSwitchAccView,action);
                                        });
                                showDialogFragment(fragment);
                            }

                            @Override
                            public void onChangeAccount(vn.obtenia.ghtk_pro.Objects.Account account) {
                                vn.obtenia.ghtk_pro.Objects.Account accActive = vn.obtenia.ghtk_pro.SharedPref.SharedPref.getAccountActive();
                                // Choosing the account that is already active only shows a notice.
                                // This comparison uses checkSameAccount against the stored active
                                // account, which may be null.
                                if (accActive != null && account.checkSameAccount(accActive)) {
                                    ConfirmCommonDialogFragment fragment = ConfirmCommonDialogFragment.newInstance("Bạn đang đăng nhập tài khoản này")
                                            .setCancelTxt("Bỏ qua").setOnClickListener(new ConfirmCommonDialogFragment.OnClickListener() {
                                                @Override
                                                public void onContinue(BaseDialogFragment dialog) {

                                                }

                                                @Override
                                                public void onCancel(BaseDialogFragment dialog) {
                                                    dialog.dismiss();
                                                }
                                            });
                                    showDialogFragment(fragment);
                                } else {
                                    ConfirmCommonDialogFragment fragment = ConfirmCommonDialogFragment.newInstance("Bạn muốn đăng nhập tài khoản \"" + account.getName() + "\" ?")
                                            .setOkTxt("Đăng nhập").setCancelTxt("Bỏ qua")
                                            .setOnClickListener(new ConfirmCommonDialogFragment.OnClickListener() {
                                                @Override
                                                public void onContinue(BaseDialogFragment dialog) {
                                                    // The active account and its marketplace type are
                                                    // saved before LoginActivity starts, so the login
                                                    // screen reads the new account. This activity is
                                                    // then finished so the old account's screen does not
                                                    // remain behind it.
                                                    vn.obtenia.ghtk_pro.SharedPref.SharedPref.changeAccountActive(account);

                                                    SharedPref.saveTypeMarketPlace(account.isShopMarketPlace());

                                                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                                                    startActivity(intent);

                                                    getActivity().finish();
                                                    ActionLogModel action = new ActionLogModel(MyApplication.userId,"shop_info","_switch_account","Thông tin shop");
                                                    OnSingleClickListener.addActionLog(view,action);
                                                }

                                                @Override
                                                public void onCancel(BaseDialogFragment dialog) {
                                                    dialog.dismiss();
                                                }
                                            });
                                    showDialogFragment(fragment);
                                }
                            }
                        });
                popupManageAccount.show(view);

                // A failed count is ignored, and the popup keeps whatever counts it already shows.
                NotifiPopupController
                        .instance(getContext())
                        .countNotification(new GhtkCallback<Map<String, Integer>>() {
                            @Override
                            public void onSuccess(Map<String, Integer> object) {
                                if (popupManageAccount != null) {
                                    popupManageAccount.updateCountNoti(object);
                                }
                            }

                            @Override
                            public void onFailure(String message) {

                            }
                        });
            }
    }

    public ShopInfoFragment() {
    }

    /**
     * Creates the fragment with the section number in its arguments.
     */
    public static ShopInfoFragment newInstance(int sectionNumber) {
        Log.i("ShopInfoFragment","newInstance");
        ShopInfoFragment fragment = new ShopInfoFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setupViews(View rootView) {

        // The VAT block starts hidden with its "show" button visible. fillShopData switches them
        // once the VAT data is known. The @BindView fields are used right here, so they must
        // already be bound when setupViews runs.
        viewVAT.setVisibility(View.GONE);

        viewButtonShowVat.setVisibility(View.VISIBLE);

        nameTxt = (GhtkTextView) rootView.findViewById(R.id.nameTxt);
        phoneTxt = (GhtkTextView) rootView.findViewById(R.id.phoneTxt);
        emailTxt = (GhtkTextView) rootView.findViewById(R.id.emailTxt);

        bankInfoTxt = (GhtkTextView) rootView.findViewById(R.id.bankInfoTxt);
        noBankInforLine = rootView.findViewById(R.id.fragment_shop_info_no_bank_info_line);

        paymentTxt = (GhtkTextView) rootView.findViewById(R.id.paymentScheduleTxt);
        pickAddressTxt = (GhtkTextView) rootView.findViewById(R.id.pickAddressTxt);
        logoutTxt = (GhtkTextView) rootView.findViewById(R.id.logoutTxt);

        serviceTxt = (GhtkTextView) rootView.findViewById(R.id.serviceTxt);

        editNormalTxt = (LinearLayout) rootView.findViewById(R.id.editNormalInfoTxt);

        txtBaseInfo = rootView.findViewById(R.id.fragment_shop_info_txt_edit_base_info);
        // Each "edit" label is rendered underlined through Html.fromHtml.
        txtBaseInfo.setText(Html.fromHtml("<u>Sửa</u>"));

        txtPaymentInfo = rootView.findViewById(R.id.fragment_shop_info_txt_payment_info);
        txtPaymentInfo.setText(Html.fromHtml("<u>Sửa</u>"));

        txtAuditInfo = rootView.findViewById(R.id.fragment_shop_info_txt_audit_info);
        txtAuditInfo.setText(Html.fromHtml("<u>Sửa</u>"));

        txtPickAddressInfo = rootView.findViewById(R.id.fragment_shop_info_txt_pickaddress_info);
        txtPickAddressInfo.setText(Html.fromHtml("<u>Sửa</u>"));

        txtPrinterInfo = rootView.findViewById(R.id.fragment_shop_info_txt_printer_info);
        txtPrinterInfo.setText(Html.fromHtml("<u>Sửa</u>"));

        editBankTxt = (LinearLayout) rootView.findViewById(R.id.editBankTxt);
        editPickAddTxt = (LinearLayout) rootView.findViewById(R.id.editPickAddressTxt);
        editServiceTxt = (LinearLayout) rootView.findViewById(R.id.editServiceTxt);
        editPrinter = rootView.findViewById(R.id.fragment_shop_info_configprinter);
        txt_printerinfo = rootView.findViewById(R.id.txt_printerinfo);

        txtBankOwnName = rootView.findViewById(R.id.fragment_shop_info_txt_shop_own_bank_name);
        txtBankName = rootView.findViewById(R.id.fragment_shop_info_txt_bank_name);
        txtBankNumber = rootView.findViewById(R.id.fragment_shop_info_txt_bank_number);
        txtBankBranchName = rootView.findViewById(R.id.fragment_shop_info_txt_bank_brach_name);

        mAddressLv = (RecyclerView) rootView.findViewById(R.id.pick_address_lv);

        // The printer line is set only when an IP is stored and the printer is marked as used.
        // Otherwise the layout's default text stays until onResume sets one of its two texts.
        // ipAddress must not be null, because equals is called on it.
        PrinterModel printerModel = PrinterModel.instance(getContext());
        String IP = printerModel.ipAddress;
        if (!IP.equals("") && printerModel.printerUsed) {
            txt_printerinfo.setText("Bạn đang cấu hình máy in tại địa chỉ IP: " + IP);
        }

        // Each OnSingleClickListener carries an ActionLogModel that names the tracked action.
        // editServiceTxt uses a plain listener, so that click is not logged.
        logoutTxt.setOnClickListener(new OnSingleClickListener(new ActionLogModel(MyApplication.userId,"shop_info","_logout","Thông tin shop")) {
            @Override
            public void onSingleClick(View v) {
                doLogout();
            }
        });

        editNormalTxt.setOnClickListener(new OnSingleClickListener(new ActionLogModel(MyApplication.userId,"shop_info","_edit_general_info","Thông tin shop")) {
            @Override
            public void onSingleClick(View v) {
                onEditNormalInfo();
            }
        });

        editBankTxt.setOnClickListener(new OnSingleClickListener(new ActionLogModel(MyApplication.userId,"shop_info","_edit_bank_info","Thông tin shop")) {
            @Override
            public void onSingleClick(View v) {
                onEditBankInfo();
            }
        });

        editPickAddTxt.setOnClickListener(new OnSingleClickListener(new ActionLogModel(MyApplication.userId,"shop_info","_edit_list_pick_address_vc","Thông tin shop")) {
            @Override
            public void onSingleClick(View v) {
                onEditPickAddress();
            }
        });

        editPrinter.setOnClickListener(new OnSingleClickListener(new ActionLogModel(MyApplication.userId,"shop_info","_config_printer","Thông tin shop")) {
            @Override
            public void onSingleClick(View v) {
                onEditPrinterConfig();
            }
        });

        editServiceTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onEditServices();
            }
        });

        actionConfigNote.setOnClickListener(new OnSingleClickListener(new ActionLogModel(MyApplication.userId,"shop_info","_edit_list_note_vc","Thông tin shop")) {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(getContext(), ShopFrameActivity.class);
                // Opens ShopFrameActivity with actionType 7. The note count shown on this row is
                // filled in by fillShopData.
                intent.putExtra("actionType", 7);
                startActivity(intent);
            }
        });

        imagePersonal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An empty path selects the "unknown" popup type. Passing true routes the popup's
                // result to file_path_individual and imagePersonal.
                if (shopEntity.file_path_individual.isEmpty()) {
                    showPopupUpdateAvatarOrPersonal(UpdateAvatarPopup.TYPE_POPUP_PHOTO.UNKNOW_PERSONAL,shopEntity.file_path_individual, true);
                } else {
                    showPopupUpdateAvatarOrPersonal(UpdateAvatarPopup.TYPE_POPUP_PHOTO.PERSONAL,shopEntity.file_path_individual, true);
                }
            }
        });
        imageAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The same pattern as the personal image, for the shop avatar. Passing false
                // routes the result to file_path_avatar and also syncs the stored account.
                if (shopEntity.file_path_avatar.isEmpty()) {
                    showPopupUpdateAvatarOrPersonal(UpdateAvatarPopup.TYPE_POPUP_PHOTO.UNKNOWN_AVATAR,shopEntity.file_path_avatar, false);
                } else {
                    showPopupUpdateAvatarOrPersonal(UpdateAvatarPopup.TYPE_POPUP_PHOTO.AVATAR,shopEntity.file_path_avatar, false);
                }
            }
        });

        switchMessage = (Switch) rootView.findViewById(R.id.fragment_shop_info_switch_message);
        txtMessage = (GhtkTextView) rootView.findViewById(R.id.fragment_shop_info_txt_message);

        txtGmailReport = (GhtkTextView) rootView.findViewById(R.id.fragment_shop_info_txt_email_report);
        switchGmailReport = (Switch) rootView.findViewById(R.id.fragment_shop_info_switch_email_report);

        // By the time this click listener runs, the switch has already toggled. Its new state is
        // written into the model as 1 or 0 before the request is sent. For example, turning it on
        // stores and sends 1; if that fails, the model goes back to 0, the switch is unchecked and
        // the label turns black.
        switchMessage.setOnClickListener(new OnSingleClickListener(new ActionLogModel(MyApplication.userId,"shop_info","_switch_sms","Thông tin shop")) {
            @Override
            public void onSingleClick(View view) {
                if (!setSMSReceiverFailure) {
                    shopEntity.receive_sms_cod = switchMessage.isChecked() ? 1 : 0;

                    showProgressDialog(true);

                    // The progress dialog is shown before the request, and every callback path
                    // that can arrive closes it.
                    ShopController.instance(getContext()).updateReceiveSmsCodState(shopEntity.receive_sms_cod, new IFRawDataCallBack() {
                        @Override
                        public void onFailure(String error) {
                            showProgressDialog(false);
                            // The flag is left false here, so the next click on the switch sends
                            // a new request.
                            setSMSReceiverFailure = false;
                            try {
                                showDialogMessage("Cập nhật trạng thái nhận SMS không thành công");
                                // The model is reverted by flipping it, which assumes it holds
                                // exactly 0 or 1, as set just above.
                                shopEntity.receive_sms_cod = shopEntity.receive_sms_cod == 1 ? 0 : 1;

                                // Flips the switch back to its state before the click. setChecked
                                // does not fire the OnClickListener, so this revert sends no
                                // second request.
                                switchMessage.setChecked(!switchMessage.isChecked() ? true : false);

                                if (switchMessage.isChecked()) {
                                    txtMessage.setTextColor(Color.parseColor("#00904a"));
                                } else {
                                    txtMessage.setTextColor(Color.parseColor("#000000"));
                                }
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onJsonArrayReturn(JSONArray jsonArr) {

                        }

                        @Override
                        public void onJsonDataReturn(JSONObject jsonObj) {
                            showProgressDialog(false);
                            try {
                                // A reply without a usable "success" key changes nothing. The new
                                // switch state stays and no message is shown.
                                if (jsonObj.has("success") && !jsonObj.isNull("success")) {
                                    if (jsonObj.getBoolean("success")) {
                                        showDialogMessage("Cập nhật thành công");
                                        setSMSReceiverFailure = false;
                                        if (switchMessage.isChecked()) {
                                            txtMessage.setTextColor(Color.parseColor("#00904a"));
                                        } else {
                                            txtMessage.setTextColor(Color.parseColor("#000000"));
                                        }
                                    } else {
                                        showDialogMessage("Cập nhật trạng thái nhận SMS không thành công");
                                        // As in onFailure, a server-side refusal leaves the flag
                                        // false, so the user can try again at once.
                                        setSMSReceiverFailure = false;
                                        shopEntity.receive_sms_cod = shopEntity.receive_sms_cod == 1 ? 0 : 1;

                                        switchMessage.setChecked(!switchMessage.isChecked() ? true : false);

                                        if (switchMessage.isChecked()) {
                                            txtMessage.setTextColor(Color.parseColor("#00904a"));
                                        } else {
                                            txtMessage.setTextColor(Color.parseColor("#000000"));
                                        }
                                    }
                                }
                            } catch (Exception e) {

                            }
                        }
                    });
                }
            }
        });

        switchGmailReport.setOnClickListener(new OnSingleClickListener(new ActionLogModel(MyApplication.userId,"shop_info","_switch_email","Thông tin shop")) {
            @Override
            public void onSingleClick(View view) {
                if (!setEmailReportFailure) {
                    // The email-report setting is a boolean, so it is written and reverted
                    // directly instead of as 1 or 0.
                    shopEntity.subcribe_report = switchGmailReport.isChecked();

                    showProgressDialog(true);
                    ShopController.instance(getContext()).updateSubcribeEmailReportState(shopEntity.subcribe_report,new IFSimpleControllerCallback() {
                        @Override
                        public void onFailure(String error) {
                            showProgressDialog(false);
                            // On failure the controller's error text is shown as given, and then
                            // the model and the switch are both flipped back.
                            showDialogMessage(error);
                            // The flag is left false the same way the SMS flag is, so the next
                            // email-report click sends a new request.
                            setEmailReportFailure = false;

                            shopEntity.subcribe_report = !shopEntity.subcribe_report;

                            switchGmailReport.setChecked(!switchGmailReport.isChecked());

                            if (switchGmailReport.isChecked()) {
                                txtGmailReport.setTextColor(Color.parseColor("#00904a"));
                            } else {
                                txtGmailReport.setTextColor(Color.parseColor("#000000"));
                            }
                        }

                        @Override
                        public void onSuccess(String message) {
                            showProgressDialog(false);
                            // On success the server's message is shown, and the label color
                            // follows the new switch state.
                            showDialogMessage(message);
                            setEmailReportFailure = false;

                            if (switchGmailReport.isChecked()) {
                                txtGmailReport.setTextColor(Color.parseColor("#00904a"));
                            } else {
                                txtGmailReport.setTextColor(Color.parseColor("#000000"));
                            }

                        }
                    });
                }
            }
        });

        txtAppVersion = (GhtkTextView) rootView.findViewById(R.id.fragment_shop_info_txt_app_version);
        txtAppVersion.setText("App version 1.2.418");
        // Shows the active account's icon and name before any shop data arrives.
        setupIconAccount();

        btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCamera();
            }
        });

        iconAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The full-size viewer opens only when an avatar URL exists. Its list holds that
                // single URL, which is also the initially selected image.
                if (!shopEntity.file_path_avatar.isEmpty()) {
                    ArrayList<String> urls = new ArrayList<>();
                    urls.add(shopEntity.file_path_avatar);
                    ShowImageLogDialogFragment fragment = ShowImageLogDialogFragment.newInstance(urls, shopEntity.file_path_avatar);
                    showDialogFragment(fragment);
                }
            }
        });

        logoMIT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens an external web page in whichever app handles ACTION_VIEW.
                Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse("http://online.gov.vn/Home/AppDetails/1303"));
                startActivity(i);
            }
        });
    }

    private void setupIconAccount() {
        // Reads the stored active account twice and assumes it is not null.
        SharedPref.getAccountActive().setIconView(mManageAccountBtn);
        mAccountNameTv.setText(SharedPref.getAccountActive().getName());
    }

    /**
     * DetailActivity picks its editor from the "type" extra and receives the whole shop as JSON
     * under "shop_info". The changes become visible here through the reload in onResume.
     */
    void onEditNormalInfo() {
        if (shopEntity != null) {
            Intent intent = new Intent(getActivity(), DetailActivity.class);
            intent.putExtra("type", "edit_normal_info");
            intent.putExtra("shop_info", new Gson().toJson(shopEntity));
            getActivity().startActivity(intent);
        } else {
            showDialogMessage("Chưa tải được thông tin shop, vui lòng thao tác lại !\n type=edit_normal_info");
        }
    }

    void onEditBankInfo() {
        if (shopEntity != null) {
            Intent intent = new Intent(getActivity(), DetailActivity.class);
            intent.putExtra("type", "edit_bank_info");
            intent.putExtra("shop_info", new Gson().toJson(shopEntity));
            getActivity().startActivity(intent);
        } else {
            showDialogMessage("Chưa tải được thông tin shop, vui lòng thao tác lại !\n type=edit_bank_info");
        }
    }

    /**
     * Differs from onEditBankInfo only by the "action"="vat" extra, which the bank editor receives
     * along with the shop.
     */
    void onEditBankInfoToVAT() {
        if (shopEntity != null) {
            Intent intent = new Intent(getActivity(), DetailActivity.class);
            intent.putExtra("type", "edit_bank_info");
            intent.putExtra("action", "vat");
            intent.putExtra("shop_info", new Gson().toJson(shopEntity));
            getActivity().startActivity(intent);
        } else {
            showDialogMessage("Chưa tải được thông tin shop, vui lòng thao tác lại !\n type=edit_bank_info");
        }
    }

    /**
     * Unlike the other editors, this one serializes shopEntity without a null check.
     */
    void onEditPaymentSchedule() {
        Intent intent = new Intent(getActivity(), DetailActivity.class);
        intent.putExtra("type", "edit_payment_schedule");
        intent.putExtra("shop_info", new Gson().toJson(shopEntity));
        getActivity().startActivity(intent);
    }

    void onEditPickAddress() {
        if (shopEntity != null) {
            Intent intent = new Intent(getActivity(), DetailActivity.class);
            intent.putExtra("type", "edit_pick_address");
            intent.putExtra("shop_info", new Gson().toJson(shopEntity));
            getActivity().startActivity(intent);
        } else {
            showDialogMessage("Chưa tải được thông tin shop, vui lòng thao tác lại !\n type=edit_pick_address");
        }
    }

    /**
     * Sends no shop data. When the user returns, onResume refreshes the printer line from
     * PrinterModel.
     */
    void onEditPrinterConfig() {
        Intent intent = new Intent(getActivity(), DetailActivity.class);
        intent.putExtra("type", "edit_printer_config");
        getActivity().startActivity(intent);
    }

    /**
     * Setup service
     */
    void onEditServices() {
        // Opens the services editor with the current shop JSON. The result is shown through
        // serviceTxt after the next reload.
        Intent intent = new Intent(getActivity(), DetailActivity.class);
        intent.putExtra("type", "edit_pick_services");
        intent.putExtra("shop_info", new Gson().toJson(shopEntity));
        getActivity().startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration here is paired with unregistration in onPause. Registering twice would make
        // EventBus throw, so the two calls must stay symmetric.
        EventBus.getDefault().register(this);
        // Sets both printer texts here, unlike setupViews, so a printer removed in the config
        // screen reverts to the "not configured" text.
        if (txt_printerinfo != null) {
            PrinterModel printerModel = PrinterModel.instance(getContext());
            String IP = printerModel.ipAddress;
            if (!IP.equals("") && printerModel.printerUsed) {
                txt_printerinfo.setText("Bạn đang cấu hình máy in tại địa chỉ IP: " + IP);
            } else
                txt_printerinfo.setText("Bạn chưa cấu hình máy in");
        }
        // Reloads the shop on every resume, which is how edits made in DetailActivity reach this
        // screen.
        getShopInfo();
    }

    /**
     * Any String posted on the default EventBus triggers a reload, whatever its content.
     */
    @Subscribe
    public void onString(String text) {
        getShopInfo();
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAttach(Context c) {
        super.onAttach(c);
    }

    /**
     * Shows progress and requests the shop JSON. The bank check below is scheduled immediately, in
     * parallel with this request, not after it.
     */
    void getShopInfo() {
        showProgressDialog(true);

        ShopController.instance(getContext()).getShopInfo(new IFRawDataCallBack() {
            @Override
            public void onFailure(String error) {
                showProgressDialog(false);
                // A failed load only shows the error. fillShopData is not called, so the views
                // keep their previous data.
                showDialogMessage(error);
            }

            @Override
            public void onJsonArrayReturn(JSONArray jsonArr) {

            }

            @Override
            public void onJsonDataReturn(JSONObject jsonObj) {
                showProgressDialog(false);
                try {

                    // Everything later in this try depends on the parsed Shop. If any later step
                    // throws, the remaining steps are skipped, but fillShopData still runs on
                    // whatever shopEntity now holds.
                    shopEntity = new Shop(jsonObj);
                    setupAvatar(shopEntity);

                    // Updates the shared user id with the shop id. Listeners built in setupViews
                    // already received their ActionLogModel with the earlier value, while the
                    // models built inside the popup handlers read the field when they are clicked.
                    MyApplication.userId =  shopEntity.id;

                    // Publishes the freshly parsed Shop for other subscribers of the wrapper's
                    // bus.
                    EventBusWrapper.post(shopEntity);

                    // Brings the stored active account's name and image paths in line with the
                    // server before the shop info itself is saved.
                    checkChangeInfoShop(shopEntity.file_path_individual, shopEntity.file_path_avatar, shopEntity.name);
                    SharedPref.setShopInfo(shopEntity);

                    TempSharedData.setData(getContext(), "SHOP_NAME", shopEntity.name);

                    // The appointment section is hidden for shop_type "0" or empty, and nothing
                    // here shows it again. Once hidden, it stays hidden for the life of the view.
                    if (shopEntity.shop_type.equals("0") || shopEntity.shop_type.isEmpty())
                        viewAppointment.setVisibility(View.GONE);


                    // The prompt appears only when one of the two images is missing and the saved
                    // flag is not yet set. The flag is saved before the popup is shown, so the
                    // prompt appears at most once even if the user dismisses it.
                    if ((shopEntity.file_path_avatar.isEmpty() ||  shopEntity.file_path_individual.isEmpty())) {
                        if (!SharedPref.isShowPopupUpdateAvatat(getContext())){
                            SharedPref.saveShowedUpdateAvatar(getContext(),true);
                            NotifyUpdateAvatarPopup fragment = NotifyUpdateAvatarPopup.newInstance(shopEntity.file_path_individual, shopEntity.file_path_avatar, shopEntity.beforeIdCardUrl,new NotifyUpdateAvatarPopup.OnListenerEvent() {
                                @Override
                                public void onReload(String file_path_individual, String file_path_avatar) {
                                    // Updates the paths from the popup into the model and the
                                    // stored account, without refilling the views.
                                    shopEntity.file_path_avatar = file_path_avatar;
                                    shopEntity.file_path_individual = file_path_individual;
                                    checkChangeInfoShop(shopEntity.file_path_individual, shopEntity.file_path_avatar, shopEntity.name);
                                }
                            });
                            showDialogFragment(fragment);
                        }

                    }

                    SharedPrefOrder.saveShopNotes(getContext(), shopEntity.mShopNotes);

                    // getBoolean throws when "success" is absent. The catch below only prints
                    // that, so fillShopData still runs.
                    if (!jsonObj.getBoolean("success"))
                    {
                        if (!jsonObj.getString("message").isEmpty())
                        {
                            String mess = jsonObj.getString("message");
                            showDialogMessage(mess);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                fillShopData();
            }
        });
        // The bank check runs only until the saved flag is set. checkBank sets that flag after the
        // server first answers successfully.
        if (!SharedPref.isAccUpdatedInfoBank(getContext())) {
            checkBank();
        }
    }

    /**
     * Called only after a load returns. Empty name and email fields get placeholder texts, and the
     * note count comes from the size of mShopNotes.
     */
    void fillShopData() {
        String strName = shopEntity.name;
        if (strName.equals("")) strName = "Chưa có tên shop";
        nameTxt.setText(strName);
        textSubNote.setText("Số ghi chú đã tạo: "+String.valueOf(shopEntity.mShopNotes.size()));
        phoneTxt.setText(shopEntity.tel);

        String strEmail = shopEntity.email;
        if (strEmail.equals("")) strEmail = "Chưa có địa chỉ email của shop";
        emailTxt.setText(strEmail);


        // set UI info bank
        if (!shopEntity.against_bank_own.equals("")) {
            // Bank rows are filled only when the owner name is present. Otherwise the "no bank
            // info" label and line are shown, and the bank text views keep whatever they held
            // before.
            bankInfoTxt.setVisibility(View.GONE);
            noBankInforLine.setVisibility(View.GONE);

            txtBankOwnName.setText(shopEntity.against_bank_own);
            txtBankNumber.setText(shopEntity.against_bank_account);
            txtBankName.setText(shopEntity.against_bank_full_name);
            txtBankBranchName.setText(shopEntity.against_brand_full_name);
        } else {
            bankInfoTxt.setVisibility(View.VISIBLE);
            noBankInforLine.setVisibility(View.VISIBLE);
        }

        if (shopEntity.payment_period_name.equals("")) {
            String strPaymentInfo = "Chưa có thông tin đối soát";
            paymentTxt.setText(strPaymentInfo);
        } else {
            // Only the by-amount schedule appends its amount. For example, a name "N" with amount
            // 500000 displays as "N: 500000 VNĐ". Any other period shows just its name.
            if (shopEntity.payment_period.equals("payment_by_amount_money")) {
                String strPaymentInfo = shopEntity.payment_period_name + ": " + shopEntity.payment_amount_money + " VNĐ";
                paymentTxt.setText(strPaymentInfo);
            } else {
                paymentTxt.setText(shopEntity.payment_period_name);
            }
        }

        //Fill address list picker
        if (shopEntity.real_pick_address.size() > 0) {
            pickAddressTxt.setVisibility(View.GONE);

            // The layout manager and adapter are recreated on every fill, so the list always
            // reflects the newest address list.
            RecyclerView.LayoutManager manager = new LinearLayoutManager(getContext());
            mAddressLv.setLayoutManager(manager);

            AddressAdapter adapter = new AddressAdapter(getContext(), shopEntity.real_pick_address);
            mAddressLv.setAdapter(adapter);

            mAddressLv.setVisibility(View.VISIBLE);
        } else {
            mAddressLv.setVisibility(View.GONE);

            pickAddressTxt.setVisibility(View.VISIBLE);
            pickAddressTxt.setText("Chưa có địa chỉ nhận hàng");
        }


        if (shopEntity.shopServices != null) {
            // getServicesString is used whenever a services object exists. Only a null object
            // shows the "no storage info" text.
            serviceTxt.setText(shopEntity.getServicesString());
        } else {
            serviceTxt.setText("Chưa có thông tin lưu kho");
        }

        //show sms
        if (txtMessage != null && switchMessage != null) {
            // Only the value 1 counts as on; any other value unchecks the switch. These
            // programmatic setChecked calls fire no click listener, so filling the screen never
            // sends an update request.
            if (shopEntity.receive_sms_cod == 1) {
                txtMessage.setTextColor(Color.parseColor("#00904a"));
                switchMessage.setChecked(true);
            } else {
                txtMessage.setTextColor(Color.parseColor("#000000"));
                switchMessage.setChecked(false);
            }
        }

        if (txtGmailReport != null && switchGmailReport != null) {
            if (shopEntity.subcribe_report) {
                txtGmailReport.setTextColor(Color.parseColor("#00904a"));
                switchGmailReport.setChecked(true);
            } else {
                txtGmailReport.setTextColor(Color.parseColor("#000000"));
                switchGmailReport.setChecked(false);
            }

        }
        // The card area appears when at least one side has a URL. Each side is then loaded or
        // hidden on its own, with a placeholder shown while Picasso loads.
        if (StringUtils.isEmpty(shopEntity.beforeIdCardUrl) && StringUtils.isEmpty(shopEntity.afterIdCardUrl)) {
            mNoInfoCardView.setVisibility(View.VISIBLE);
            mImageCardView.setVisibility(View.GONE);
        } else {
            mNoInfoCardView.setVisibility(View.GONE);
            mImageCardView.setVisibility(View.VISIBLE);

            if (!StringUtils.isEmpty(shopEntity.beforeIdCardUrl)) {
                Picasso.get().load(shopEntity.beforeIdCardUrl).placeholder(R.mipmap.ic_no_image).into(mBeforeCardIv);
                mBeforeCardIv.setVisibility(View.VISIBLE);
            } else {
                mBeforeCardIv.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(shopEntity.afterIdCardUrl)) {
                Picasso.get().load(shopEntity.afterIdCardUrl).placeholder(R.mipmap.ic_no_image).into(mAfterCardIv);
                mAfterCardIv.setVisibility(View.VISIBLE);
            } else {
                mAfterCardIv.setVisibility(View.GONE);
            }
        }

        // show VAT info when it exists, otherwise the button to add it
        if (shopEntity.vatObj.getS_order().isEmpty()) {
            viewVAT.setVisibility(View.GONE);
            viewButtonShowVat.setVisibility(View.VISIBLE);
        } else {
            viewVAT.setVisibility(View.VISIBLE);
            viewButtonShowVat.setVisibility(View.GONE);
        }
        // The VAT text fields are filled even when the block is hidden, so they are ready if the
        // block is shown later.
        infoCodeVAT.setText(shopEntity.vatObj.getV_tax());
        infoCompany.setText(shopEntity.vatObj.getV_name());
        infoMailCompany.setText(shopEntity.vatObj.getV_email());
        infoPhoneCompany.setText(shopEntity.vatObj.getV_phone());
        infoLocationCompany.setText(shopEntity.vatObj.getV_add());
    }

    private void clearnAllCurrentNotification() {
        // Cancels every notification this app has posted. It needs an attached activity to reach
        // the system service.
        NotificationManager nMgr = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        nMgr.cancelAll();
    }

    private void logoutGchat() {
        // Without a stored chat token, no request is made and finishUserLogoutTask does not run.
        // Cache clearing and the chat-preference reset therefore happen only when a token exists.
        String gchatAuth = SharedPrefGChat.getTokenGChat();
        if (org.apache.commons.lang3.StringUtils.isEmpty(gchatAuth)) {
            return;
        }
        Single<Response<ResponseBody>> responseSingle = ServiceBuilder.getServiceGChat().logoutGchat();
        // The logout request runs on the chat library's worker thread. Both the finish and error
        // callbacks run the local cleanup, so that cleanup happens whether or not the server
        // accepts the logout.
        GchatApplicationContext.getInstance().getWorkerThreadManager().doOnWorkerThreadWithCallback(responseSingle, new OnCompleted<EComRequestResult>() {
            @Override
            public void onFinish(EComRequestResult result) {
                finishUserLogoutTask();
                if (result.success) {
                    Log.e("@@@@@", "Logout Gchat ss");
                }
            }

            @Override
            public void onError(String message) {
                finishUserLogoutTask();
                Log.e("@@@@@", "Logout Gchat failed");
            }
        });
    }

    private void finishUserLogoutTask() {
        // Skips all cleanup when the activity is no longer usable. The same check is repeated on
        // the background thread, since the activity can go away in between.
        if (!ContextUtils.isValidContext(getActivity())) {
            return;
        }
        // Memory caches are cleared on the calling thread. Glide's disk cache must be cleared off
        // the main thread, hence the separate Thread.
        Fresco.getImagePipeline().clearCaches();
        Glide.get(getActivity()).clearMemory();
        new Thread() {
            @Override
            public void run() {
                if (!ContextUtils.isValidContext(getActivity())) {
                    return;
                }
                Glide.get(getActivity()).clearDiskCache();
            }
        }.start();
        // Clears the stored chat session and the related update data last, after the image caches.
        SharedPrefGChat.logoutGChat();
        SharedPrefGChat.resetUserUpdateData(getActivity());
    }

    /**
     * The server logout is sent without waiting, and its callbacks are empty. All local teardown
     * below runs regardless of the server's answer.
     */
    public void doLogout() {
        ShopController.instance(getContext()).logout(new IFRawDataCallBack() {
            @Override
            public void onFailure(String error) {

            }

            @Override
            public void onJsonArrayReturn(JSONArray jsonArr) {

            }

            @Override
            public void onJsonDataReturn(JSONObject jsonObj) {

            }
        });

        try {
            EComUserModel userModel = EComUserModel.instance(getContext());
            // Unsubscribes from this user's push topic, whose name is built from the user id. Any
            // failure, such as a missing user model, is only logged.
            FirebaseMessaging.getInstance().unsubscribeFromTopic("/topics/production-S_" + userModel.eComUser.id);
        } catch (Exception e) {
            Log.e(TAG, "unsubscribeTopics");
        }

        // With exactly one stored account, every account is removed. Otherwise only the active one
        // is, so the remaining accounts stay available at the next login.
        if (SharedPref.getAllAccounts().size() == 1) {
            SharedPref.removeAllShopAccount();
        } else {
            SharedPref.removeCurrentActiveAccount();
        }

        logoutGchat();
        clearnAllCurrentNotification();
        if (getActivity() != null) {
            getActivity().finish();
        }
        // The intent is built after finish() has been requested. The activity object is still
        // available within this call, and the NEW_TASK with CLEAR_TASK flags replace the whole
        // stack with the login screen.
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Each fragment is removed in its own transaction before the login activity starts.
        for (Fragment f : getFragmentManager().getFragments()) {
            getFragmentManager().beginTransaction().remove(f).commit();
        }
        startActivity(intent);
    }


    private void checkChangeNameShop(String nameShop) {
        // Renames the stored active account and saves it, but only when the given name differs
        // from the stored name.
        Account account = SharedPref.getAccountActive();
        if (!nameShop.equals(SharedPref.getAccountActive().getName())) {
            account.setName(nameShop);
            account.getShopInfo().name = nameShop;
            SharedPref.addAccount(account);
            mAccountNameTv.setText(nameShop);
        }
    }

    /**
     * Parameter order is personal image, shop avatar, name, which matches every caller.
     * Differences from the stored active account are collected, and the account is saved once at
     * the end. For example, if only the avatar changed, both paths are copied, isChange becomes
     * true and addAccount runs a single time.
     */
    private void checkChangeInfoShop(String avatarPersonal, String avatarShop, String nameShop) {
        boolean isChange = false;
        Account account = SharedPref.getAccountActive();
        if (!nameShop.equals(SharedPref.getAccountActive().getName())) {
            account.setName(nameShop);
            account.getShopInfo().name = nameShop;
            mAccountNameTv.setText(nameShop);
            isChange = true;
        }
        // Both image paths are copied in either branch, so the stored pair always matches the
        // latest values passed in.
        if (!avatarShop.equals(SharedPref.getAccountActive().getShopInfo().file_path_avatar)) {
            account.getShopInfo().file_path_individual = avatarPersonal;
            account.getShopInfo().file_path_avatar = avatarShop;
            isChange = true;
        }
        if (!avatarPersonal.equals(SharedPref.getAccountActive().getShopInfo().file_path_individual)) {
            account.getShopInfo().file_path_individual = avatarPersonal;
            account.getShopInfo().file_path_avatar = avatarShop;
            isChange = true;
        }

        if (isChange) {
            SharedPref.addAccount(account);
        }

    }

    private void checkBank() {
        // The bank check waits 3000 ms after being scheduled before calling the server.
        int timeSplash = 3000;
        new Handler().postDelayed(() -> {
            ShopController.instance(getContext()).checkBankInfo(new GhtkCallback<String>() {
                @Override
                public void onSuccess(final String object) {
                    //cập nhật trạng thái đã xác nhận
                    SharedPref.saveAccCurrentUpdatedInfoBank(getContext(), true);

                    // The flag above is saved even when the message is empty. An empty message
                    // shows no dialog, and the check is not repeated once the flag is set.
                    if (!object.isEmpty()) {
                        confirmDialogBANK = GhtkConfirmDialog.instance("Sửa thông tin ngân hàng", object, "Cập nhật ngay", "Bỏ qua", new GhtkConfirmDialog.ConfirmDialogListener() {
                            @Override
                            public void onPositiveClick() {
                                onEditBankInfo();
                                confirmDialogBANK.dismiss();
                            }

                            @Override
                            public void onNegativeClick() {
                                confirmDialogBANK.dismiss();
                            }
                        });
                        // The dialog cannot be closed by touching outside it. The user must pick
                        // one of its two buttons.
                        confirmDialogBANK.setmIconRSNagative(R.drawable.ic_edit);
                        confirmDialogBANK.setCenterMsg(true);
                        confirmDialogBANK.setCanceledOnTouchOutside(false);
                        showDialogFragment(confirmDialogBANK);
                    }
                }

                @Override
                public void onFailure(String message) {

                }
            });
        }, timeSplash);
    }

    public void setupAvatar(Shop entity) {
        // iconAvatar falls back to the default user drawable when no URL exists. The
        // manage-account button is changed only when a URL exists; otherwise it keeps the icon
        // from setupIconAccount.
        if (entity.file_path_avatar.isEmpty()) {
            iconAvatar.setImageResource(R.drawable.ic_user_2);
        } else {
            ImageUtils.loadImage(getContext(),entity.file_path_avatar, iconAvatar,R.drawable.ic_user_2,R.drawable.ic_user_2);
        }
        if (!entity.file_path_avatar.isEmpty()) {
            ImageUtils.loadImage(getContext(),entity.file_path_avatar, mManageAccountBtn);
        }
    }

    public void showCamera() {
        // Limits the picker to a single still image, with a camera option. The result arrives in
        // onActivityResult with CODE_PICK_PHOTO.
        ImagePicker.create(this)
                .folderMode(false)
                .includeVideo(false)
                .single()
                .showCamera(true)
                .theme(R.style.CustomImagePickerTheme)
                .start(CODE_PICK_PHOTO); // start image picker activity with request code
    }

    BaseController baseControllerX;

    /**
     * Creates one BaseController lazily and reuses it for all later uploads.
     */
    public BaseController getBasControllerX() {
        if (baseControllerX == null) {
            baseControllerX = new BaseController(getContext());
        }
        return baseControllerX;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed picker results are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == CODE_PICK_PHOTO && data != null) {
            List<Image> images = ImagePicker.getImages(data);
            if (images != null && images.size() > 0) {
                // The picked image is previewed at once from its local path. A resized copy is
                // then uploaded under the form field "image".
                ImageUtils.loadImage(getContext(), images.get(0).getPath(), iconAvatar);
                File file = FileData.instance(getContext()).resizeFile(images.get(0).getPath());
                String url = ConstantData.getUrlGHTK("/khach-hang/shops/upload-avatar");

                getBasControllerX().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_KHACHHANG, url, "image", file, null, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            // Reads data.avatar_image_url from the reply and redraws both avatar
                            // views with it. The stored account is not updated here; that happens
                            // at the next getShopInfo.
                            String avatar_image_url = BaseObj.getStringFromJSON("avatar_image_url", BaseObj.getJSONFromJSON("data", result.jsonObject));
                            shopEntity.file_path_avatar = avatar_image_url;
                            setupAvatar(shopEntity);
                        } else {
                            // On any failure, the local preview stays on iconAvatar and the error
                            // is shown as a toast.
                            showToast(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        showToast(error);
                    }
                });

            }
        }
    }

    public void showPopupUpdateAvatarOrPersonal(UpdateAvatarPopup.TYPE_POPUP_PHOTO type, String filePath, final boolean isPersonal){
        // The popup returns the new photo URL. isPersonal decides which model field and which view
        // receive it, and only an avatar change is synced into the stored account.
        UpdateAvatarPopup fragment = UpdateAvatarPopup.newInstance(type, filePath);
        fragment.setOnListenerEvent(new UpdateAvatarPopup.OnListenerEvent() {
            @Override
            public void onUpdateAvatar(String urlPhoto) {
                if (isPersonal) {
                    shopEntity.file_path_individual = urlPhoto;
                    ImageUtils.loadImage(getContext(), urlPhoto, imagePersonal);
                } else {
                    shopEntity.file_path_avatar = urlPhoto;
                    ImageUtils.loadImage(getContext(), urlPhoto, imageAvatar);
                    checkChangeInfoShop(shopEntity.file_path_individual , shopEntity.file_path_avatar ,shopEntity.name );
                }

            }
        });
        showDialogFragment(fragment);
    }

    @Override
    protected int getLayout() {
        // Layout inflated for this fragment.
        return R.layout.fragment_shop_info;
    }
}
