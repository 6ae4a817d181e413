/*
 * A small dialog pre-filled with a phone number that the user can edit. The call button opens the
 * system dialer with the trimmed text, and the cancel view closes the dialog.
 */
package com.bradenex.orderprocess.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public class CallPhoneNumberDialogFragment extends BaseDialogFragment2 {

    @BindView(R.id.edt_phone)
    GhtkEditText edtPhone;
    @BindView(R.id.txt_call)
    GhtkTextView txtCall;
    private String phone = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialog_call_phone_number;
    }

    /**
     * The number is kept in a field that startPresent puts into the edit text.
     */
    public static CallPhoneNumberDialogFragment instance(String phone) {
        CallPhoneNumberDialogFragment callPhoneNumberDialogFragment = new CallPhoneNumberDialogFragment();
        callPhoneNumberDialogFragment.phone = phone;
        return callPhoneNumberDialogFragment;
    }

    @Override
    protected void startPresent() {
        edtPhone.setText(phone);
        txtCall.setOnClickListener(view -> {
            String phone = edtPhone.getText().toString().trim();
            // ACTION_DIAL only opens the dialer with the number filled in; it never places the
            // call. Empty text still opens the dialer.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null));
            startActivity(intent);
        });
    }

    @Override
    protected void setupViews(View view) {

    }

    @OnClick(R.id.txt_cancel)
    public void cancelDialog() {
        dismiss();
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected float setWidth() {
        return 0.8f;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

}
