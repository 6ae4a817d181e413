/*
 * Runs the shop app's sign-in screen. On launch it either goes straight to MainActivity, when
 * stored account state shows a logged-in account, or it wires up the login form, help links, a
 * marketplace phone-and-OTP form, fast QR sign-in and an anonymous chat entry. A username/password
 * login goes through LoginController.checkLogin, which returns a list of shops. loginMultiAcc then
 * logs into each shop asynchronously and counts the callbacks, and handingDataAfterLogin runs once
 * all of them have answered to pick the active account. The numberAccLogined counter, the
 * mShopTypeMap of newly added shops and the SharedPref account store carry state between these
 * steps, while permission requests and child screens report back through
 * onRequestPermissionsResult and onActivityResult.
 */
package com.solriVia.EComShop.Activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solriVia.EComShop.Account.Add.AddAccountMpFragment;
import com.solriVia.EComShop.Account.SelectAccountFragment;
import com.solriVia.EComShop.ApiServices.Retrofit.ApiUtils;
import com.solriVia.EComShop.Controllers.FastSignInController;
import com.solriVia.EComShop.Controllers.LoginController;
import vn.obtenia.ghtk_pro.MyApplication;
import com.solriVia.EComShop.Fragments.Dialogs.NotifiExistShopNeedActiveDialogFragment;
import com.solriVia.EComShop.Fragments.Dialogs.OtpSignInDialogFragment;
import com.solriVia.EComShop.Fragments.Dialogs.RegisterSuccessDialogFragment;
import com.solriVia.EComShop.Interfaces.IFLoginNavigator;
import com.solriVia.EComShop.Models.BannerShopProModel;
import com.solriVia.EComShop.Models.EComUserModel;
import com.solriVia.EComShop.Models.SharedPref;
import com.solriVia.EComShop.Objects.Account;
import com.solriVia.EComShop.Objects.EComRequestResult;
import com.solriVia.EComShop.Objects.ShopType2;
import com.solriVia.EComShop.Objects.User;
import com.solriVia.EComShop.R;
import com.solriVia.EComShop.Utils.ApplicationContext;
import com.solriVia.EComShop.Utils.Device.Internet;
import com.solriVia.EComShop.Utils.Utils;
import com.bradenex.utils.ViewUtils;
import com.example.gchat.ExternalChatDetailsActivity;
import com.example.gchat.ListChannelActivity;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.bradenex.orderprocess.fragment.popup.GhtkConfirmDialog;
import com.bradenex.orderprocess.fragment.popup.ShopMessageDialog;
import com.bradenex.orderprocess.fragment.registeracc.model.Shop;
import com.bradenex.orderprocess.fragment.registeracc.model.ShopRegisterModel;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.DeviceUtils;
import com.bradenex.utils.PermissionUtils;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;

import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.model.BaseObject;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.ServiceBuilder;
import gchat.ghtk.gservice.thread.OnCompleted;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Layout and setup come from the BaseActivity hooks getLayout, initData and setupViews; all view
 * wiring and the logged-in check happen in setupViews.
 */
public class LoginActivity extends BaseActivity {

    private static final String TAG = "LoginActivity";
    /**
     * Passed to the permission helper when the fast sign-in camera permission is checked, and
     * matched in onRequestPermissionsResult to open the scanner once granted.
     */
    private static final int SCAN_BAR_CODE_REQUEST_CODE = 888;
    /**
     * Request code for READ_PHONE_STATE, checked before opening the anonymous chat; the matching
     * result branch calls createIncognitoChannel when the permission is granted.
     */
    private static final int READ_PHONE_STATE_REQUEST_CODE = 999;
    /**
     * Created lazily by getBasControllerX and read through that getter.
     */
    BaseController baseControllerX;
    private GhtkEditText mUsernameView;
    private GhtkEditText mPasswordView;

    private ImageView mClearPhoneEdtIv;

    private View mLoginFormView;
    GhtkTextView mLoginTextView;
    GhtkTextView mForgotPasswordTextView;
    GhtkTextView mRegisterTextView;

    private GhtkTextView txtHotLine;

    private ImageView icon_bg;

    /**
     * Set by attemptLogin to true when the typed username equals the username stored in
     * EComUserModel, false otherwise.
     */
    boolean isRelogin = false;
    /**
     * Counts per-shop login callbacks completed in the current loginMultiAcc round;
     * handingDataAfterLogin acts only when it reaches the number of shops returned. Reset to 0 at
     * the start of each round and after the multi-account picker is shown.
     */
    int numberAccLogined = 0;
    /**
     * Maps shop code to marketplace name ("ghtk" or the shop's own marketplace value) for shops
     * that had no stored Account before this login round. handingDataAfterLogin uses its keys to
     * find the new accounts and clears it on each path except the status "3" redirect.
     */
    private Map<String, String> mShopTypeMap = new HashMap<>();

