/*
 * Dialog fragment for changing a shop's email address. It prefills the field with the shop's
 * current email and checks the new value against an email pattern. It then sends an update through
 * RegisterController that carries only the shop code, registration token and new email. A progress
 * indicator covers the request. On success the caller's callback receives action code 1 and the
 * new address, the dialog closes and the returned message is shown; on failure the message is
 * shown and the dialog stays open. Create it with instance(shop) so the fields are filled before
 * setupViews runs.
 */
package com.bradenex.orderprocess.fragment.registeracc.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFSimpleControllerCallback;
import com.bradenex.orderprocess.fragment.registeracc.controller.RegisterController;
import com.bradenex.orderprocess.fragment.registeracc.model.Shop;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditEmailDialogFragment extends BaseDialogFragment2 {
    private IFDialogFragmentCallback dialogCallback;
    private ImageButton btnClose;
    private EditText edtEmail;
    private Button btnSaveChange;

    private String shopCode = "";
    private String emailAddress = "";

    /**
     * Replaced by the shop passed to instance; only its registration token is read when saving.
     */
    Shop shopCreated = new Shop();

    public void setDialogCallbackListener(IFDialogFragmentCallback dialogCallback){
        this.dialogCallback = dialogCallback;
    }

    /**
     * Copies shop.code and shop.email into the fields that setupViews and the save handler use; a
     * null shop throws here.
     */
    public static EditEmailDialogFragment instance(Shop shop){
        EditEmailDialogFragment fragment = new EditEmailDialogFragment();

        fragment.shopCreated = shop;
        fragment.shopCode = shop.code;
        fragment.emailAddress = shop.email;

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialog_edit_email;
    }

    @Override
    protected void setupViews(View view) {
        btnClose = view.findViewById(R.id.fragment_dialog_edit_email_btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        edtEmail = view.findViewById(R.id.fragment_dialog_edit_email_edt_email);
        // Prefilling happens only when the views are built, so later changes to emailAddress do
        // not reach the field.
        edtEmail.setText(emailAddress);
        btnSaveChange = view.findViewById(R.id.fragment_dialog_edit_email_btn_edit);
        btnSaveChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh Shop is sent instead of shopCreated, so the request carries only the
                // code, the token and the new email, and no other shop fields are copied.
                Shop shopInfo = new Shop();
                shopInfo.code = shopCode;
                shopInfo.shop_token_register = shopCreated.shop_token_register;

                final String newEmail = edtEmail.getText().toString().trim();
                Pattern pattern = Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE);
                Matcher matcher = pattern.matcher(newEmail);
                if(!matcher.matches()){
                    // On invalid input the dialog stays open with the typed text kept, and no
                    // request is sent.
                    showAlertDialog("Địa chỉ email không hợp lệ");
                    return;
                }

                if(!newEmail.equals("")){
                    shopInfo.email = newEmail;

                    // gọi API Cập nhật email
                    showProgressDialog(true);
                    RegisterController.instance(getContext()).updateShopInfo(shopInfo, new IFSimpleControllerCallback() {
                        @Override
                        public void onFailure(String message) {
                            showProgressDialog(false);
                            try{
                                // Exceptions thrown while showing the alert are swallowed, so the
                                // failure callback never throws.
                                showAlertDialog(message);
                            }catch (Exception err){}
                        }

                        @Override
                        public void onSuccess(String message) {
                            showProgressDialog(false);
                            if(dialogCallback != null) {
                                // Action code 1 with the trimmed new email lets the caller update
                                // its own display; the phone dialog uses the same code.
                                dialogCallback.doAction(1, newEmail);
                            }
                            dismiss();
                            // The alert is requested after dismiss, so the message is still shown
                            // once the edit dialog closes.
                            showAlertDialog(message);
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void startPresent() {

    }

    @Override
    protected float setWidth() {
        return 0.95f;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }
}
