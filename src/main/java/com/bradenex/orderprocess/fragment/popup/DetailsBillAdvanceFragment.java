/*
 * Shows the details of one advance bill. The factory stores the bill id in the arguments, and
 * setupViews reads it and starts loading at once from the customer domain. On success, updateUI
 * fills the money amounts, the bank account and a two-part time line. On failure, the server
 * message appears as a toast.
 */
package com.bradenex.orderprocess.fragment.popup;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.controller.ConstantData;
import com.bradenex.orderprocess.object.BillAdvanceObj;
import com.bradenex.utils.DateTimeUtils;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.utils.Utils;

public class DetailsBillAdvanceFragment extends BaseDialogFragment2 {
    private static final String TAG = "DetailBillInfoDialog";
    /**
     * Empty until it is set by the factory or the arguments; it is sent as the bill_id request
     * parameter.
     */
    private String bill_id = "";
    @BindView(R.id.textBillCode) TextView textBillCode;
    @BindView(R.id.textTotal) TextView textTotal;
    @BindView(R.id.textFeeAdvance) TextView textFeeAdvance;
    @BindView(R.id.textNameAccount) TextView textNameAccount;
    @BindView(R.id.textNumberAccount) TextView textNumberAccount;
    @BindView(R.id.textFeeTransfer) TextView textFeeTransfer;
    @BindView(R.id.textTime) TextView textTime;
    @BindView(R.id.textMoneyCash) TextView textMoneyCash;
    BaseController baseController;
    /**
     * Placeholder only; updateUI runs only after a successful load has replaced it.
     */
    BillAdvanceObj billAdvanceObj = new BillAdvanceObj();
    @OnClick(R.id.iconClose)
    void dissmisPopup(){
        dismiss();
    }


    public static DetailsBillAdvanceFragment instance(String bill_id){
        DetailsBillAdvanceFragment fragment = new DetailsBillAdvanceFragment();
        fragment.bill_id = bill_id;
        Bundle args = new Bundle();
        args.putString("bill_id", bill_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.details_bill_advance_fragment;
    }

    @Override
    protected float setWidth() {
        return 1;
    }

    @Override
    protected float setHeight() {
        return 1;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected void setupViews(View view) {
        // The arguments value wins, so a recreated fragment keeps its id. Without that key, the
        // field keeps the factory value or "".
        if (getArguments() != null && getArguments().containsKey("bill_id")) {
            bill_id = getArguments().getString("bill_id");
        }
        loadDetailsBill();
    }

    @Override
    protected void startPresent() {
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimationRightTo;
    }

    BaseController getBaseController(){
        if(baseController == null) baseController = new BaseController(getContext());
        return baseController;
    }

    /**
     * Sends a GET request to the bill-ut-info path, built through ConstantData.getUrlGHTK, with
     * bill_id as the parameter. The whole reply object, not a "data" child, builds the new
     * BillAdvanceObj. The progress dialog is hidden in both callbacks.
     */
    public void loadDetailsBill(){
        RequestParam param = new RequestParam();
        param.put("bill_id", bill_id);
        showProgressDialog(true);
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_KHACHHANG, BaseController.TYPE_METHOD.GET_METHOD, true, ConstantData.getUrlGHTK("/khach-hang/services/bill-ut-info"),
                param, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult mResult) {
                        showProgressDialog(false);
                        if(mResult.success){
                            billAdvanceObj= new BillAdvanceObj(mResult.jsonObject);
                            updateUI();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        showProgressDialog(false);
                        showToast(message);
                    }
                });
    }

    private void updateUI(){
        textBillCode.setText(billAdvanceObj.getBill_code());
        // Each amount goes through Utils.formatMoney and gets the " đ" suffix.
        textTotal.setText(Utils.formatMoney(billAdvanceObj.getTotal()) + " đ");
        textFeeTransfer.setText(Utils.formatMoney(billAdvanceObj.getTransfer_fee()) + " đ");
        textFeeAdvance.setText(Utils.formatMoney(billAdvanceObj.getCash_advance_fee()) + " đ");
        textMoneyCash.setText(Utils.formatMoney(billAdvanceObj.getCash()) + " đ");
        // Shown as account number, then " - ", then bank name.
        textNumberAccount.setText(billAdvanceObj.getAgainst_bank_account() + " - " + billAdvanceObj.getAgainst_bank_name());
        textNameAccount.setText(billAdvanceObj.getAgainst_bank_own());
        String text = "Xác nhận: ";
        // Both timestamps are reformatted from "yyyy-MM-dd HH:mm:ss" to "HH:mm dd-MM", so the
        // seconds and the year are dropped.
        text += DateTimeUtils.convertDateStringToDateString(billAdvanceObj.getCreated(), "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM");
        // When the audit time is empty, a fixed text takes the place of the second timestamp.
        if(!billAdvanceObj.getAudit_at().isEmpty()){
            text += ". Chuyển khoản: ";
            text += DateTimeUtils.convertDateStringToDateString(billAdvanceObj.getAudit_at(), "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM");

        }else{
            text += ". Chuyển khoản: " + "NH đang xử lý";
        }
        textTime.setText(text);
    }



}