    /**
     * The Activity the fast sign-in listener passes to the camera permission check.
     */
    private LoginActivity currentActivity;
    /**
     * Main-thread handler for the delayed reveal of the resend-OTP link; showNormalLoginView
     * removes its pending posts.
     */
    private Handler mHandler = new Handler();

    /**
     * Returns the same BaseController on every call after the first, built on the application
     * context.
     */
    public BaseController getBasControllerX() {
        if (baseControllerX == null) {
            baseControllerX = new BaseController(getApplicationContext());
        }
        return baseControllerX;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        // Records the chat login type as a shop account whenever this screen's data is
        // initialised.
        SharedPrefGChat.saveLoginType(AppConstant.AccountEnum.SHOP);
    }

    @Override
    protected void setupViews() {
        currentActivity = this;
        // The app-wide context holder and Firebase are initialised here, before any model or
        // SharedPref lookup below.
        ApplicationContext.getInstance().setContext(getApplicationContext());
        FirebaseApp.initializeApp(this);
        txtHotLine = findViewById(R.id.activity_login_txt_hotline);
        txtHotLine.setText(Html.fromHtml("Hotline: <b>1800.0000</b>"));

        // Set up the login form.
        EComUserModel eComUserModel;
        eComUserModel = EComUserModel.instance(getApplicationContext());

        // Decides whether a session already exists. When checkIsNewApp returns false, the single
        // legacy user kept in EComUserModel is copied into the multi-account list if it is logged
        // in, and the flag is then saved as true. Otherwise any stored account marked active
        // counts as logged in, and an empty list means not logged in.
        List<Account> currentAccounts = SharedPref.getAllAccounts();
        boolean isNewApp = SharedPref.checkIsNewApp();
        boolean isLogin = false;
        if (!isNewApp) {
            if (eComUserModel.eComUser.is_login) {
                // Builds an Account from the legacy user's name, phone, id, shop info and token;
                // the second value given to updateCookieAndAccessKey is empty.
                SharedPref.addAccount(new Account(new ShopType2(), eComUserModel.eComUser.name,
                        eComUserModel.eComUser.tel)
                        .setShopId(eComUserModel.eComUser.id)
                        .setShopInfo(eComUserModel.getShopInfo())
                        .updateCookieAndAccessKey(eComUserModel.eComUser.token, "")
                        .setShopUserEcom(eComUserModel.eComUser));
                isLogin = true;
            }
            SharedPref.saveKeyIsNewApp(true);
        } else {
            if (!currentAccounts.isEmpty()) {
                for (Account item : currentAccounts) {
                    if (item.isActive()) {
                        isLogin = true;
                        break;
                    }
                }
            } else {
                isLogin = false;
            }
        }

        // A true relogin extra forces the login form even when an account looked active, and shows
        // a notice naming the stored accounts.
        if (getIntent().getExtras() != null) {
            String action = getString(R.string.bundle_key_is_relogin);
            if (getIntent().getExtras().containsKey(action)) {
                if (getIntent().getExtras().getBoolean(action)) {
                    isLogin = false;
                    showReloginNotify(currentAccounts);
                }
            }
        }

        // When logged in, showMainActivity starts MainActivity and finishes this screen, so none
        // of the login form listeners below are attached.
        if (isLogin) {
            showMainActivity();
        } else {
            mUsernameView = (GhtkEditText) findViewById(R.id.username);
            mUsernameView.setText(SharedPref.getKeyUser());
            mPasswordView = (GhtkEditText) findViewById(R.id.password);
            mPasswordView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                    // Both the custom R.id.login IME action and IME_NULL, which is sent for a
                    // hardware Enter key, start a login.
                    if (id == R.id.login || id == EditorInfo.IME_NULL) {
                        attemptLogin();
                        return true;
                    }
                    return false;
                }
            });

            mLoginTextView = (GhtkTextView) findViewById(R.id.login_button);
            mLoginTextView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stored banner shop data is cleared before each login started from the
                    // button.
                    BannerShopProModel.getINSTANCE(getApplicationContext()).removeAllShopModel();
                    attemptLogin();
                }
            });

            mForgotPasswordTextView = (GhtkTextView) findViewById(R.id.login_button_forgot_pass);
            mForgotPasswordTextView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showForgotPassword();
                }
            });

            mRegisterTextView = (GhtkTextView) findViewById(R.id.login_button_register);
            mRegisterTextView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty Shop is saved into the register model so the register screen starts
                    // from blank data.
                    ShopRegisterModel.getInstance(getApplicationContext()).saveShop(new Shop());
                    goRegisterScreen();
                }
            });
            mLoginFormView = findViewById(R.id.login_form);

            LinearLayout tipLayout = findViewById(R.id.layout_tip);
            tipLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTipScreen(true);
                }
            });

            LinearLayout funsiLayout = findViewById(R.id.layout_fun);
            funsiLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTipScreen(false);
                }
            });

            LinearLayout fastSingInLayout = findViewById(R.id.layout_fast_sign_in);
            fastSingInLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the camera permission is needed to scan the fast sign-in code.
                    String[] permissions = new String[]{
                            Manifest.permission.CAMERA,
                    };
                    Activity activity = currentActivity;

                    if (activity != null) {
                        if (PermissionUtils.hasPermissions(activity, permissions, SCAN_BAR_CODE_REQUEST_CODE)) {
                            // A pending shop register ID shows the needs-activation dialog instead
                            // of the scanner. Without the permission, the scanner opens from the
                            // permission result instead of here.
                            if (FastSignInController.instance(getApplicationContext()).getShopRegisterID() != null) {
                                NotifiExistShopNeedActiveDialogFragment.instance().show(getSupportFragmentManager(), "");
                            } else {
                                Intent scanBarcodeActivity = new Intent(getApplicationContext(), FastSignInActivity.class);
                                // Request code 1 for the scanner; onActivityResult reacts to
                                // result codes only, such as 3339 carrying a shopRegisterID.
                                startActivityForResult(scanBarcodeActivity, 1);
                            }
                        } else {
                            // Without the permission, the pending-activation dialog is still shown
                            // when a shop register ID exists.
                            if (FastSignInController.instance(getApplicationContext()).getShopRegisterID() != null) {
                                NotifiExistShopNeedActiveDialogFragment.instance().show(getSupportFragmentManager(), "");
                            }
                        }
                    }
                }
            });

            LinearLayout mapLayout = findViewById(R.id.layout_map);
            mapLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showMapScreen();
                }
            });

            LinearLayout QALayout = findViewById(R.id.layout_QA);
            QALayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showQAScreen();
                }
            });

            LinearLayout priceScreen = findViewById(R.id.layout_price);
            priceScreen.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPriceScreen();
                }
            });

            // Form setup ends by filling in the stored username and an empty password, showing the
            // offline popup if there is no connection, and setting the app version text.
            preFillUserData();
            checkInternetConnectionNotify();
            showAppInfo();

            setTitle("Acme Shop - Đăng kí");
        }
        // setOnEditorActionListener holds one listener, so this one replaces the listener set
        // above; from here on only IME_ACTION_GO starts a login, by clicking the login button so
        // banner data is cleared first. mPasswordView is null when the form was skipped for a
        // logged-in session.
        if (mPasswordView != null) {
            mPasswordView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                    if (id == EditorInfo.IME_ACTION_GO) {
                        if (mLoginTextView != null) {
                            mLoginTextView.performClick();
                        }
                        return true;
                    }
                    return false;
                }
            });
        }

        // The marketplace phone/OTP views below are set up on every launch, including when
        // showMainActivity already ran.
        confirmNumberTxt = findViewById(R.id.confirm_number_tv);
        // Both the confirm button and the resend link request an OTP for the number in the phone
        // field.
        confirmNumberTxt.setOnClickListener(view -> {
            getOTP();
        });
        resendOtpTxt = findViewById(R.id.resend_otp_tv);
        resendOtpTxt.setText(Html.fromHtml("<u>Gửi lại OTP</u>"));
        resendOtpTxt.setOnClickListener(view -> {
            getOTP();
        });

        mNormalLoginView = findViewById(R.id.normal_login_view);
        mMarketPlaceLoginView = findViewById(R.id.market_place_login_view);

        // The anonymous chat needs READ_PHONE_STATE; when it is missing, the channel is created
        // from the permission result instead.
        findViewById(R.id.layout_fast_open_chat).setOnClickListener(view -> {
            if (PermissionUtils.hasPermissions(this,
                    new String[]{
                            Manifest.permission.READ_PHONE_STATE
                    }, READ_PHONE_STATE_REQUEST_CODE)) {
                createIncognitoChannel();
            }
        });

        findViewById(R.id.activity_login_market_place).setOnClickListener(view -> {
            showMarketPlaceLogin();
        });
        findViewById(R.id.cancel_login_market_place_view).setOnClickListener(view -> {
            showNormalLoginView(true);
        });
        loginMarketPlaceView = findViewById(R.id.login_market_place_view);
        loginMarketPlaceView.setOnClickListener(view -> {
            loginMarketPlace();
        });
        mClearPhoneEdtIv = findViewById(R.id.clear_phone_iv);
        icon_bg = findViewById(R.id.icon_bg);
        // mMarketPlacePhoneEdt is assigned further down, but this lambda runs only on click, after
        // setupViews has finished.
        mClearPhoneEdtIv.setOnClickListener(view -> {
            mMarketPlacePhoneEdt.setText("");
        });
        Glide.with(this)
                .load(R.drawable.background_app_v2)
                .into(icon_bg);

        mMarketPlacePhoneEdt = findViewById(R.id.market_place_phone_edt);
        mMarketPlacePhoneEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The confirm button is enabled only from 10 characters up: a 9-digit number keeps
                // it disabled and a 10-digit one enables it. The clear icon shows whenever the
                // field is non-empty.
                if (editable.toString().length() >= 10) {
                    confirmNumberTxt.setBackgroundResource(R.drawable.bg_press_button_radius_primary);
                    confirmNumberTxt.setEnabled(true);
                } else {
                    confirmNumberTxt.setBackgroundResource(R.drawable.bg_press_button_radius_disable);
                    confirmNumberTxt.setEnabled(false);
                }
                if (StringUtils.isEmpty(editable.toString())) {
                    mClearPhoneEdtIv.setVisibility(View.GONE);
                } else {
                    mClearPhoneEdtIv.setVisibility(View.VISIBLE);
                }
            }
        });
        // Setting empty text fires the watcher added above, so the confirm button starts disabled
        // and the clear icon hidden.
        mMarketPlacePhoneEdt.setText("");

        mMarketPlaceOtpView = findViewById(R.id.otp_edit_view);
        mMarketPlaceOtpEdt = findViewById(R.id.market_place_otp_edt);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For both request codes, a single granted entry in grantResults counts as success; an
        // empty array counts as failure.
        switch (requestCode) {
            case SCAN_BAR_CODE_REQUEST_CODE: {
                boolean hasPermissionSuccess = false;
                if (grantResults.length > 0) {
                    for (int grantResult : grantResults) {
                        if (grantResult == PackageManager.PERMISSION_GRANTED) {
                            hasPermissionSuccess = true;
                            break;
                        }
                    }
                }
                if (hasPermissionSuccess) {
                    Intent scanBarcodeActivity = new Intent(getApplicationContext(), FastSignInActivity.class);
                    startActivityForResult(scanBarcodeActivity, 1);
                } else {
                    // Only the scanner path tells the user the permission was refused; the chat
                    // path does nothing on refusal.
                    showPopupMessage("Cấp quyền cho ứng dụng thất bại, vui lòng thử lại!!!");
                }
                break;
            }
            case READ_PHONE_STATE_REQUEST_CODE: {
                boolean hasPermissionSuccess = false;
                if (grantResults.length > 0) {
                    for (int grantResult : grantResults) {
                        if (grantResult == PackageManager.PERMISSION_GRANTED) {
                            hasPermissionSuccess = true;
                            break;
                        }
                    }
                }
                if (hasPermissionSuccess) {
                    createIncognitoChannel();
                }
                break;
            }
        }
    }

    private void showAppInfo() {
        GhtkTextView appInfo = findViewById(R.id.app_info);
        appInfo.setText("App Shop version 1.2.418");
    }

    /**
     * Shows the no-connection popup and returns false when offline, so callers such as
     * attemptLogin can stop early.
     */
    private boolean checkInternetConnectionNotify() {
        boolean isInternetConnected = Utils.isInternetConnected(this);
        if (!isInternetConnected) {
            showPopupMessage(getResources().getString(R.string.no_internet_connection_message));
            return false;
        }
        return true;
    }

    /**
     * With no accounts nothing is shown. With one account the notice is a plain message, and
     * closing it clears the active account. With two or more, only the first two names appear in a
     * confirm dialog. Both of its buttons reset request blocking and clear the active account; the
     * positive one then opens MainActivity and the negative one just dismisses.
     */
    private void showReloginNotify(List<Account> listAccount) {
        if (listAccount.size() == 0) {
            return;
        } else if (listAccount.size() == 1) {
            Account uninitializedAccount = listAccount.get(0);
            String message = getResources().getString(R.string.login_relogin_notification2) +
                    " <b>" + uninitializedAccount.getName() + "</b> " +
                    getResources().getString(R.string.login_relogin_notification);
            ShopMessageDialog.doCreate(this, getWindowManager())
                    .setMessage(message)
                    .setDialogCallback(dialog -> {
                        // Request blocking is reset and the active account removed when the
                        // single-account notice closes.
                        ApiUtils.getInstance().setBlockRequestResponseDefault();
                        SharedPref.removeCurrentActiveAccount();
                    }).show();
        } else {
            Account uninitializedAccount0 = listAccount.get(0);
            Account uninitializedAccount1 = listAccount.get(1);
            String message = getResources().getString(R.string.login_relogin_notification2) +
                    " <b>" + uninitializedAccount0.getName() + "</b> " +
                    getResources().getString(R.string.login_relogin_notification3) +
                    " <b>" + uninitializedAccount1.getName() + "</b>?";
            confirmDialog = GhtkConfirmDialog.instance(message, new GhtkConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onPositiveClick() {
                    ApiUtils.getInstance().setBlockRequestResponseDefault();
                    SharedPref.removeCurrentActiveAccount();
                    LoginActivity.this.showMainActivity();
                }

                @Override
                public void onNegativeClick() {
                    ApiUtils.getInstance().setBlockRequestResponseDefault();
                    SharedPref.removeCurrentActiveAccount();
                    confirmDialog.dismiss();
                }
            });
            showDialogFragment(confirmDialog);
        }
    }

    /**
     * Held in a field so the negative-click handler can dismiss it.
     */
    GhtkConfirmDialog confirmDialog;

    private void preFillUserData() {
        // Pre fill data with previous login info
        mUsernameView.setText(SharedPref.getKeyUser());
        mPasswordView.setText("");
    }

    /**
     * Attempts to sign in.
     */
    private void attemptLogin() {
        // The chat session id is cleared and the first-login flag set before validation, so both
        // change even if the form is rejected below.
        SharedPrefGChat.savePHPSESSID("");
        SharedPref.setKeyFirstLogin(true);
        // Reset errors.
        mUsernameView.setError(null);
        mPasswordView.setError(null);
        Utils.hideKeyboard(this);

        if (!checkInternetConnectionNotify()) return;

        // Store values at the time of the login attempt.
        final String email = mUsernameView.getText().toString().trim();
        final String password = mPasswordView.getText().toString().trim();

        Log.i(TAG, "email: " + email);

        boolean cancel = false;
        View focusView = null;

        // Check that a password was entered.
        if (TextUtils.isEmpty(password)) {
            mPasswordView.setError(getString(R.string.error_invalid_password));
            focusView = mPasswordView;
            cancel = true;
        }

        // Check that a user name was entered.
        if (TextUtils.isEmpty(email)) {
            mUsernameView.setError(getString(R.string.error_field_required));
            focusView = mUsernameView;
            cancel = true;
        }

        // Any progress dialog still open is closed before either branch.
        showProgressDialog(false);

        if (cancel) {
            // There was an error; don't attempt login and focus the
            // form field with an error.
            focusView.requestFocus();
        } else {
            // Show a progress spinner and perform the user login attempt.
            showProgressDialog(true, getString(R.string.waiting_for_login_message));

            // isRelogin records whether the same user as the one stored in EComUserModel is
            // signing in again.
            if (email.equals(EComUserModel.instance(getApplicationContext()).eComUser.username)) {
                isRelogin = true;
            } else {
                isRelogin = false;
            }
            // Resets request blocking and saves the typed username as the prefill for next time,
            // before the network call.
            ApiUtils.getInstance().setBlockRequestResponseDefault();
            SharedPref.setKeyUser(email);
            // checkLogin returns the shops behind these credentials; on success the incognito chat
            // flag is cleared and loginMultiAcc logs into each shop.
            LoginController.instance(getApplicationContext()).checkLogin(email, password, null, new GhtkCallback<List<Shop>>() {
                @Override
                public void onSuccess(List<Shop> result) {
                    showProgressDialog(false);
                    SharedPrefGChat.saveIsIncognito(false);
                    loginMultiAcc(result, email, password);
                }

                @Override
                public void onFailure(String message) {
                    showProgressDialog(false);
                    showPopupMessage(message);
                }
            });
        }
    }

    /**
     * Logs into every shop in result without waiting between calls, and relies on callback
     * counting to know when all are done. Example with three shops: each doLogin or doLoginMp
     * callback, success or failure, increments numberAccLogined, so the first two calls to
     * handingDataAfterLogin get isFinish false and return at once, and the third gets true. A shop
     * is new when no stored Account has the same shop code; only new shops whose login succeeds
     * are put in mShopTypeMap.
     */
    private void loginMultiAcc(List<Shop> result, String email, String password) {
        numberAccLogined = 0;
        if (result.isEmpty()) {
            showPopupMessage("data size 0");
            return;
        }
        showProgressDialog(true);
        for (Shop item : result) {
            // Stored accounts are re-read for each shop, before any of the asynchronous logins
            // below has reported back.
            List<Account> eComUsers = SharedPref.getAllAccounts();
            boolean isNewAccount = true;

            for (Account a : eComUsers) {
                if (a.getShopInfo().code.equals(item.code)) {
                    isNewAccount = false;
                    break;
                }

            }
            // Shops with no marketplace value or the value "ghtk" use the regular doLogin flow;
            // any other marketplace uses doLoginMp with its name.
            if (StringUtils.isEmpty(item.marketplace) || "ghtk".equals(item.marketplace)) {
                boolean finalIsNewAccount = isNewAccount;
                LoginController.instance(MyApplication.getInstance()).doLogin(email, password, new IFLoginNavigator() {
                    @Override
                    public void showMainScreen() {
                        numberAccLogined++;
                        if (finalIsNewAccount) {
                            mShopTypeMap.put(item.code, "ghtk");
                        }
                        // Passes true only when this is the last outstanding callback, the same as
                        // the == check in the other callbacks.
                        handingDataAfterLogin(email, numberAccLogined != result.size() ? false : true, result);
                    }

                    @Override
                    public void showRegisterScreen(User user) {
                        // A register-screen outcome counts as completed but does not mark the shop
                        // as new.
                        numberAccLogined++;
                        handingDataAfterLogin(email, numberAccLogined == result.size(), result);
                    }

                    @Override
                    public void loginFailure(String message) {
                        numberAccLogined++;
                        handingDataAfterLogin(email, numberAccLogined == result.size(), result);
                    }
                });
            } else {
                boolean finalIsNewAccount1 = isNewAccount;
                LoginController.instance(MyApplication.getInstance()).doLoginMp(email, password, item.marketplace, new GhtkCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        numberAccLogined++;
                        if (finalIsNewAccount1) {
                            mShopTypeMap.put(item.code, item.marketplace);
                        }
                        handingDataAfterLogin(email, numberAccLogined != result.size() ? false : true, result);
                    }

                    @Override
                    public void onFailure(String message) {
                        numberAccLogined++;
                        handingDataAfterLogin(email, numberAccLogined == result.size(), result);
                    }
                });
            }
        }
    }

    /**
     * Runs once per login round, after the last shop callback, and scans all stored accounts.
     * Accounts whose shop code is in mShopTypeMap are new. The first account met with
     * shop_status_id "3" stops the scan: all accounts are removed if it is the only one, otherwise
     * the current active one is removed, and the register screen opens for result with request
     * code 1212. Otherwise no new accounts keeps the existing active one, one new account becomes
     * active, and two or more make the first active and let the user pick.
     */
    private void handingDataAfterLogin(String email, boolean isFinish, List<Shop> result) {
        if (!isFinish) return;
        showProgressDialog(false);
        List<Account> eComUsers = SharedPref.getAllAccounts();
        List<Account> newAcc = new ArrayList<>();
        for (Account a : eComUsers) {
            if (mShopTypeMap.containsKey(a.getShopInfo().code)) {
                newAcc.add(a);
            }
            // This check covers every stored account, not only the new ones, so an older account
            // with status "3" also triggers the redirect.
            if (a.getShopInfo().shop_status_id.equals("3")) {
                if (SharedPref.getAllAccounts().size() == 1) {
                    SharedPref.removeAllShopAccount();
                } else {
                    SharedPref.removeCurrentActiveAccount();
                }
                Intent intent = new Intent(this, DetailActivity.class);
                intent.putExtra("type", "register");
                intent.putExtra("action", "1212");
                startActivityForResult(intent, 1212);
                return;
            }
        }

        // With no new accounts, the already active account stays active and its marketplace type
        // is saved. With no active account, the login is reported as failed.
        if (newAcc.isEmpty()) {
            // Example: if every shop returned was already stored, mShopTypeMap is empty and this
            // branch reuses the active account; with no active account the wrong-account message
            // is shown and the screen stays.
            Account activeAcc = SharedPref.getAccountActive();
            if (activeAcc == null) {
                mShopTypeMap.clear();
                showPopupMessage(getResources().getString(R.string.login_wrong_account_notification));
                return;
            }
            // The stored marketplace flag follows whichever account ends up active.
            SharedPref.saveTypeMarketPlace(activeAcc.isShopMarketPlace());
            finish();
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            mShopTypeMap.clear();
        } else if (newAcc.size() == 1) {
            Account newA = newAcc.get(0);
            SharedPref.changeAccountActive(newA);
            SharedPref.saveTypeMarketPlace(newA.isShopMarketPlace());
            finish();
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            mShopTypeMap.clear();
        } else {
            // The first new account is made active at once, so an active account exists even
            // before the user picks one in SelectAccountFragment.
            SharedPref.changeAccountActive(newAcc.get(0));
            numberAccLogined = 0;
            mShopTypeMap.clear();
            SelectAccountFragment.getInstance(newAcc)
                    .setOnSelectAccountCallback(eComUser -> {
                        // The picked account is passed to addAccount before its marketplace type
                        // is saved and MainActivity opens.
                        SharedPref.addAccount(eComUser);
                        SharedPref.saveTypeMarketPlace(eComUser.isShopMarketPlace());
                        finish();
                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    }).show(getSupportFragmentManager(), "Select Account");
        }
    }

    /**
     * Starts MainActivity as SINGLE_TOP, forwarding the "action_moshop" extra when this screen was
     * started with one, then finishes this screen; both paths return true.
     */
    private boolean showMainActivity() {
        Intent intent = getIntent();
        if (intent == null || intent.getStringExtra("action_moshop") == null) {
            Intent intent1 = new Intent(this, MainActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent1);
        } else {
            Intent intent1 = new Intent(this, MainActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent1.putExtra("action_moshop", intent.getStringExtra("action_moshop"));
            startActivity(intent1);
        }
        finish();
        return true;
    }

    private void showForgotPassword() {
        Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra("type", "forgetpwd");
        String userName = mUsernameView.getText().toString().trim();
        // The username is passed on only when it is non-empty and passes Utils.isValidEmail.
        if (!userName.equals("") && Utils.isValidEmail(userName)) {
            intent.putExtra("userName", userName);
        }
        startActivity(intent);
    }

    private void goRegisterScreen() {
        Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra("type", "register");
        // Request code 20022; onActivityResult reacts only to result codes.
        startActivityForResult(intent, 20022);
    }

    public void showTipScreen(Boolean tip) {
        Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra("type", "ghtk_tip");
        intent.putExtra("isTip", tip);
        startActivity(intent);
    }

    private void showMapScreen() {
        Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra("type", "map_screen");
        startActivity(intent);
    }

    public void showQAScreen() {
        Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra("type", "QA_screen");
        startActivity(intent);
    }

    public void showPriceScreen() {
        Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra("type", "price_screen");
        startActivity(intent);
    }

    /**
     * Closes the progress dialog and clears field errors; on failure it also empties and focuses
     * the password field and shows the wrong-account message.
     */
    public void finishUserLoginTask(boolean result) {
        showProgressDialog(false);

        mUsernameView.setError(null);
        mPasswordView.setError(null);

        if (result) {
            boolean hasNewVersion = showMainActivity();
            if (!hasNewVersion) {
                showPopupMessage(getResources().getString(R.string.login_mismatched_version_notification));
            }
        } else {
            // We need to clear the password filled
            mPasswordView.setText("");
            mPasswordView.requestFocus();
            showPopupMessage(getResources().getString(R.string.login_wrong_account_notification));
        }
    }

    // MARK: Others
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Branches on resultCode, not requestCode. 20023 with type "registersuccess" and 20033
        // with type "registerwait" each show a RegisterSuccessDialogFragment with their own text,
        // and 3339 with a shopRegisterID extra opens the OTP sign-in dialog for that id.
        if (resultCode == 20023) {
            if (data != null && data.hasExtra("type")) {
                String resultData = data.getExtras().getString("type");
                if (resultData.equals("registersuccess")) {
                    String welcomeString = "Chào mừng bạn!\n" +
                            "Bạn đã đăng ký thành công tài khoản shop.example\n\n" +
                            "Bạn có thể đăng nhập ngay để sử dụng dịch vụ của Acme hoặc bạn có thể:";
                    RegisterSuccessDialogFragment.newInstance(this, welcomeString).show(getSupportFragmentManager(), "");
                }
            }
        }
        if (resultCode == 20033) {
            if (data != null && data.hasExtra("type")) {
                String resultData = data.getExtras().getString("type");
                if (resultData.equals("registerwait")) {
                    String welcomeString = "Chào mừng bạn!\n" +
                            "Bạn đã đăng ký thành công tài khoản shop.example.\n" +
                            "Bộ phận CSKH sẽ liên hệ bạn (trong 24h) để xác nhận thông tin trước khi sử dụng dịch vụ.\n\n" +
                            "Ngay bây giờ, bạn có thể:";
                    RegisterSuccessDialogFragment.newInstance(this, welcomeString).show(getSupportFragmentManager(), "");
                }
            }
        }
        if (resultCode == 3339) {
            if (data != null && data.hasExtra("shopRegisterID")) {
                OtpSignInDialogFragment dialog = OtpSignInDialogFragment.instance(data.getExtras().getString("shopRegisterID"));
                // The OTP dialog cannot be dismissed with back or an outside touch.
                dialog.setCancelable(false);
                dialog.show(getSupportFragmentManager(), "");
            }
        }
    }

    private GhtkEditText mMarketPlacePhoneEdt;
    private GhtkEditText mMarketPlaceOtpEdt;
    private GhtkTextView confirmNumberTxt;
    private GhtkTextView resendOtpTxt;
    private View mNormalLoginView;
    private View mMarketPlaceLoginView;
    private View mMarketPlaceOtpView;
    private View loginMarketPlaceView;

    /**
     * Toggles between the normal form and the marketplace form. Going back to normal also hides
     * the OTP row and login button and empties the phone field, which through its watcher disables
     * confirm. Both directions remove pending handler posts, so a timer started by getOTP cannot
     * show the resend link later, and then hide the link.
     */
    private void showNormalLoginView(boolean show) {
        mNormalLoginView.setVisibility(show ? View.VISIBLE : View.GONE);
        mMarketPlaceLoginView.setVisibility(show ? View.GONE : View.VISIBLE);
        if (show) {
            mMarketPlaceOtpView.setVisibility(View.GONE);
            mMarketPlacePhoneEdt.setText("");
            loginMarketPlaceView.setVisibility(View.GONE);
        }
        mHandler.removeCallbacksAndMessages(null);
        resendOtpTxt.setVisibility(View.INVISIBLE);
    }

    /**
     * Opens AddAccountMpFragment in add-account mode; when it reports completion, this screen
     * finishes.
     */
    private void showMarketPlaceLogin() {
        AddAccountMpFragment addAccountMpFragment = AddAccountMpFragment.getInstance()
                .setAddAccountOption(true);
        addAccountMpFragment.setCallbackAddAccountFragment(new AddAccountMpFragment.CallbackAddAccountFragment() {
            @Override
            public void onFinnish() {
                finish();
            }
        });
        addAccountMpFragment.show(getSupportFragmentManager(), "AddShopMp");
    }

    /**
     * Sends the phone field and the OTP field as username and password; on success the app is
     * marked as marketplace and MainActivity replaces this screen.
     */
    private void loginMarketPlace() {
        showProgressDialog(true);
        String username = mMarketPlacePhoneEdt.getText().toString();
        String password = mMarketPlaceOtpEdt.getText().toString();
        LoginController.instance(getApplicationContext())
                .loginMarketPlace(username, password, true, new GhtkCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        showProgressDialog(false);
                        SharedPref.saveTypeMarketPlace(true);
                        finish();
                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onFailure(String message) {
                        showProgressDialog(false);
                        showPopupMessage(message);
                    }
                });
    }

    /**
     * Requests an OTP for the phone field's text and shows the server message in either case. Only
     * on success is the OTP field expanded and focused, the confirm button swapped for the login
     * button, and the resend link revealed after 10 * 1000 ms, i.e. 10 seconds.
     */
    private void getOTP() {
        showProgressDialog(true);
        String username = mMarketPlacePhoneEdt.getText().toString();
        LoginController.instance(getApplicationContext())
                .getOtpMarketPlace(username, new GhtkCallback<EComRequestResult>() {
                    @Override
                    public void onSuccess(EComRequestResult result) {
                        showProgressDialog(false);
                        showPopupMessage(result.msg);
                        if (result.success) {
                            ViewUtils.expand(mMarketPlaceOtpView);
                            mMarketPlaceOtpEdt.requestFocus();
                            confirmNumberTxt.setVisibility(View.GONE);
                            loginMarketPlaceView.setVisibility(View.VISIBLE);
                            mHandler.postDelayed(() -> resendOtpTxt.setVisibility(View.VISIBLE), 10 * 1000);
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
     * Requests an anonymous chat token for this device's id on a worker thread. On success it
     * stores the access and refresh tokens from the response's "data" object, sets the incognito
     * flag and opens the channel list. An unsuccessful result shows nothing, and an error is only
     * logged.
     */
    private void createIncognitoChannel() {
        String dvice_id = DeviceUtils.getDeviceId(this);
        Single<Response<ResponseBody>> rxSingle = ServiceBuilder.getServiceGChat()
                .getAccessSaveTokenV3Rx("incognito", dvice_id);
        GchatApplicationContext.getInstance().getWorkerThreadManager()
                .doOnWorkerThreadWithCallback(rxSingle, new OnCompleted<gchat.ghtk.gservice.model.EComRequestResult>() {
                    @Override
                    public void onFinish(gchat.ghtk.gservice.model.EComRequestResult result) {
                        if (result.success) {
                            // chay vao day la success
                            JSONObject dataJSON = BaseObject.getJSONObjectFromJSON("data", result.jsonObject);
                            String token = BaseObject.getStringFromJSON("access_token", dataJSON);
                            String refreshToken = BaseObject.getStringFromJSON("refresh_token", dataJSON);
                            SharedPrefGChat.saveTokenGChat(token);
                            SharedPrefGChat.saveRefreshTokenGChat(refreshToken);
                            SharedPrefGChat.saveIsIncognito(true);
                            startActivity(new Intent(LoginActivity.this, ListChannelActivity.class));
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        Log.e("@@@@@", "check update app failed");
                    }
                });
    }

    /**
     * Posts the MAC address as resource_key with resource_type "ecom" to the chat domain's
     * incognito info endpoint, builds a Conversation from the response's "data" object and opens
     * it. A response without that object raises JSONException, which is caught and only printed.
     */
    private void getInfoChannelIncognito() {
        String macAddr = Internet.getMacAddr();
        RequestParam requestParamWeb = new RequestParam();
        requestParamWeb.addParam("resource_key", macAddr);
        requestParamWeb.addParam("resource_type", "ecom");

        getBasControllerX().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT,
                BaseController.TYPE_METHOD.POST_METHOD,
                true, "/api/channel/incognito/info",
                requestParamWeb, new CallbackModel() {
                    @Override
                    public void onFinish(gchat.ghtk.gservice.model.EComRequestResult result) {
                        try {
                            JSONObject dataJSON = result.jsonObject.getJSONObject("data");
                            Conversation channel = new Conversation(dataJSON);
                            startChannelDetail(channel);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("@@@@", "onFailure1");
                    }
                });
    }


    /**
     * The conversation is flagged with setStartFromC2C and passed as Gson JSON in the
     * "channel_chat_obj" extra.
     */
    private void startChannelDetail(Conversation channel) {
        channel.setStartFromC2C(true);
        Intent intent = new Intent(getApplicationContext(), ExternalChatDetailsActivity.class);
        String json = new Gson().toJson(channel);
        intent.putExtra("channel_chat_obj", json);
        startActivity(intent);
    }

    /**
     * When the shop's status id is "3", opens the register screen with action "1212" for result,
     * the same redirect handingDataAfterLogin uses; other statuses do nothing.
     */
    private void checkStatusAcc(Shop shop) {
        if (shop.shop_status_id.equals("3")) {
            Intent intent = new Intent(this, DetailActivity.class);
            intent.putExtra("type", "register");
            intent.putExtra("action", "1212");
            startActivityForResult(intent, 1212);
        }
    }
}
