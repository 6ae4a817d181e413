/*
 * Shows the active account's shop details and lets the user edit the shop email, change the
 * password, log out, or add, manage and switch accounts. setupViews first copies the shop from the
 * active account in SharedPref into shopEntity, then initView and initData fill the views from it
 * and start an asynchronous load of pickup addresses into a list that backs the adapter. Saving
 * the email writes the new value back into the stored account and redraws the views. Logout, a
 * successful account add, closing account management and switching accounts all end by launching
 * LoginActivity.
 */
package com.solriVia.EComShop.Fragments.ShopFragment.marketplace;

import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solriVia.EComShop.Account.AddAccountMpV2Fragment;
import vn.obtenia.ghtk_pro.Account.ManageListAccountFragment;
import com.solriVia.EComShop.Activities.LoginActivity;
import com.solriVia.EComShop.Adapters.AddressAdapter;
import com.solriVia.EComShop.Controllers.LoginController;
import com.solriVia.EComShop.Controllers.NotifiPopupController;
import com.solriVia.EComShop.Controllers.ShopController;
import vn.obtenia.ghtk_pro.MyApplication;
import vn.obtenia.ghtk_pro.Fragments.BaseFragment;
import com.solriVia.EComShop.Fragments.Dialogs.App.ConfirmCommonDialogFragment;
import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.Interfaces.OnActionAccCallback;
import com.solriVia.EComShop.Models.SharedPref;
import com.solriVia.EComShop.Objects.Account;
import com.solriVia.EComShop.R;
import vn.obtenia.ghtk_pro.Views.PopupOver.PopupManageAccount;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.fragment.registeracc.model.Shop;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.google.firebase.messaging.FirebaseMessaging;

