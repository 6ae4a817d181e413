/*
 * Confirms a shop-info update by asking for the account password plus either an OTP or a money
 * amount, then submits the pending changes through ShopController. newInstance fills in the shop,
 * the two avatar files and the OTP flag, and onSaveInstanceState and setupViews carry them across
 * recreation. initView uses that flag to show either the OTP section or the amount section, and
 * saveAction reads the matching field. The update result appears in an alert whose close button
 * finishes the host activity only on success. resendOTPAction can request a new code at any time.
 */
package com.solriVia.EComShop.Fragments.Dialogs.ShopInfo;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.solriVia.EComShop.Controllers.ShopController;
import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.Objects.EComRequestResult;
import com.solriVia.EComShop.R;
import com.solriVia.EComShop.Utils.Utils;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFRawDataCallBack;
import com.bradenex.orderprocess.fragment.registeracc.model.Shop;
import com.bradenex.ui.views.GhtkTextView;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfirmUpdateDialogFragment extends BaseDialogFragment {

    private static final String TAG = "ConfirmUpdateDialogFragment";
    /**
     * Chooses between OTP entry (true, the default) and amount entry (false). It decides both
     * which section is visible and which field saveAction sends.
     */
    private Boolean isNeedOTP = true;
    private LinearLayout otpLayout;
    private LinearLayout moneyLayout;
    private EditText passTxt;
    private EditText otpTxt;
    private GhtkTextView resendOtpTxt;
    private GhtkTextView noteTxt;
    private EditText moneyTxt;
    private Button cancelBtn;
    private Button saveBtn;

    //shop model
    Shop newShop;
    /**
     * The avatar files from before and after the edit, handed to updateShopInfo together with
     * newShop.
     */
    File avatarBefore;
    File avatarAfter;

    /**
     * @return ConfirmUpdateDialogFragment
     */
    public static ConfirmUpdateDialogFragment newInstance(Boolean isNeedGetOTP, Shop shop, File avatarBf, File avatarAf) {
        ConfirmUpdateDialogFragment f = new ConfirmUpdateDialogFragment();
        f.isNeedOTP = isNeedGetOTP;
        f.newShop = shop;
        f.avatarBefore = avatarBf;
        f.avatarAfter = avatarAf;
        return f;
    }

    /**
     * @param v View
     */
    @Override
    protected void setupViews(View v) {
        // A non-null saved state means the fragment was recreated through the empty constructor,
        // so the values from newInstance are gone and are reloaded here. The isNeedOTP fallback of
        // true matches the field's default.
        if (getSavedInstanceState() != null) {
            newShop = (Shop) getSavedInstanceState().getSerializable("pkg");
            isNeedOTP = getSavedInstanceState().getBoolean("isNeedOTP", true);
            avatarBefore = (File) getSavedInstanceState().getSerializable("avatarBefore");
            avatarAfter = (File) getSavedInstanceState().getSerializable("avatarAfter");
        }
        this.otpLayout = v.findViewById(R.id.otpLayout);
        this.moneyLayout = v.findViewById(R.id.moneyLayput);
        this.passTxt = v.findViewById(R.id.passTxt);
        this.otpTxt = v.findViewById(R.id.otpTxt);
        this.resendOtpTxt = v.findViewById(R.id.resendOtpTxt);
        this.moneyTxt = v.findViewById(R.id.moneyTxt);
        this.cancelBtn = v.findViewById(R.id.cancelBtn);
        this.saveBtn = v.findViewById(R.id.saveBtn);
        this.noteTxt = v.findViewById(R.id.noteTxt);

        this.cancelBtn.setOnClickListener(new OnClickListener() {
            /**
             * @param v View
             */
            @Override
            public void onClick(View v) {
                cancelAction();
            }
        });
        this.saveBtn.setOnClickListener(new OnClickListener() {
            /**
             * @param v View
             */
            @Override
            public void onClick(View v) {
                saveAction();
            }
        });

        this.resendOtpTxt.setText(Html.fromHtml("<p><u>Gửi lại OTP</u></p>"));
        this.resendOtpTxt.setOnClickListener(new OnClickListener() {
            /**
             * @param v View
             */
            @Override
            public void onClick(View v) {
                resendOTPAction();
            }
        });

        this.noteTxt.setText(Html.fromHtml("Lưu ý: Nếu quá 10s mà bạn không nhận được mã OTP, vui lòng bấm vào <b>\"Gửi lại OTP\"</b>. Nếu bạn không nhận được sms báo mã OTP, vui lòng email về <a href=\"support@shop.example\">support@shop.example</a> để được hỗ trợ nhanh nhất!"));

        initView();
    }

    private void initView() {
        if (isNeedOTP) {
            otpLayout.setVisibility(View.VISIBLE);
            moneyLayout.setVisibility(View.GONE);
        } else {
            otpLayout.setVisibility(View.GONE);
            moneyLayout.setVisibility(View.VISIBLE);
        }

    }

    private void cancelAction() {
        // Hides the progress indicator first, in case a save or resend request is still pending
        // when the user cancels.
        showProgressDialog(false);

        dismiss();
    }

    private void saveAction() {
        Utils.hideKeyboard(getActivity());

        String pass = passTxt.getText().toString();
        // The second credential depends on the mode. With isNeedOTP true the OTP text is sent;
        // otherwise the amount text goes into the same argument of updateShopInfo.
        String otpStr = isNeedOTP ? otpTxt.getText().toString() : moneyTxt.getText().toString();

        // Both password and OTP (or amount) must be non-empty. Whitespace-only input passes this check.
        if (pass.equals("") || otpStr.equals("")) {
            // Any exception from showing the message is swallowed. The method then returns without
            // touching the progress indicator, because none was started yet.
            try {
                showPopupMessage("Vui lòng nhập đầy đủ thông tin.");
            } catch (Exception e) {
            }
            return;
        }

        showProgressDialog(true);

        ShopController.instance(getContext()).updateShopInfo(newShop, avatarBefore, avatarAfter, pass, otpStr, new IFRawDataCallBack() {
            @Override
            public void onJsonArrayReturn(JSONArray res) {
            }

            @Override
            public void onJsonDataReturn(JSONObject res) {
                showProgressDialog(false);

                try {
                    // Both keys are required. If either is missing, getBoolean or getString
                    // throws, the catch below swallows the exception, and the user sees no alert
                    // after the progress indicator is hidden.
                    final Boolean success = res.getBoolean("success");
                    String msg = res.getString("message");

                    AlertDialog.Builder d = newDialogBuilder("Thông báo", msg);
                    // newDialogBuilder may return null, and in that case no result is shown.
                    if (d != null) {
                        d.setNegativeButton(R.string.close, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only a successful update closes the host activity. On failure
                                // the user stays in this dialog and can correct the input and save
                                // again.
                                if (success) {
                                    getActivity().finish();
                                }
                            }
                        });
                        d.show();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(String err) {
                showProgressDialog(false);
                // The controller's error string is shown as it is, and the dialog stays open for
                // another attempt.
                showPopupMessage(err);
            }
        });
    }

    private void resendOTPAction() {
        showProgressDialog(true);

        ShopController.instance(getContext()).sendRequestGetOTP(new IFRawDataCallBack() {
            @Override
            public void onJsonArrayReturn(JSONArray res) {
            }

            @Override
            public void onJsonDataReturn(JSONObject res) {
                showProgressDialog(false);
                // On success a fixed confirmation text replaces the server message; otherwise the
                // server's msg is shown.
                EComRequestResult result = new EComRequestResult(res);
                if (result.success) {
                    showPopupMessage("Hệ thống đã gửi mã OTP đến số điện thoại mà bạn đăng kí. Vui lòng kiểm tra lại.");
                } else {
                    showPopupMessage(result.msg);
                }
            }

            @Override
            public void onFailure(String err) {
                showProgressDialog(false);
                showPopupMessage(err);
            }
        });

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the fields set in newInstance.
        outState.putSerializable("pkg", newShop);
        outState.putBoolean("isNeedOTP", isNeedOTP);
        outState.putSerializable("avatarBefore", avatarBefore);
        outState.putSerializable("avatarAfter", avatarAfter);
    }

    /**
     * @return int
     */
    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_confirm_update;
    }

    /**
     * @return float
     */
    @Override
    protected float setHeight() {
        return 0;
    }

    /**
     * @return float
     */
    @Override
    protected float setWidth() {
        return 0.95f;
    }
}
