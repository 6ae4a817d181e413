/*
 * Runs a full-screen dialog for adding an account, with two sign-in paths: a phone number plus
 * one-time code, and a username plus password. Clicks are bound through annotations to handlers
 * that switch which sub-views are visible. Text watchers set up in setupViews enable the confirm
 * and login buttons only once enough characters are typed. The password path first checks the
 * credentials to get a list of shops, then starts one login per shop and waits for every callback
 * before choosing, from the stored accounts, between the main screen and an account picker. The
 * code path requests a code, swaps in the code entry, and on login restarts the login activity.
 */
package com.solriVia.EComShop.Account.Add;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solriVia.EComShop.Account.SelectAccountFragment;
import com.solriVia.EComShop.Activities.LoginActivity;
import com.solriVia.EComShop.Activities.MainActivity;
import com.solriVia.EComShop.ApiServices.Retrofit.ApiUtils;
import com.solriVia.EComShop.Controllers.LoginController;
import vn.obtenia.ghtk_pro.MyApplication;
import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.Interfaces.IFLoginNavigator;
import com.solriVia.EComShop.Models.SharedPref;
import com.solriVia.EComShop.Objects.Account;
import com.solriVia.EComShop.Objects.EComRequestResult;
import com.solriVia.EComShop.Objects.User;
import com.solriVia.EComShop.R;
import com.solriVia.EComShop.Utils.Utils;
import com.bradenex.utils.ViewUtils;
import com.bradenex.orderprocess.fragment.registeracc.model.Shop;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.ui.Utils.Device;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class AddAccountMpFragment extends BaseDialogFragment {
    @BindView(R.id.shop_type_selected_iv)
    ImageView mShopTypeSelectedIv;
    @BindView(R.id.title_shop_tv)
    GhtkTextView mTitleShopTv;
    @BindView(R.id.select_shopee_view)
    View mSelectShopeeView;
    @BindView(R.id.login_by_otp_view)
    View mLoginByOtpView;
    @BindView(R.id.clear_phone_iv)
    ImageView mClearPhoneEdtIv;
    @BindView(R.id.market_place_phone_edt)
    GhtkEditText mMarketPlacePhoneEdt;
    @BindView(R.id.market_place_otp_edt)
    GhtkEditText mMarketPlaceOtpEdt;
    @BindView(R.id.otp_edit_view)
    View mMarketPlaceOtpView;
    @BindView(R.id.edit_phone_view)
    View mMarketPlaceEditPhoneView;
    @BindView(R.id.clear_username_iv)
    View mClearUsernameIv;
    @BindView(R.id.confirm_number_tv)
    GhtkTextView confirmNumberTxt;
    @BindView(R.id.resend_otp_tv)
    GhtkTextView resendOtpTxt;
    @BindView(R.id.message_server_otp_tv)
    GhtkTextView mMessageServerOtpTv;
    @BindView(R.id.login_market_place_view)
    View loginMarketPlaceBtn;
    @BindView(R.id.fragment_add_acc_edt_username)
    GhtkEditText mEdtUsername;
    @BindView(R.id.fragment_add_acc_edt_password)
    GhtkEditText mEdtPassword;
    @BindView(R.id.normal_login_view)
    View mNormalLoginView;
    @BindView(R.id.market_place_login_view)
    View mMarketPlaceLoginView;
    @BindView(R.id.press_to_back)
    GhtkTextView mPressToBackTv;
    @BindView(R.id.press_to_next)
    GhtkTextView mPressToNextTv;
    @BindView(R.id.select_shop_type_title_view)
    View mSelectShopTypeHeaderView;
    @BindView(R.id.selected_shop_type_view)
    View mSelectShopTypeView;
    @BindView(R.id.select_type_view)
    View mSelectTypeView;
    @BindView(R.id.select_ghtk_view)
    View mSelectGhtkView;
    @BindView(R.id.header_title_tv)
    GhtkTextView mHeaderTitleTv;
    @BindView(R.id.login_by_email_view)
    View mLoginByEmailView;

    /**
     * Lets the host learn that the flow has ended; finish() calls it, when one is set, just before
     * the main screen is started.
     */
    public interface CallbackAddAccountFragment {
        void onFinnish();
    }

    /**
     * Closes the dialog without touching any stored account or login state.
     */
    @OnClick(2131296884)
    public void closeDialog() {
        dismiss();
    }

    /**
     * Opens the shop-type list, and returns early when the selected row is already hidden, which
     * means the list is open, so a second tap does not expand it again.
     */
    @OnClick({2131299899})
    public void expandListShopType() {
        if (mSelectShopTypeView.getVisibility() == View.GONE) return;
        mSelectShopTypeView.setVisibility(View.GONE);
        mSelectShopTypeHeaderView.setVisibility(View.VISIBLE);
        ViewUtils.expand(mSelectTypeView);
    }

    /**
     * Reverses expandListShopType: it shows the selected row again, hides the list header and
     * collapses the list.
     */
    @OnClick({R.id.select_shop_type_title_view})
    public void hideSelectShopType() {
        mSelectShopTypeView.setVisibility(View.VISIBLE);
        mSelectShopTypeHeaderView.setVisibility(View.GONE);
        ViewUtils.collapse(mSelectTypeView);
    }

    /**
     * Both choice rows share this handler and are told apart by view id; the list is collapsed
     * first, so either choice leaves the picker closed before the matching login form is shown.
     */
    @OnClick({R.id.select_ghtk_view, R.id.select_shopee_view})
    public void selectShopType(View view) {
        mSelectShopTypeView.setVisibility(View.VISIBLE);
        mSelectShopTypeHeaderView.setVisibility(View.GONE);
        ViewUtils.collapse(mSelectTypeView);
        if (view.getId() == R.id.select_shopee_view) {
            mShopTypeSelectedIv.setImageResource(R.drawable.ic_shopee);
            mTitleShopTv.setText("Shopee");
                showLoginOtpView();
        } else {
            mShopTypeSelectedIv.setImageResource(R.drawable.ic_ghtk);
            mTitleShopTv.setText("GHTK");
            showLoginEmailView();
        }
    }

    /**
     * Shows the phone and code form and hides the password form; this form's own link is hidden
     * and the link to the other form is shown, so only the opposite switch is offered.
     */
    @OnClick(R.id.login_by_otp_view)
    public void showLoginOtpView() {
        mLoginByOtpView.setVisibility(View.GONE);
        mLoginByEmailView.setVisibility(View.VISIBLE);
        mNormalLoginView.setVisibility(View.GONE);
        mMarketPlaceLoginView.setVisibility(View.VISIBLE);
    }

    /**
     * Mirror of showLoginOtpView, making the username and password form the visible one.
     */
    @OnClick(R.id.login_by_email_view)
    public void showLoginEmailView() {
        mLoginByOtpView.setVisibility(View.VISIBLE);
        mLoginByEmailView.setVisibility(View.GONE);
        mMarketPlaceLoginView.setVisibility(View.GONE);
        mNormalLoginView.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.fragment_login_btn_login_view)
    public void doLoginGhtk() {
        loginGhtk();
    }

    /**
     * Optional listener told when the flow ends; it may stay null, which finish() checks.
     */
    AddAccountMpFragment.CallbackAddAccountFragment callbackAddAccountFragment;
    /**
     * Counts how many per-shop login callbacks have returned, success or failure; it is compared
     * with the shop count to detect the last one.
     */
    int numberAccLogined = 0;
    /**
     * Holds the marketplace key of each shop whose login succeeded, with the key stored as its own
     * value; it is cleared when the flow ends.
     */
    private Map<String,String> mShopTypeMap = new HashMap<String,String>();
    /**
     * Checks the username, then the password, then connectivity, and stops at the first problem so
     * only one error shows; both fields are trimmed, so input of only spaces counts as empty.
     */
    private void loginGhtk() {
        Device.hideKeyboard(getActivity());
        String userName = mEdtUsername.getText().toString().trim();
        if (userName.equals("")) {
            mEdtUsername.setError("Hãy nhập thông tin");
            return;
        }
        String password = mEdtPassword.getText().toString().trim();
        if (password.equals("")) {
            mEdtPassword.requestFocus();
            mEdtPassword.setError("Hãy nhập mật khẩu");
            return;
        }

        if (!Device.instance(getActivity()).isInternetConnection()) {
            showPopupMessage("Không có kết nối Internet vui lòng thử lại");
            return;
        }

        showProgressDialog(true, "Đang xử lý");
        ApiUtils.getInstance().setBlockRequestResponseDefault();

        LoginController.instance(getContext()).checkLogin(userName, password,null,new GhtkCallback<List<Shop>>() {
            @Override
            public void onSuccess(List<Shop> data) {
                showProgressDialog(false);
                // The chat preference is set to non-incognito on success and to incognito on
                // failure, so it follows the outcome of the latest credential check.
                SharedPrefGChat.saveIsIncognito(false);
                //login Acc
                loginMultiAcc(data,userName,password);
            }

            @Override
            public void onFailure(String message) {
                showProgressDialog(false);
                SharedPrefGChat.saveIsIncognito(true);
                showPopupMessage(message);
            }
        });
    }


    /**
     * Starts one asynchronous login per shop; every callback, whether it succeeds or fails, bumps
     * numberAccLogined, and the callback that brings it to the shop count passes true to
     * handingDataAfterLogin. With three shops, the first two callbacks pass false and return
     * early, and the third sees 3 == 3 and finishes the flow.
     */
    private void loginMultiAcc(List<Shop> data, String email, String password) {
        // Reset here so that a repeated attempt counts from zero rather than from an earlier run.
        numberAccLogined = 0;
        // An empty list would start no login and so trigger no callback; the flow therefore stops
        // here with a popup.
        if (data.isEmpty()) {
            showPopupMessage("data size 0");
            return;
        }
        showProgressDialog(true);

        for (Shop item: data){
            // Shops whose marketplace is non-empty and differs from the literal compared here use
            // the marketplace login; shops with an empty value or exactly that literal use the
            // regular login.
            if (!StringUtils.isEmpty(item.marketplace) && !"ghtk".equals(item.marketplace)) {
                LoginController.instance(MyApplication.getInstance()).doLoginMp(email, password, item.marketplace, new GhtkCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // Incremented before the check so that this call can be the one that
                        // completes the count.
                        numberAccLogined++;
                        mShopTypeMap.put(item.marketplace,item.marketplace);
                        handingDataAfterLogin(email,(numberAccLogined==data.size()),data);
                    }
                    @Override
                    public void onFailure(String message) {
                        numberAccLogined++;
                        handingDataAfterLogin(email,(numberAccLogined==data.size()),data);
                    }
                });
            } else {
                LoginController.instance(MyApplication.getInstance()).doLogin(email, password,
                        new IFLoginNavigator() {
                            @Override
                            public void showMainScreen() {
                                numberAccLogined++;
                                // The regular path records its success under a fixed key rather
                                // than under the shop's own marketplace value.
                                mShopTypeMap.put("ghtk","ghtk");
                                handingDataAfterLogin(email,numberAccLogined==data.size(),data);
                            }

                            // A register-screen result counts toward completion like a failure,
                            // but records nothing in the map.
                            @Override
                            public void showRegisterScreen(User user) {
                                numberAccLogined++;
                                handingDataAfterLogin(email,numberAccLogined==data.size(),data);
                            }

                            @Override
                            public void loginFailure(String message) {
                                numberAccLogined++;
                                handingDataAfterLogin(email,numberAccLogined==data.size(),data);
                            }
                        });
            }
        }
    }
    /**
     * Acts only when status is true, that is after the last per-shop callback; it then reads the
     * stored accounts and picks the next screen by how many there are.
     */
    private void handingDataAfterLogin(String userName,boolean status,List<Shop> data) {
        if (!status) return;
        showProgressDialog(false);
        List<Account> accountsLists = SharedPref.getAllAccounts();
        // Copies the accounts into a new list, which is the list passed to the account picker
        // below.
        List<Account> accounts = new ArrayList<>();
        for (Account account: accountsLists) {
            accounts.add(account);
        }
        // With no stored accounts, the type flag is taken from the currently active account
        // instead of from a list entry.
        if (accounts.isEmpty()) {
            SharedPref.saveTypeMarketPlace(SharedPref.getAccountActive().isShopMarketPlace());
            // This finish() is the fragment's own helper that notifies the listener; it does not
            // close the activity.
            finish();
            startActivity(new Intent(getContext(), MainActivity.class));
            mShopTypeMap.clear();
            return;
        }
        // A single account becomes the active one directly, and no picker is shown.
        if (accounts.size() == 1) {
            Account account = accounts.get(0);
            SharedPref.changeAccountActive(account);
            SharedPref.saveTypeMarketPlace(account.isShopMarketPlace());

            finish();
            startActivity(new Intent(getContext(), MainActivity.class));
            mShopTypeMap.clear();
            return;
        }
        // With two or more accounts, the first is made active before the picker opens; the counter
        // and the map are reset here because this branch hands control back to the user instead of
        // ending.
        SharedPref.changeAccountActive(accounts.get(0));
        numberAccLogined = 0;
        mShopTypeMap.clear();
        SelectAccountFragment selectAccountFragment = SelectAccountFragment.getInstance(
                accounts).setOnSelectAccountCallback(account -> {
            // Picking an account adds it through SharedPref and saves its type flag before the
            // main screen starts.
            SharedPref.addAccount(account);
            SharedPref.saveTypeMarketPlace(account.isShopMarketPlace());

            finish();
            startActivity(new Intent(getContext(), MainActivity.class));
        });
        showDialogFragment(selectAccountFragment);
    }
    /**
     * Read only in setupViews, so it must be set through setAddAccountOption before the views are
     * built.
     */
    private boolean isAddAccountOption = false;
    private void finish() {
        if (callbackAddAccountFragment != null) {
            callbackAddAccountFragment.onFinnish();
        }
    }

    /**
     * Logs in with the given credentials; on success it clears stored filter data and restarts the
     * login activity. The status argument decides a failure: true saves the non-marketplace type
     * and restarts the same way, false only shows the wrong-account message.
     */
    public void doLoginMp(boolean status,String userName,String password) {
        showProgressDialog(true);
        LoginController.instance(MyApplication.getInstance()).loginMp(userName, password, new GhtkCallback<String>() {
            @Override
            public void onSuccess(String data) {
                showProgressDialog(false);

                Utils.clearnAllPackageFilterSharedData(MyApplication.getInstance());
                showProgressDialog(false);
                Intent intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                startActivity(intent);
                // getActivity() returns null once the fragment is detached, so in that case the
                // finish is skipped.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            public void onFailure(String message) {
                showProgressDialog(false);
                if (status) {
                    SharedPref.saveTypeMarketPlace(false);

                    Utils.clearnAllPackageFilterSharedData(MyApplication.getInstance());
                    showProgressDialog(false);
                    Intent intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                    startActivity(intent);
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                } else {
                    showPopupMessage(getResources().getString(R.string.login_wrong_account_notification));
                }
            }
        });
    }

    @OnClick(R.id.clear_username_iv)
    public void clearUserName() {
        mEdtUsername.setText("");
    }

    @OnClick(R.id.clear_phone_iv)
    public void clearPhone() {
        mMarketPlacePhoneEdt.setText("");
    }

    /**
     * The first request and the resend link both call the same code request.
     */
    @OnClick({R.id.confirm_number_tv, R.id.resend_otp_tv})
    public void getOtpEvent() {
        getOtp();
    }

    @OnClick({R.id.login_market_place_view})
    public void loginMarketPlaceEvent() {
        loginMarketPlace();
    }
    /**
     * Created without a looper argument, so it posts to the looper of the thread that built the
     * fragment; it is used to delay showing the resend link.
     */
    private Handler mHandler = new Handler();

    /**
     * Factory that applies the full-screen dialog style; setAddAccountOption and
     * setCallbackAddAccountFragment are chained on the result before it is shown.
     */
    public static AddAccountMpFragment getInstance() {
        AddAccountMpFragment fragment = new AddAccountMpFragment();
        fragment.setStyle(STYLE_NORMAL, R.style.FullScreenDialog);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_add_acc_mp;
    }

    @Override
    protected float setHeight() {
        return 1f;
    }

    @Override
    protected float setWidth() {
        return 1f;
    }

    /**
     * Opens on the phone and code form with the password form hidden; in add-account mode one
     * shop-type row is hidden and the header text changes.
     */
    @Override
    protected void setupViews(View view) {
        mPressToBackTv.setText(Html.fromHtml("<u>Bấm để đăng nhập bằng OTP</u>"));
        mPressToNextTv.setText(Html.fromHtml("<u>Bấm để đăng nhập bằng tài khoản</u>"));
        mMarketPlaceLoginView.setVisibility(View.VISIBLE);
        mNormalLoginView.setVisibility(View.GONE);

        if(isAddAccountOption){
            mSelectGhtkView.setVisibility(View.GONE);
            mHeaderTitleTv.setText(R.string.login_account_market_place);
        } else {
            mSelectGhtkView.setVisibility(View.VISIBLE);
            mHeaderTitleTv.setText(R.string.them_tai_khoan);
        }
        mMarketPlacePhoneEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Ten characters is the threshold: nine keep the confirm button disabled with the
                // disabled background, and ten or more enable it. Every character counts toward
                // the length, not only digits.
                if (s.toString().length() >= 10) {
                    confirmNumberTxt.setBackgroundResource(R.drawable.bg_press_button_radius_shopee);
                    confirmNumberTxt.setEnabled(true);
                } else {
                    confirmNumberTxt.setBackgroundResource(R.drawable.bg_press_button_radius_disable);
                    confirmNumberTxt.setEnabled(false);
                }
                // The clear icon is visible only while the field has text.
                mClearPhoneEdtIv.setVisibility(StringUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
            }
        });

        mMarketPlaceOtpEdt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The login button is enabled from six characters of code; fewer keep it disabled,
                // so after getOtp disables it, typing a full code enables it again.
                if (s.toString().length() >= 6) {
                    loginMarketPlaceBtn.setEnabled(true);
                    loginMarketPlaceBtn.setBackgroundResource(R.drawable.bg_press_button_radius_shopee);
                } else {
                    loginMarketPlaceBtn.setEnabled(false);
                    loginMarketPlaceBtn.setBackgroundResource(R.drawable.bg_press_button_radius_disable);
                }
            }
        });


        mEdtUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mClearUsernameIv.setVisibility(StringUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
            }
        });
    }


    /**
     * Sends the phone text as typed, without trimming. The server message is shown whatever the
     * outcome, and only a success flag swaps the phone entry for the code entry.
     */
    private void getOtp() {
        showProgressDialog(true);
        String tel = mMarketPlacePhoneEdt.getText().toString();
        LoginController.instance(MyApplication.getInstance()).getOtpMarketPlace(tel, new GhtkCallback<EComRequestResult>() {
            @Override
            public void onSuccess(EComRequestResult data) {
                showProgressDialog(false);
                showPopupMessage(data.msg);
                if (data.success) {
                    String message = "Mã OTP đã được gửi vào số điện thoại <b>" + tel + "</b>";
                    mMessageServerOtpTv.setText(Html.fromHtml(message));
                    mMarketPlaceEditPhoneView.setVisibility(View.GONE);
                    ViewUtils.expand(mMarketPlaceOtpView);
                    mMarketPlaceOtpEdt.requestFocus();
                    confirmNumberTxt.setVisibility(View.GONE);
                    loginMarketPlaceBtn.setVisibility(View.VISIBLE);
                    loginMarketPlaceBtn.setEnabled(false);
                    // The resend link appears 10000 ms, that is ten seconds, after a successful
                    // request.
                    mHandler.postDelayed(() -> {
                        resendOtpTxt.setVisibility(View.VISIBLE);
                    }, 10000);
                }
            }

            @Override
            public void onFailure(String message) {
                showProgressDialog(false);
                showPopupMessage(message);
            }
        });
    }

    /**
     * Sends the phone and the code as typed, with true as the third argument; success marks the
     * stored type as marketplace and restarts the login activity, finishing the host activity if
     * the fragment is still attached.
     */
    private void loginMarketPlace() {
        com.bradenex.ui.Utils.Device.hideKeyboard(getActivity());
        showProgressDialog(true);
        String tel = mMarketPlacePhoneEdt.getText().toString();
        String otp = mMarketPlaceOtpEdt.getText().toString();
        LoginController.instance(MyApplication.getInstance()).loginMarketPlace(tel, otp,true,new GhtkCallback<String>() {
            @Override
            public void onSuccess(String data) {
                showProgressDialog(false);
                SharedPref.saveTypeMarketPlace(true);
                Intent intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                startActivity(intent);
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            public void onFailure(String message) {
                showProgressDialog(false);
                showPopupMessage(message);
            }
        });
    }

    /**
     * Returns this so the call can be chained after getInstance().
     */
    public AddAccountMpFragment setAddAccountOption(boolean addAccountOption){
        this.isAddAccountOption = addAccountOption;
        return this;
    }

    /**
     * Without a listener set here, finish() does nothing when the flow ends.
     */
    public void setCallbackAddAccountFragment(AddAccountMpFragment.CallbackAddAccountFragment callbackAddAccountFragment) {
        this.callbackAddAccountFragment = callbackAddAccountFragment;
    }
}
