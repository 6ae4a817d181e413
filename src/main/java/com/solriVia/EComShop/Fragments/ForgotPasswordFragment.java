/*
 * Collects an email address, checks it locally, and asks ForgotPasswordController to send a
 * password-reset email. The field is prefilled with the user name given to instance. While the
 * request runs a progress dialog is shown. On success an info dialog is shown that finishes the
 * host activity; on failure the server message appears in a snackbar that stays until dismissed.
 */
package com.solriVia.EComShop.Fragments;

import vn.obtenia.ghtk_pro.Fragments.BaseFragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.solriVia.EComShop.Controllers.ForgotPasswordController;
import com.solriVia.EComShop.Fragments.Dialogs.ShowInfoDialogFragment;
import com.solriVia.EComShop.R;
import com.solriVia.EComShop.Utils.Utils;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFSimpleControllerCallback;
import com.google.android.material.snackbar.Snackbar;

public class ForgotPasswordFragment extends BaseFragment {
    private ImageButton btnClose;
    private Button btnSubmit;
    private EditText edtEmail;
    private CoordinatorLayout coordinatorLayout;
    private Snackbar snackbar;
    /**
     * Defaults to an empty string so setText in setupViews is harmless when the fragment is not
     * built through instance.
     */
    private String userName = "";
    /**
     * Prefer this factory over the constructor so the email field starts with the given name.
     */
    public static ForgotPasswordFragment instance(String userName) {
        ForgotPasswordFragment forgotPasswordFragment = new ForgotPasswordFragment();
        forgotPasswordFragment.userName = userName;

        return forgotPasswordFragment;
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_forgot_password;
    }

    @Override
    protected void setupViews(View view) {
        this.btnClose = (ImageButton) view.findViewById(R.id.fragment_forgot_password_btn_close);
        this.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing ends the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
        this.edtEmail = (EditText) view.findViewById(R.id.fragment_forgot_password_edt_email);

        this.edtEmail.setText(userName);

        this.coordinatorLayout = (CoordinatorLayout) view.findViewById(R.id.fragment_forgot_password_coordinatorlayout);
        // One indefinite snackbar is created here and reused: onFailure only swaps its text and
        // shows it again.
        this.snackbar = Snackbar.make(coordinatorLayout, "", Snackbar.LENGTH_INDEFINITE).setAction("Thử lại", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        this.btnSubmit = (Button) view.findViewById(R.id.fragment_forgot_password_btn_submit);
        this.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSubmit();
            }
        });
    }

    private void doSubmit() {
        String email = this.edtEmail.getText().toString().trim();
        if (email.length() < 1){
            this.showMessageDialog("Vui lòng nhập địa chỉ email", false);
            return;
        }
        if (!Utils.isValidEmail(email)){
            this.showMessageDialog("Vui lòng nhập đúng định dạng email", false);
            return;
        }
        Utils.hideKeyboard(getActivity());
        this.showProgressDialog(true, "Hệ thống đang xử lý");
        ForgotPasswordController.instance(getContext()).doGetForgotPassword(email, new IFSimpleControllerCallback() {
            @Override
            public void onSuccess(String response) {
                showProgressDialog(false);
                // Hides any failure message left from an earlier attempt before the success dialog
                // appears.
                if (snackbar != null && snackbar.isShown()) {
                    snackbar.dismiss();
                }
                // The address is read again from the field, untrimmed, and wrapped in HTML
                // underline and font tags.
                String message = "Đã gửi yêu cầu khôi phục mật khẩu thành công. Vui lòng kiểm tra email <u><font color='#0000cd'>" + edtEmail.getText().toString() + "</font></u> và làm theo hướng dẫn";
                showMessageDialog(message, true);
            }

            @Override
            public void onFailure(String message) {
                showProgressDialog(false);
                if (snackbar != null) {
                    snackbar.setText(message);
                    snackbar.show();
                }
            }
        });
    }

    /**
     * Validation errors pass false, so only the success dialog is given the activity to finish.
     */
    private void showMessageDialog(String message, boolean finishActivity){
        ShowInfoDialogFragment showFragment = ShowInfoDialogFragment.newInstance(message);
        if (finishActivity)
            showFragment.setFinishActivity(finishActivity, getActivity());
        showFragment.show(getFragmentManager(), "");
    }
}
