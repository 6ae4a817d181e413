/*
 * Shows a dialog where the user enters the current password, a new one and a retype of it, with
 * eye icons that switch each field between dots and plain text. All three fields share one
 * TextWatcher, which keeps the change button disabled until every field has text. Tapping the
 * button checks the input locally, then sends it through LoginController. On success, the new
 * password is written into the active stored account and a confirmation closes the dialog. Call
 * setPassword before the views are set up to prefill the current field, and set isForceUpdate
 * before onStart to block outside-touch and back-key dismissal.
 */
package com.solriVia.EComShop.Fragments.ShopFragment.marketplace;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solriVia.EComShop.Controllers.LoginController;
import vn.obtenia.ghtk_pro.MyApplication;
import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.Models.SharedPref;
import com.solriVia.EComShop.Objects.Account;
import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.fragment.popup.ShopMessageDialog;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.ui.views.GhtkEditText;

import org.apache.commons.lang3.StringUtils;

public class ChangePasswordFragment extends BaseDialogFragment {

    @BindView(R.id.current_password_edt) GhtkEditText mCurrentPassEdt;
    @BindView(R.id.new_password_edt) GhtkEditText mNewPassEdt;
    @BindView(R.id.retype_new_password_edt) GhtkEditText mRetypeNewPassEdt;
    @BindView(R.id.show_current_pass_iv) ImageView mShowCurrentPassIv;
    @BindView(R.id.show_new_pass_iv) ImageView mShowNewPassIv;
    @BindView(R.id.show_retype_pass_iv) ImageView mShowRetypePassIv;
    @BindView(R.id.message_error_tv) TextView mMessageErrorTv;
    @BindView(R.id.change_password_btn) View mChangePasswordBtn;


    /**
     * Each flag records whether its field shows plain text; all start false, so every field begins
     * masked and each click on its icon flips it.
     */
    boolean showCurrentPass = false;
    boolean showNewPass = false;
    boolean showRetypePass = false;
    /**
     * Prefill for the current-password field, applied in setupViews; when empty the user must type
     * it and focus starts there.
     */
    private String mPassword = "";
    /**
     * When true, onStart turns off outside-touch cancel and swallows the back key, so the dialog
     * closes only through close_iv or after a successful change.
     */
    public boolean isForceUpdate = false;

    /**
     * One handler serves the three eye icons and picks the field by the clicked view's id.
     * HideReturnsTransformationMethod shows plain text and PasswordTransformationMethod shows
     * dots, and the icon is swapped to match.
     */
    @OnClick({R.id.show_current_pass_iv, R.id.show_new_pass_iv, R.id.show_retype_pass_iv })
    public void showOrHidePass(View v) {
        switch (v.getId()) {
            case R.id.show_current_pass_iv:
                showCurrentPass = !showCurrentPass;
                if (showCurrentPass) {
                    mCurrentPassEdt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mShowCurrentPassIv.setImageResource(R.drawable.ic_show_pass);
                }else {
                    mCurrentPassEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mShowCurrentPassIv.setImageResource(R.drawable.ic_hide_pass);
                }
                // Puts the cursor back at the end of the text after the display change.
                mCurrentPassEdt.setSelection(mCurrentPassEdt.getText().length());
                break;
            case R.id.show_new_pass_iv:
                showNewPass = !showNewPass;
                if (showNewPass) {
                    mNewPassEdt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mShowNewPassIv.setImageResource(R.drawable.ic_show_pass);
                }else {
                    mNewPassEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mShowNewPassIv.setImageResource(R.drawable.ic_hide_pass);
                }
                mNewPassEdt.setSelection(mNewPassEdt.getText().length());
                break;
            case R.id.show_retype_pass_iv:
                showRetypePass = !showRetypePass;
                if (showRetypePass) {
                    mRetypeNewPassEdt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mShowRetypePassIv.setImageResource(R.drawable.ic_show_pass);
                }else {
                    mRetypeNewPassEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mShowRetypePassIv.setImageResource(R.drawable.ic_hide_pass);
                }
                mRetypeNewPassEdt.setSelection(mRetypeNewPassEdt.getText().length());
                break;
        }
    }

    @OnClick(R.id.close_iv)
    public void closePopup() {
        dismiss();
    }

