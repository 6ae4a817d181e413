/*
 * Runs a full-screen dialog for adding an account, either by username and password or by phone
 * number and OTP for a marketplace shop type picked from a list. setupViews fills the shop type
 * list and wires the input watchers, and picking a type switches between the password panel and
 * the OTP panel. The password path calls checkLogin, then logs into every returned shop at once,
 * counting callbacks in numberAccLogined and recording newly seen shops in mShopTypeMap;
 * handingDataAfterLogin acts once all have answered. Paths that succeed start MainActivity and
 * finish the host activity, and otherwise onDismiss tells the listener whether the active shop
 * changed.
 */
package com.solriVia.EComShop.Account;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solriVia.EComShop.Activities.DetailActivity;
import com.solriVia.EComShop.Activities.MainActivity;
import com.solriVia.EComShop.ApiServices.Retrofit.ApiUtils;
import com.solriVia.EComShop.Controllers.LoginController;
import vn.obtenia.ghtk_pro.MyApplication;
import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.Interfaces.IFLoginNavigator;
import com.solriVia.EComShop.Models.SharedPref;
import com.solriVia.EComShop.Objects.Account;
import com.solriVia.EComShop.Objects.EComRequestResult;
import com.solriVia.EComShop.Objects.ShopType2;
import com.solriVia.EComShop.Objects.User;
import com.solriVia.EComShop.R;
import com.bradenex.utils.ViewUtils;
import com.bradenex.orderprocess.fragment.registeracc.model.Shop;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.ui.Utils.Device;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class AddAccountMpV2Fragment extends BaseDialogFragment {

    @BindView(R.id.market_place_phone_edt)
    GhtkEditText mMarketPlacePhoneEdt;
    @BindView(R.id.clear_phone_iv)
    ImageView mClearPhoneEdtIv;
    @BindView(R.id.market_place_otp_edt)
    GhtkEditText mMarketPlaceOtpEdt;
    @BindView(R.id.message_server_otp_tv)
    GhtkTextView mMessageServerOtpTv;
    @BindView(R.id.edit_phone_view)
    View mMarketPlaceEditPhoneView;
    @BindView(R.id.otp_edit_view)
    View mMarketPlaceOtpView;

    @BindView(R.id.market_place_login_view)
    View mMarketPlaceLoginView;

    @BindView(R.id.login_market_place_view)
    View loginMarketPlaceBtn;
    @BindView(R.id.confirm_number_tv)
    GhtkTextView confirmNumberTxt;
    @BindView(R.id.resend_otp_tv)
    GhtkTextView resendOtpTxt;

    @BindView(R.id.fragment_add_acc_edt_username)
    GhtkEditText mEdtUsername;
    @BindView(R.id.fragment_add_acc_edt_password)
    GhtkEditText mEdtPassword;
    @BindView(R.id.normal_login_view)
    View mNormalLoginView;
    @BindView(R.id.clear_username_iv)
    View mClearUsernameIv;

    @BindView(R.id.list_shop_type_rv)
    RecyclerView mListShopTypeRv;
    @BindView(R.id.press_to_back)
    GhtkTextView mPressToBackTv;
    @BindView(R.id.press_to_next)
    GhtkTextView mPressToNextTv;
    @BindView(R.id.selected_shop_type_view)
    View mSelectedShopTypeView;
    @BindView(R.id.select_shop_type_title_view)
    View mOptionSelectShopTypeView;
    @BindView(R.id.title_shop_tv)
    GhtkTextView mTitleShopSelectedTv;
    @BindView(R.id.shop_type_selected_iv)
    ImageView mShopTypeSelectedIv;
    @BindView(R.id.login_by_email_view)
    View mLoginByEmailView;
    @BindView(R.id.login_by_otp_view)
    View mLoginByOtpView;

    ShopTypeOptionAdapter mShopTypeOptionAdapter;
    List<ShopType2> mShopTypes;
    /**
     * Callbacks returned so far in the current loginMultiAcc round, compared with the shop count
     * to find the last one.
     */
    int numberAccLogined = 0;
    /**
     * Maps shop code to marketplace name, filled only for shops that were not saved before and
     * whose login succeeded; handingDataAfterLogin uses its keys to pick out the new accounts.
     */
    private Map<String, String> mShopTypeMap = new HashMap<>();
    /**
     * Schedules the delayed appearance of the resend-OTP link.
     */
    private Handler mHandler = new Handler();
    private OnDismissListener mOnDismissListener;
    /**
     * Stays true until a login path moves on to MainActivity; while it is true, onDismiss reports
     * to mOnDismissListener.
     */
    boolean dissmissDonothing = true;
    /**
     * Shop type sent to checkLogin; a blank ShopType2 until the user picks an entry from the list.
     */
    private ShopType2 mCurrentShopType = new ShopType2();

    /**
     * Active shop id captured in setupViews, compared in onDismiss to tell whether the active
     * account changed.
     */
    private String oldShopId = "";

    /**
     * Closes the dialog; onDismiss still runs and may notify the listener.
     */
    @OnClick(2131296884)
    public void back() {
        this.dismiss();
    }


    /**
     * Swaps the username panel for the marketplace OTP panel and shows the link that switches
     * back.
     */
    @OnClick(R.id.login_by_otp_view)
    public void showLoginOtpView() {
        mLoginByOtpView.setVisibility(View.GONE);
        mLoginByEmailView.setVisibility(View.VISIBLE);

        mNormalLoginView.setVisibility(View.INVISIBLE);
        mMarketPlaceLoginView.setVisibility(View.VISIBLE);
    }

    /**
     * Reverse of showLoginOtpView: brings back the username and password panel and offers the OTP
     * link again.
     */
    @OnClick(R.id.login_by_email_view)
    public void showLoginEmailView() {
        mLoginByOtpView.setVisibility(View.VISIBLE);
        mLoginByEmailView.setVisibility(View.GONE);

        mMarketPlaceLoginView.setVisibility(View.GONE);
        mNormalLoginView.setVisibility(View.VISIBLE);
    }

    /**
     * Reopens the shop type list; picking an item collapses it again and restores the selected
     * header.
     */
    @OnClick(R.id.selected_shop_type_view)
    public void expandListShop() {
        mOptionSelectShopTypeView.setVisibility(View.VISIBLE);
        mSelectedShopTypeView.setVisibility(View.GONE);
        ViewUtils.expand(this.mListShopTypeRv);
    }

    /**
     * Opens DetailActivity in register mode under request code 20022.
     */
    @OnClick(2131297388)
    public void goRegisterScreen() {
        Intent intent = new Intent(MyApplication.getInstance(), DetailActivity.class);
        intent.putExtra("type", "register");
        startActivityForResult(intent, 20022);
    }


    /**
     * Plain factory; attach a dismiss listener afterwards through setOnDismissListener.
     */
    public static AddAccountMpV2Fragment getInstance() {
        return new AddAccountMpV2Fragment();
    }

    @OnClick(2131297387)
    public void doLoginGhtk() {
       loginGhtk();
    }

    /**
     * Checks the inputs in order (username, password, connectivity) and stops at the first
     * problem, so only one error shows at a time.
     */
    private void loginGhtk() {
        Device.hideKeyboard(getActivity());
        String strUsername = mEdtUsername.getText().toString().trim();
        // Both inputs are trimmed first, so a value made only of spaces counts as empty.
        if (strUsername.equals("")) {
            mEdtUsername.setError("Hãy nhập thông tin");
            return;
        }
        String strPassword = mEdtPassword.getText().toString().trim();
        if (strPassword.equals("")) {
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
        // The shop list returned by checkLogin drives loginMultiAcc; on failure the server message
        // is shown and no state changes.
        LoginController.instance(MyApplication.getInstance()).checkLogin(strUsername, strPassword, mCurrentShopType, new GhtkCallback<List<Shop>>() {
            @Override
            public void onSuccess(List<Shop> shops) {
                showProgressDialog(false);
                loginMultiAcc(shops, strUsername, strPassword);
            }

            @Override
            public void onFailure(String errorMessage) {
                showProgressDialog(false);
                showPopupMessage(errorMessage);
            }
        });
    }

    /**
     * Starts one login per shop without waiting between them; each callback bumps the shared
     * counter and calls handingDataAfterLogin, which returns early until the count reaches
     * shops.size().
     */
    private void loginMultiAcc(List<Shop> shops, String username, String password) {
        numberAccLogined = 0;
        // An empty list ends here with a message and never reopens the progress dialog.
        if (shops.isEmpty()) {
            showPopupMessage("data size 0");
            return;
        }

        showProgressDialog(true);
        for (Shop shop : shops) {
            boolean isNewAccount = true;
            // A shop is new when no saved account has the same shop code; the flag later decides
            // whether its success is recorded in mShopTypeMap.
            for (Account account : SharedPref.getAllAccounts()) {
                if (account.getShopInfo().code.equals(shop.code)) {
                    isNewAccount = false;
                    break;
                }
            }

            // Shops with a marketplace value other than ghtk log in through doLoginMp; a blank
            // value or ghtk goes through doLogin.
            if (!StringUtils.isEmpty(shop.marketplace) && !"ghtk".equals(shop.marketplace)) {

                // Copied into an effectively final local so the anonymous callback can capture it.
                boolean finalIsNewAccount = isNewAccount;
                LoginController.instance(MyApplication.getInstance()).doLoginMp(username, password, shop.marketplace, new GhtkCallback<String>() {
                    @Override
                    public void onSuccess(String obj) {
                        // Success and failure both count, so with three shops where the second
                        // fails, the third callback to return still passes done as true.
                        numberAccLogined++;
                        if (finalIsNewAccount) {
                            mShopTypeMap.put(shop.code, shop.marketplace);
                        }

                        handingDataAfterLogin(username, numberAccLogined == shops.size(), shops);
                    }

                    @Override
                    public void onFailure(String error) {
                        // A failed marketplace login counts toward completion but leaves
                        // mShopTypeMap untouched.
                        numberAccLogined++;
                        handingDataAfterLogin(username, numberAccLogined == shops.size(), shops);
                    }
                });
            } else {
                boolean finalIsNewAccount1 = isNewAccount;
                LoginController.instance(MyApplication.getInstance()).doLogin(username, password, new IFLoginNavigator() {
                    @Override
                    public void showMainScreen() {
                        numberAccLogined++;
                        if (finalIsNewAccount1) {
                            mShopTypeMap.put(shop.code, "ghtk");
                        }
                        handingDataAfterLogin(username, numberAccLogined == shops.size(), shops);
                    }

                    @Override
                    public void showRegisterScreen(User user) {
                        numberAccLogined++;
                        handingDataAfterLogin(username, numberAccLogined == shops.size(), shops);
                    }

                    @Override
                    public void loginFailure(String error) {
                        numberAccLogined++;

                        handingDataAfterLogin(username, numberAccLogined == shops.size(), shops);

                    }
                });
            }
        }
    }

    /**
     * Acts only on the last callback of a round, then decides the next screen from how many saved
     * accounts belong to the newly recorded shops.
     */
    private void handingDataAfterLogin(String username, boolean done, List<Shop> shops) {
        if (!done) {
            return;
        }

        showProgressDialog(false);
        List<Account> accounts = SharedPref.getAllAccounts();

        List<Account> newAccounts = new ArrayList<>();
        // Goes through all saved accounts after the logins, so accounts the logins stored are
        // matched by shop code against mShopTypeMap.
        for (Account account : accounts) {
            if (mShopTypeMap.containsKey(account.getShopInfo().code)) {
                newAccounts.add(account);
            }
        }

        // No new account: the current active account's marketplace flag is saved and the app moves
        // straight to MainActivity.
        if (newAccounts.isEmpty()) {
            SharedPref.saveTypeMarketPlace(SharedPref.getAccountActive().isShopMarketPlace());
            dissmissDonothing = false;
            if (getActivity() != null) {
                getActivity().finish();
            }

            startActivity(new Intent(MyApplication.getInstance(), MainActivity.class));
        } else if (newAccounts.size() == 1) {
            Account account = newAccounts.get(0);
            SharedPref.changeAccountActive(account);
            SharedPref.saveTypeMarketPlace(account.isShopMarketPlace());
            dissmissDonothing = false;
            if (getActivity() != null) {
                getActivity().finish();
            }
            startActivity(new Intent(MyApplication.getInstance(), MainActivity.class));
            return;
        } else {

            // Several new accounts: the first becomes active before the user chooses, and the
            // counter and map are reset so a later round starts empty.
            SharedPref.changeAccountActive(newAccounts.get(0));
            numberAccLogined = 0;
            mShopTypeMap.clear();
            // The chosen account is added, its marketplace flag saved and MainActivity started;
            // dissmissDonothing goes false so the dismiss listener is not called afterwards.
            SelectAccountFragment.getInstance(newAccounts).setOnSelectAccountCallback(account -> {
                SharedPref.addAccount(account);
                SharedPref.saveTypeMarketPlace(account.isShopMarketPlace());
                startActivity(new Intent(MyApplication.getInstance(), MainActivity.class));
                dissmissDonothing = false;
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }).show(getFragmentManager(), "Select Account");

        }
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
     * Sending the first OTP and resending it both run the same request.
     */
    @OnClick({R.id.confirm_number_tv, R.id.resend_otp_tv})
    public void getOtpEvent() {
        getOtp();
    }

    private void getOtp() {
        showProgressDialog(true);
        String phone = mMarketPlacePhoneEdt.getText().toString();
        // Uses the type currently selected in the adapter rather than mCurrentShopType.
        LoginController.instance(MyApplication.getInstance()).getOtpMarketPlace(phone, mShopTypeOptionAdapter.getTypeSelected(), new GhtkCallback<EComRequestResult>() {
            @Override
            public void onSuccess(EComRequestResult result) {
                showProgressDialog(false);
                if (result.success) {
                    // The phone number is shown in bold through Html.fromHtml.
                    String text = "Mã OTP đã được gửi vào số điện thoại <b>" + phone + "</b>";
                    mMessageServerOtpTv.setText(Html.fromHtml(text));
                    mMarketPlaceEditPhoneView.setVisibility(View.GONE);
                    ViewUtils.expand(mMarketPlaceOtpView);
                    mMarketPlaceOtpEdt.requestFocus();
                    confirmNumberTxt.setVisibility(View.GONE);

                    loginMarketPlaceBtn.setVisibility(View.VISIBLE);
                    // The login button appears disabled; the OTP watcher enables it once six
                    // characters are typed.
                    loginMarketPlaceBtn.setEnabled(false);

                    // The resend link shows only after 10000 ms, that is ten seconds after a
                    // successful send.
                    mHandler.postDelayed(() -> {
                        resendOtpTxt.setVisibility(View.VISIBLE);
                    }, 10000);
                } else {
                    showPopupMessage(result.msg);
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                showProgressDialog(false);
                showPopupMessage(errorMessage);
            }
        });
    }

    @OnClick(R.id.login_market_place_view)
    public void loginMarketPlaceEvent() {
        loginMarketPlace();
    }

    /**
     * Checks no input lengths itself; it relies on the button being enabled only after the OTP
     * watcher sees six characters.
     */
    private void loginMarketPlace() {
        Device.hideKeyboard(getActivity());
        if (!Device.instance(getActivity()).isInternetConnection()) {
            showPopupMessage("Không có kết nối Internet vui lòng thử lại");
            return;
        }

        showProgressDialog(true);
        String phone = mMarketPlacePhoneEdt.getText().toString();
        String otp = mMarketPlaceOtpEdt.getText().toString();
        LoginController.instance(MyApplication.getInstance()).loginMarketPlace(phone, otp, mShopTypeOptionAdapter.getTypeSelected(), true, new GhtkCallback<String>() {
            @Override
            public void onSuccess(String text) {
                showProgressDialog(false);
                // Marks the session as marketplace before MainActivity starts.
                SharedPref.saveTypeMarketPlace(true);
                Intent intent = new Intent(MyApplication.getInstance(), MainActivity.class);
                startActivity(intent);
                dissmissDonothing = false;
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                showProgressDialog(false);
                showPopupMessage(errorMessage);
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_add_account_mp_v2;
    }

    @Override
    protected float setHeight() {
        return 1.0f;
    }

    @Override
    protected float setWidth() {
        return 1.0f;
    }

    @Override
    protected void setupViews(View mRootView) {
        // Captured before any login, so onDismiss can compare it with whatever account is active
        // at close.
        oldShopId = SharedPref.getAccountActive().getShopId();
        mMarketPlacePhoneEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The confirm button turns on at ten characters: nine typed leaves it disabled,
                // the tenth enables it, and deleting one disables it again.
                if (s.toString().length() >= 10) {
                    confirmNumberTxt.setBackgroundResource(R.drawable.bg_press_button_radius_primary);
                    confirmNumberTxt.setEnabled(true);
                } else {
                    confirmNumberTxt.setBackgroundResource(R.drawable.bg_press_button_radius_disable);
                    confirmNumberTxt.setEnabled(false);
                }

                // The clear icon appears as soon as any text is present.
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
                // Six or more characters enable login; shorter input disables it and restores the
                // disabled background.
                if (s.toString().length() >= 6) {
                    loginMarketPlaceBtn.setEnabled(true);
                    loginMarketPlaceBtn.setBackgroundResource(R.drawable.bg_press_button_radius_primary);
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

        // setupShopOption must run first, since getShopOptionList appends to the list and notifies
        // the adapter it creates.
        setupShopOption();
        getShopOptionList();
        mPressToBackTv.setText(Html.fromHtml("<u>Bấm để đăng nhập bằng OTP</u>"));
        mPressToNextTv.setText(Html.fromHtml("<u>Bấm để đăng nhập bằng tài khoản</u>"));
    }

    private void getShopOptionList() {
        showProgressDialog(true);
        LoginController.instance(MyApplication.getInstance()).getMarketPlaceList(new GhtkCallback<List<ShopType2>>() {
            @Override
            public void onSuccess(List<ShopType2> obj) {
                showProgressDialog(false);
                // Server entries are appended after the default entry added in setupShopOption.
                mShopTypes.addAll(obj);
                mShopTypeOptionAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String errorMessage) {
                showProgressDialog(false);
                showPopupMessage(errorMessage);
            }

        });
    }

    private void setupShopOption() {
        mShopTypes = new ArrayList<>();
        // A blank ShopType2 is always the first entry, before the server list arrives.
        mShopTypes.add(new ShopType2());
        mShopTypeOptionAdapter = new ShopTypeOptionAdapter(mShopTypes).setOnItemClickListener(ShopType2 -> {
            // The GHTK type hides both toggle links, so only the username panel is reachable;
            // other types show the OTP panel with a link to switch to username login.
            if (ShopType2.isShopGHTK()) {
                mMarketPlaceLoginView.setVisibility(View.GONE);
                ViewUtils.expand(this.mNormalLoginView);
                mLoginByEmailView.setVisibility(View.GONE);
                mLoginByOtpView.setVisibility(View.GONE);
            } else {
                mNormalLoginView.setVisibility(View.INVISIBLE);
                ViewUtils.expand(this.mMarketPlaceLoginView);
                mLoginByEmailView.setVisibility(View.VISIBLE);
                mLoginByOtpView.setVisibility(View.GONE);
            }
            // All four inputs are cleared so text typed for one shop type is not sent with
            // another.
            mEdtUsername.setText("");
            mEdtPassword.setText("");
            mMarketPlaceOtpEdt.setText("");
            mMarketPlacePhoneEdt.setText("");
           // Later used by loginGhtk as the shop type for checkLogin.
           this.mCurrentShopType = ShopType2;
            //hide list shop type option
            ViewUtils.collapse(this.mListShopTypeRv);

            //show selected shop to top
            mSelectedShopTypeView.setVisibility(View.VISIBLE);
            mOptionSelectShopTypeView.setVisibility(View.GONE);

            // Copies the picked item's icon and name into the collapsed header.
            ShopType2.setIconView(mShopTypeSelectedIv);
            mTitleShopSelectedTv.setText(ShopType2.getName());
        });
        mListShopTypeRv.setAdapter(mShopTypeOptionAdapter);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        // Notifies only when no login path has taken over; a null oldShopId is always reported as
        // changed.
        if (mOnDismissListener != null && dissmissDonothing) {
            if (oldShopId == null) {
                mOnDismissListener.onDimissListener(true);
            } else {
                // Reports true when the active shop id differs from the one captured in
                // setupViews, for example after a select-account pick.
                mOnDismissListener.onDimissListener(!oldShopId.equals(SharedPref.getAccountActive().getShopId()));

            }
        }
        super.onDismiss(dialog);
    }

    /**
     * Returns this so the call can be chained after getInstance.
     */
    public AddAccountMpV2Fragment setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
        return this;
    }

    /**
     * Receives whether the active account's shop id changed while the dialog was open.
     */
    public interface OnDismissListener {
        void onDimissListener(boolean isChanged);
    }
}