import gchat.ghtk.gservice.model.PickAddress;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class ShopInfoMarketplaceFragment extends BaseFragment {

    /**
     * Single shared instance handed out by getInstance; it is created on first request and reused
     * after that.
     */
    public static ShopInfoMarketplaceFragment mInstance;

    @BindView(R.id.fragment_shop_info_txt_shopname)
    GhtkTextView mShopNameTv;

    @BindView(R.id.fragment_shop_info_txt_tel)
    GhtkTextView mShopTelTv;

    @BindView(R.id.fragment_shop_info_txt_email)
    GhtkEditText mShopMailEdt;

    @BindView(R.id.clear_email_iv)
    ImageView mClearEmailIv;

    @BindView(R.id.edit_email_btn)
    GhtkTextView mEditEmailBtn;

    @BindView(R.id.fragment_shop_info_txt_pick_address)
    View mNoPickAddressView;

    @BindView(R.id.pick_address_rv)
    RecyclerView mPickAddressRv;

    @BindView(R.id.fragment_shop_info_btn_logout)
    GhtkTextView mShopMpLogoutBtn;

    @BindView(R.id.fragment_shop_info_txt_app_version)
    GhtkTextView mAppVersionTv;

    @BindView(R.id.edit_password_btn)
    GhtkTextView mEcitPasswordBtn;

    @BindView(R.id.fragment_list_notification_manage_account_btn)
    ImageView mManageAccountBtn;

    @BindView(R.id.account_name_tv)
    GhtkTextView mAccountNameTv;

    @BindView(R.id.switch_account_view)
    View mSwitchAccView;

    PopupManageAccount popupManageAccount;
    /**
     * Placeholder until setupViews replaces it with the active account's shop, which initData and
     * setupIconAccount read.
     */
    Shop shopEntity = new Shop();
    /**
     * Backing list held by mPickAddressAdapter; it is refilled in place so the adapter sees the
     * new items.
     */
    private List<PickAddress> mPickAddresses;
    private AddressAdapter mPickAddressAdapter;
    private OnActionAccCallback mOnActionAccCallback;


    /**
     * Returns the same fragment on every call as long as mInstance stays non-null.
     */
    public static ShopInfoMarketplaceFragment getInstance() {
        if (mInstance == null) {
            mInstance = new ShopInfoMarketplaceFragment();
        }
        return mInstance;
    }

    @OnClick(R.id.edit_password_btn)
    public void openChangePassword() {
        showDialogFragment(ChangePasswordFragment.getInstance());
    }

    /**
     * The push topic is unsubscribed before the server logout, so the device stops getting this
     * account's topic messages. Server success and server failure both drop the account locally
     * and restart at the login screen.
     */
    @OnClick(R.id.fragment_shop_info_btn_logout)
    public void doLogout(View view) {
        Account account = SharedPref.getAccountActive();
        try {
            Log.e("@@@@@@", "unsubscribeTopics");
            // Inside a try so a null account or a messaging error cannot stop the logout that
            // follows.
            FirebaseMessaging.getInstance().unsubscribeFromTopic(account.getSubcribeTopic());
        } catch (Exception e) {
            e.printStackTrace();
        }
        showProgressDialog(true);
        LoginController.instance(MyApplication.getInstance()).logoutAccount(account, new GhtkCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                showProgressDialog(false);
                SharedPref.removeAccount(account);

                Intent loginIntent = new Intent(getContext(), LoginActivity.class);
                // NEW_TASK together with CLEAR_TASK removes every existing activity, so Back
                // cannot return to screens of the signed-out account.
                loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(loginIntent);
            }

            @Override
            public void onFailure(String message) {
                showProgressDialog(false);
                // The local account is removed even when the server call fails, so the user is
                // still signed out on the device; this removes whichever account is active when
                // the callback runs.
                SharedPref.removeAccount(SharedPref.getAccountActive());

                Intent loginIntent = new Intent(getContext(), LoginActivity.class);
                loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(loginIntent);
            }
        });
        // Logged as soon as the request starts, before its result is known.
        OnSingleClickListener.addActionLog(view, new ActionLogModel(MyApplication.userId, "shop_info", "_logout", "Thông tin shop"));
    }

    @OnClick(R.id.clear_email_iv)
    public void clearEmail() {
        mShopMailEdt.setText("");
    }

    /**
     * Builds the account popup with its add, manage and change actions, shows it anchored to the
     * tapped view, then asks for notification counts asynchronously to fill it in.
     */
    @OnClick(R.id.switch_account_view)
    public void showPopupManageAcc(View v) {
        // Without an attached activity there is nothing to anchor the popup to, so the tap is
        // ignored.
        if (getActivity() == null) {
            return;
        }
        popupManageAccount = new PopupManageAccount(getContext())
                .setOnActionItemClickListener(new PopupManageAccount.OnActionItemClickListener() {
                    @Override
                    public void onAddAccount() {
                        final AddAccountMpV2Fragment fragment = AddAccountMpV2Fragment.getInstance()
                                .setOnDismissListener(isSuccess -> {
                                    if (isSuccess) {
                                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                    }
                                });
                        showDialogFragment(fragment);
                        ActionLogModel actionLogModel = new ActionLogModel(MyApplication.userId, "shop_info", "_switch_account", "Thông tin shop");
                        OnSingleClickListener.addActionLog(v, actionLogModel);
                    }

                    @Override
                    public void onManageAccount() {
                        final ManageListAccountFragment fragment = ManageListAccountFragment.getInstance()
                                .setOnDismissListener(() -> {
                                    Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
                                    loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(loginIntent);
                                    OnSingleClickListener.addActionLog(v, new ActionLogModel(MyApplication.userId, "shop_info", "_switch_account", "Thông tin shop"));
                                });
                        showDialogFragment(fragment);
                    }

                    @Override
                    public void onChangeAccount(final vn.obtenia.ghtk_pro.Objects.Account account) {
                        final vn.obtenia.ghtk_pro.Objects.Account accountActive = vn.obtenia.ghtk_pro.SharedPref.SharedPref.getAccountActive();
                        if (accountActive == null || !account.checkSameAccount(accountActive)) {
                            final ConfirmCommonDialogFragment confirmCommonDialogFragment = ConfirmCommonDialogFragment.newInstance("Bạn muốn đăng nhập tài khoản \"" + account.getName() + "\" ?")
                                    .setOkTxt("Đăng nhập")
                                    .setCancelTxt("Bỏ qua")
                                    .setOnClickListener(new ConfirmCommonDialogFragment.OnClickListener() {
                                        @Override
                                        public void onContinue(BaseDialogFragment fragment) {
                                            // The active account and its marketplace flag are
                                            // saved before LoginActivity starts, so the next
                                            // screen opens with the chosen account.
                                            vn.obtenia.ghtk_pro.SharedPref.SharedPref.changeAccountActive(account);
                                            SharedPref.saveTypeMarketPlace(account.isShopMarketPlace());
                                            final Intent intent = new Intent(getActivity(), LoginActivity.class);
                                            startActivity(intent);
                                            // Finishing the current activity keeps the old
                                            // account's screens off the back stack.
                                            getActivity().finish();
                                            ActionLogModel actionLogModel = new ActionLogModel(MyApplication.userId, "shop_info", "_switch_account", "Thông tin shop");
                                            OnSingleClickListener.addActionLog(v, actionLogModel);
                                        }

                                        @Override
                                        public void onCancel(BaseDialogFragment fragment) {
                                            fragment.dismiss();
                                        }
                                    });
                            showDialogFragment(confirmCommonDialogFragment);
                        } else {
                            final ConfirmCommonDialogFragment confirmCommonDialogFragment = ConfirmCommonDialogFragment.newInstance("Bạn đang đăng nhập tài khoản này")
                                    .setCancelTxt("Bỏ qua")
                                    .setOnClickListener(new ConfirmCommonDialogFragment.OnClickListener() {
                                        @Override
                                        public void onCancel(BaseDialogFragment fragment) {
                                            fragment.dismiss();
                                        }

                                        @Override
                                        public void onContinue(BaseDialogFragment fragment) {
                                        }
                                    });
                            showDialogFragment(confirmCommonDialogFragment);
                        }
                    }
                });
        popupManageAccount.show(v);

        NotifiPopupController.instance(getContext()).countNotification(new GhtkCallback<Map<String, Integer>>() {
            @Override
            public void onSuccess(Map<String, Integer> mapNotifiCount) {
                //đk có thể null
                if (popupManageAccount != null) {
                    // The count map goes straight to the popup; when the request fails the popup
                    // keeps the counts it already shows.
                    popupManageAccount.updateCountNoti(mapNotifiCount);
                }
            }

            @Override
            public void onFailure(String message) {
            }
        });
    }

    public ShopInfoMarketplaceFragment setOnActionAccCallback(OnActionAccCallback onActionAccCallback) {
        mOnActionAccCallback = onActionAccCallback;
        return this;
    }

    /**
     * Order matters: shopEntity must be loaded before initView, because initData and
     * setupIconAccount read it. This assumes an active account exists.
     */
    @Override
    protected void setupViews(View v) {
        shopEntity = SharedPref.getAccountActive().getShopInfo();
        initView();
        setupIconAccount();
    }

    private void setupIconAccount() {
        // The account draws its own icon into the button.
        SharedPref.getAccountActive().setIconView(mManageAccountBtn);
        mAccountNameTv.setText(shopEntity.name);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_shop_info_mp;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The email field starts read-only. The first tap on the edit button enables it, shows the
     * clear icon, relabels the button and moves the cursor to the end. A tap while the field is
     * enabled submits through updateEmail.
     */
    private void initView() {
        initData();
        mShopMailEdt.setEnabled(false);

        mEditEmailBtn.setOnClickListener(v -> {
            if (mShopMailEdt.isEnabled()) {
                updateEmail();
            } else {
                mClearEmailIv.setVisibility(View.VISIBLE);
                mEditEmailBtn.setText(Html.fromHtml("<u>Xong</u>"));
                mShopMailEdt.setEnabled(true);
                int position = mShopMailEdt.getText().length();
                mShopMailEdt.setSelection(position);
            }
        });

        mShopMpLogoutBtn.setText(Html.fromHtml("Đăng xuất"));
        mAppVersionTv.setText("Version 1.2.418");
    }

    /**
     * Returns the email controls to their read-only state and starts a fresh address load on every
     * call, including after an email save.
     */
    private void initData() {
        // Shows the code and the name joined by " - "; code "S1" with name "Shop" gives "S1 -
        // Shop".
        mShopNameTv.setText(shopEntity.code + " - " + shopEntity.name);
        mShopTelTv.setText(shopEntity.tel);
        mShopMailEdt.setText(shopEntity.email);
        mClearEmailIv.setVisibility(View.GONE);
        mEditEmailBtn.setText(Html.fromHtml("<u>Sửa</u>"));
        setupPickAddressList();
    }

    /**
     * Sends the field's current text. On success the field is locked, the email is stored in the
     * active account and the views are rebuilt. On failure the field stays editable with the
     * entered text and the server message is shown.
     */
    private void updateEmail() {
        showProgressDialog(true);
        ShopController.instance(MyApplication.getInstance()).updateShopMpInfo(mShopMailEdt.getText().toString(), new GhtkCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                showProgressDialog(false);
                mShopMailEdt.setEnabled(false);
                mClearEmailIv.setVisibility(View.GONE);
                mEditEmailBtn.setText(Html.fromHtml("<u>Sửa</u>"));

                Account account = SharedPref.getAccountActive();
                Shop shop = account.getShopInfo();
                shop.email = mShopMailEdt.getText().toString();
                account.setShopInfo(shop);
                // Persists the change, so the next setupViews reads the new email.
                SharedPref.addAccount(account);
                initData();
            }

            @Override
            public void onFailure(String message) {
                showProgressDialog(false);
                showDialogMessage(message);
            }
        });
    }

    /**
     * Creates a new list and adapter on each call, then loads addresses asynchronously. An empty
     * result shows the no-address view in place of the list; a failure only hides the progress
     * dialog.
     */
    private void setupPickAddressList() {
        mPickAddresses = new ArrayList<>();
        mPickAddressAdapter = new AddressAdapter(MyApplication.getInstance(), mPickAddresses);
        mPickAddressRv.setAdapter(mPickAddressAdapter);
        showProgressDialog(true);
        ShopController.instance(getContext()).getHub("1", new GhtkCallback<List<PickAddress>>() {
            @Override
            public void onSuccess(List<PickAddress> pickAddresses) {
                showProgressDialog(false);
                // Clearing and refilling the same list object keeps it in sync with the list the
                // adapter was given.
                mPickAddresses.clear();
                mPickAddresses.addAll(pickAddresses);
                mPickAddressAdapter.notifyDataSetChanged();
                if (mPickAddresses.isEmpty()) {
                    mNoPickAddressView.setVisibility(View.VISIBLE);
                    mPickAddressRv.setVisibility(View.GONE);
                } else {
                    mNoPickAddressView.setVisibility(View.GONE);
                    mPickAddressRv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(String message) {
                showProgressDialog(false);
            }
        });
    }
}