    /**
     * Checks stop at the first failure: empty current password, empty new password, then new and
     * retyped not equal. For example, new "abc1" with retype "abc2" passes the first two checks
     * and fails the third, and no request is sent.
     */
    @OnClick(R.id.change_password_btn)
    public void changePassword() {
        final String currentPass = mCurrentPassEdt.getText().toString();
        final String newPass = mNewPassEdt.getText().toString();
        String retypePass = mRetypeNewPassEdt.getText().toString();
        if (currentPass.isEmpty()) {
            showError("Bạn chưa nhập mật khẩu hiện tại!!");
            return;
        }
        if (newPass.isEmpty()) {
            showError("Bạn chưa nhập mật khẩu mới!!");
            return;
        }
        if (!newPass.equals(retypePass)) {
            showError("Mật khẩu mới không giống nhau");
            return;
        }
        // Shows progress and clears any old error before the request; both callbacks hide the
        // progress again.
        showProgressDialog(true);
        showError(null);
        LoginController.instance(MyApplication.getInstance()).changePassword(currentPass, newPass, retypePass, new GhtkCallback<Void>() {
            @Override
            public void onSuccess(Void model) {
                showProgressDialog(false);
                // If building or showing the confirmation throws, the catch still calls updateAcc,
                // so the stored account gets the new password either way.
                try {
                    updateAcc(newPass);
                    // Closing the message dialog also dismisses this fragment.
                    ShopMessageDialog.doCreate(getContext(), getActivity().getWindowManager())
                            .setMessage("Đổi mật khẩu thành công!")
                            .setDialogCallback(shopMessageDialog -> { dismiss(); })
                            .show();
                }catch (Exception e) {
                    updateAcc(newPass);
                }
            }

            @Override
            public void onFailure(String message) {
                showProgressDialog(false);
                // The server's message is shown as is; a null or empty one just hides the error
                // view.
                showError(message);
            }
        });
    }

    /**
     * A null or empty message hides the error view; any other text makes it visible with that
     * text.
     */
    private void showError(String message) {
        if (StringUtils.isEmpty(message)) {
            mMessageErrorTv.setVisibility(View.GONE);
        }else {
            mMessageErrorTv.setVisibility(View.VISIBLE);
            mMessageErrorTv.setText(message);
        }
    }

    /**
     * Reads the active account from SharedPref, stores the new password, clears
     * shopInfo.needChangePass and saves it back with addAccount. This needs an active account with
     * non-null shop info.
     */
    private void updateAcc(String newPass) {
        Account account = SharedPref.getAccountActive();
        account.setPassWord(newPass);
        account.getShopInfo().needChangePass = false;
        SharedPref.addAccount(account);
    }

    /**
     * Returns a fresh fragment with default state; chain setPassword and set isForceUpdate before
     * showing it.
     */
    public static ChangePasswordFragment getInstance() {
        ChangePasswordFragment changePasswordFragment = new ChangePasswordFragment();
        return changePasswordFragment;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_change_password;
    }

    /**
     * The button starts disabled because the fields may be empty; checkEnable takes over from the
     * first text change.
     */
    @Override
    protected void setupViews(View view) {
        mChangePasswordBtn.setEnabled(false);
        mChangePasswordBtn.setBackgroundResource(R.drawable.bg_press_button_radius_disable);
        mCurrentPassEdt.addTextChangedListener(checkEnableSaveBtn);
        mNewPassEdt.addTextChangedListener(checkEnableSaveBtn);
        mRetypeNewPassEdt.addTextChangedListener(checkEnableSaveBtn);
        // The listeners are attached first, so this setText already runs checkEnable. With a
        // prefilled password the button still stays disabled until both new-password fields have
        // text.
        mCurrentPassEdt.setText(mPassword);

        // Focus goes to the first field that still needs input: the current password when nothing
        // was prefilled, otherwise the new password.
        if (StringUtils.isEmpty(mPassword)) {
            mCurrentPassEdt.requestFocus();
        }else {
            mNewPassEdt.requestFocus();
        }
    }

    /**
     * Only afterTextChanged does work, and because all three fields share this watcher, an edit in
     * any one of them rechecks all three.
     */
    private TextWatcher checkEnableSaveBtn = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            checkEnable();
        }
    };

    /**
     * Enables the button only when all three fields are non-empty; whether the new and retyped
     * passwords match is left to changePassword. For example, "a", "b", "" stays disabled, while
     * "a", "b", "c" is enabled.
     */
    private void checkEnable() {
        if (StringUtils.isEmpty(mCurrentPassEdt.getText().toString()) ||
                StringUtils.isEmpty(mNewPassEdt.getText().toString()) ||
                StringUtils.isEmpty(mRetypeNewPassEdt.getText().toString())) {
            mChangePasswordBtn.setEnabled(false);
            mChangePasswordBtn.setBackgroundResource(R.drawable.bg_press_button_radius_disable);
        }else {
            mChangePasswordBtn.setEnabled(true);
            mChangePasswordBtn.setBackgroundResource(R.drawable.bg_press_button_radius_primary);
        }
    }
    /**
     * Stores the prefill and returns this for chaining; it has an effect only if called before
     * setupViews runs.
     */
    public ChangePasswordFragment setPassword(String password) {
        mPassword = password;
        return this;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Outside-touch cancel is allowed only when the change is not forced.
        getDialog().setCanceledOnTouchOutside(!isForceUpdate);
        if (isForceUpdate) {
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Returning true consumes the back key so the dialog stays open; other keys
                    // return false and keep their normal handling.
                    if (keyCode == KeyEvent.KEYCODE_BACK) return true; // block the back key
                    return false;
                }
            });
        }
    }

    private void showLogin() {

    }
}
