/*
 * Shows a dialog that asks for an amount of money and saves it as a shop payment setting. Save
 * strips the grouping separators, rejects an empty amount or one below 1,000,000, and passes the
 * amount to actionConfirm. actionConfirm POSTs payment_period and payment_amount_money to
 * api/v1/shop/save-config through a BaseController that getBasControllerX creates on first use.
 * The reply is shown in an alert, and on success closing that alert dismisses the popup and
 * finishes its host activity.
 */
package com.bradenex.orderprocess.fragment.demo;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.NumberTextWatcher;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

public class PopupAudit extends BaseDialogFragment2 {
    @BindView(R.id.edtInputMoney)
    EditText edtInputMoney;
    @BindView(R.id.textContent)
    TextView tetContent;
    @BindView(R.id.textTitle)
    TextView txtTitle;
    @BindView(R.id.textViewTitle)
    TextView txtViewTitle;
    @BindView(R.id.btnCancel)
    View viewTitleCancel;
    @BindView(R.id.btnSave)
    View viewTitleSave;
    /**
     * Created on first use by getBasControllerX and reused for later requests from this popup.
     */
    BaseController baseControllerX;

    public PopupAudit() {
    }

    public static PopupAudit newInstance() {
        Bundle args = new Bundle();
        PopupAudit fragment = new PopupAudit();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the text as shown and removes commas and dots so that grouped input parses. For
     * example, "2.500.000" becomes 2500000 and is sent, while "999,000" becomes 999000 and is
     * rejected as below 1,000,000.
     */
    @OnClick(R.id.btnSave)
    public void btnSaveClick(){
        edtInputMoney.setInputType(InputType.TYPE_CLASS_NUMBER);
        String inputMoneyValue = edtInputMoney.getText().toString().trim();
        String newStringValue = inputMoneyValue.toString().replace(",", "").replace(".","");
        // The empty check runs on the trimmed text before any parsing, so a blank field never
        // reaches parseLong.
        if(inputMoneyValue.equals("")){
            showMessageError("Vui lòng nhập số tiền");
        }else{
            Long numModify = Long.parseLong(newStringValue);
            if(numModify < 1000000){
                showMessageError("Vui lòng nhập số tiền lớn hơn 1.000.000 đồng");
            }else{
                actionConfirm( "payment_by_amount_money", numModify.toString());
            }
        }
    }

    @OnClick(R.id.btnCancel)
    public void btnCancelClick(){
        dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_audit;
    }

    @Override
    protected void setupViews(View view) {
        // The listener hooks are empty, so only the NumberTextWatcher's own handling of the text
        // applies to the field.
        NumberTextWatcher numberTextWatcher = new NumberTextWatcher(edtInputMoney, new NumberTextWatcher.NumberTextWatcherListener() {
            @Override
            public void numberBeforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void numberOnTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void numberAfterTextChanged(Editable s) {

            }
        });
        edtInputMoney.addTextChangedListener(numberTextWatcher);
    }

    @Override
    protected float setHeight() {
        return 0.0F;
    }

    @Override
    protected float setWidth() {
        return 0.9F;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }
    public BaseController getBasControllerX() {
        if (this.baseControllerX == null) {
            this.baseControllerX = new BaseController(getContext());
        }

        return this.baseControllerX;
    }

    /**
     * Shows the progress dialog before checking valueModify. Only a non-empty value leads to a
     * request, and both request callbacks hide the progress dialog again.
     */
    public void actionConfirm(String billTypeValue, String valueModify){
        showProgressDialog(true);
        RequestParam requestParam = new RequestParam();
        BaseControllerV2.TypeDomain domain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
        requestParam.put("payment_period", billTypeValue);
        if(valueModify != null && !valueModify.isEmpty()){
            requestParam.put("payment_amount_money", valueModify);
            getBasControllerX().doRequest(domain, BaseControllerV2.TypeRequest.POST_METHOD, true, "api/v1/shop/save-config", requestParam, new CallbackModel() {
                @Override
                public void onFailure(String errString) {
                    showProgressDialog(false);
                    // A transport failure always shows the same fixed error text, whatever
                    // errString contains.
                    AlertDialog.Builder dialogBuilder = newDialogBuilder("Thông báo", "Hệ thống xảy ra lỗi. Vui lòng thử lại sau.");
                    if(dialogBuilder != null){
                        dialogBuilder.show();
                    }
                }

                @Override
                public void onFinish(EComRequestResult result) {
                    showProgressDialog(false);
                    try {
                        Boolean success = result.success;
                        String msg = result.msg;
                        // The success text is shown only when success is exactly TRUE. Otherwise
                        // the server's msg is shown.
                        AlertDialog.Builder dialogBuilder = newDialogBuilder("Thông báo", Boolean.TRUE.equals(success) ? "Cập nhật thành công !" : msg);
                        if(dialogBuilder != null){
                            dialogBuilder.setNegativeButton(R.string.close, (dialog, which) -> {
                                // Closing the alert dismisses the popup and finishes the host
                                // activity only after a successful save. After a failure the popup
                                // stays open for another attempt.
                                if (success) {
                                    PopupAudit.this.dismiss();
                                    PopupAudit.this.getActivity().finish();
                                }
                            });
                            dialogBuilder.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    protected void startPresent() {

    }
}
