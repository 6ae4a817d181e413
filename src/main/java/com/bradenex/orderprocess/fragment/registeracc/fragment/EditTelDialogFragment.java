/*
 * Dialog fragment for changing a shop's phone number. The field is prefilled from the shop. A
 * non-empty trimmed entry is sent through RegisterController together with the shop code and
 * registration token. A progress indicator shows while the request runs. Success reports action 1
 * and the new number to the listener, closes the dialog and shows the returned message; failure
 * shows the message and keeps the dialog open. Create it with instance(shop) so the fields are set
 * before setupViews.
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

public class EditTelDialogFragment extends BaseDialogFragment2 {
    private ImageButton btnClose;
    private EditText edtTel;
    private Button btnSave;

    private IFDialogFragmentCallback callBackListener;
    private String shopCode = "";
    private String shopTel = "";
    /**
     * Replaced in instance; only its registration token is read when saving.
     */
    Shop shopCreated = new Shop();

    public void setCallBackListener(IFDialogFragmentCallback callBackListener){
        this.callBackListener = callBackListener;
    }
    /**
     * Copies shop.code and shop.tel at creation time; a null shop throws here.
     */
    public static EditTelDialogFragment instance(Shop shop){
        EditTelDialogFragment fragment = new EditTelDialogFragment();
        fragment.shopCreated = shop;
        fragment.shopCode = shop.code;
        fragment.shopTel = shop.tel;

        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialog_edit_tel;
    }

    @Override
    protected void setupViews(View view) {
        btnClose = view.findViewById(R.id.fragment_dialog_edit_tel_btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The qualified this refers to the fragment rather than the anonymous listener.
                EditTelDialogFragment.this.dismiss();
            }
        });

        edtTel = view.findViewById(R.id.fragment_dialog_edit_tel_edt_tel);
        edtTel.setText(shopTel);

        btnSave = view.findViewById(R.id.fragment_dialog_edit_tel_btn_save);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String tel = edtTel.getText().toString().trim();
                // An empty or whitespace-only entry does nothing and shows no message, and no
                // format check is made beyond this.
                if(!tel.equals("")){
                    // shopTel takes the new number before the request, so it holds that value even
                    // if the update fails.
                    shopTel = tel;

                    // Only the code, tel and token are set on the request object; other shop
                    // fields are not copied.
                    Shop shop = new Shop();
                    shop.code = shopCode;
                    shop.tel = shopTel;
                    shop.shop_token_register = shopCreated.shop_token_register;

                    // gọi API Cập nhật Số điện thoại
                    showProgressDialog(true);
                    RegisterController.instance(getContext()).updateShopInfo(shop , new IFSimpleControllerCallback() {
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
                            if(callBackListener != null){
                                // Same action code 1 as the email dialog; tel is the trimmed value
                                // that was sent.
                                callBackListener.doAction(1, tel);
                            }
                            dismiss();
                            // The message is shown after dismiss, so it appears once the dialog
                            // has closed.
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
