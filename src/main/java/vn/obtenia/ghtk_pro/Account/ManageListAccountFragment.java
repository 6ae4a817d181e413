/*
 * Full-screen dialog that lists the accounts stored in SharedPref and handles the two row
 * callbacks from ManageAccountAdapter. Removing an account asks for confirmation, logs it out
 * through LoginController, and then drops it locally whether the logout call succeeds or fails.
 * Removing the only stored account also clears session data and restarts EcomActivity in a new
 * task. Removing any other account updates the shared list and sets needShowLoginScreen, which
 * onDestroyView reports to the OnDismissListener. Toggling notifications flips the topic
 * subscription and the stored flag, then reloads the list.
 */
package vn.obtenia.ghtk_pro.Account;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.List;

import vn.obtenia.ghtk_pro.Controllers.LoginController;
import vn.obtenia.ghtk_pro.Fragments.Dialogs.App.ConfirmCommonDialogFragment;
import vn.obtenia.ghtk_pro.Fragments.Dialogs.BaseDialogFragment;
import vn.obtenia.ghtk_pro.Interfaces.IFJSONCallbackController;
import vn.obtenia.ghtk_pro.MyApplication;
import vn.obtenia.ghtk_pro.Objects.Account;
import vn.obtenia.ghtk_pro.Objects.EComRequestResult;
import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.SharedPref.SharedPref;
import vn.obtenia.ghtk_pro.Utils.Authenticator;
import vn.obtenia.ghtk_pro.Utils.Utils;
import vn.obtenia.ghtk_pro.activities.EcomActivity;
import vn.obtenia.ghtk_pro.databinding.FragmentManageListAccountBinding;

public class ManageListAccountFragment extends BaseDialogFragment implements ManageAccountAdapter.OnItemClickListener {

    private FragmentManageListAccountBinding binding;
    /**
     * Working copy of the stored accounts, shared by reference with mAccountAdapter; every change
     * here is followed by notifyDataSetChanged.
     */
    private List<Account> mAccounts;
    private ManageAccountAdapter mAccountAdapter;
    private OnDismissListener mOnDismissListener;
    /**
     * Set when any account other than the last one is removed, and read only when the view is torn
     * down.
     */
    private boolean needShowLoginScreen = false;

    public void closeDialog() {
        dismiss();
    }

    /**
     * Applies the FullScreenDialog theme; the dismiss listener is attached afterwards through the
     * chained setter.
     */
    public static ManageListAccountFragment getInstance() {

        ManageListAccountFragment fragment = new ManageListAccountFragment();
        fragment.setStyle(STYLE_NORMAL, R.style.FullScreenDialog);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_manage_list_account;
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
    protected void setupViews(View view) {
        // The binding type comes from the field, so the view must be inflated from
        // fragment_manage_list_account, the layout that getLayout returns.
        binding = DataBindingUtil.bind(view);
        // A new ArrayList is filled from storage, giving the adapter a list this fragment can
        // change freely.
        mAccounts = new ArrayList<>();
        mAccounts.addAll(SharedPref.getAllAccounts());
        mAccountAdapter = new ManageAccountAdapter(mAccounts).setOnItemClickListener(this);
        binding.accountRv.setAdapter(mAccountAdapter);
        binding.closeIv.setOnClickListener(v -> closeDialog());
    }

    @Override
    public void onRemove(Account account) {
        // The count comes from storage, not from mAccounts, to decide whether this is the last
        // account; when nothing is stored, the tap is ignored.
        List<Account> accounts = SharedPref.getAllAccounts();
        if (accounts.isEmpty()) { return;}
        // Người dùng xóa tài khoản cuối cùng thì phải logout
        if (accounts.size() == 1) {
            showDialogFragment(ConfirmCommonDialogFragment.newInstance("Sau khi xoá tài khoản này, bạn sẽ trở về màn hình đăng nhập.")
                    .setOkTxt("OK")
                    .setCancelTxt("Bỏ qua")
                    .setOnClickListener(new ConfirmCommonDialogFragment.OnClickListener() {
                        @Override
                        public void onContinue(BaseDialogFragment dialog) {
                            dialog.dismiss();
                            // The progress dialog stays up until one of the two logout callbacks
                            // hides it.
                            showProgressDialog(true);
                            // Only exceptions thrown while starting the unsubscribe are caught;
                            // the returned task is not awaited, so logout goes ahead either way.
                            try {
                                Log.e("@@@@@@", "unsubscribeTopics");
                                FirebaseMessaging.getInstance().unsubscribeFromTopic(account.getSubcribeTopic());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            LoginController.instance(MyApplication.getInstance())
                                    .logoutAccount(account, new IFJSONCallbackController() {
                                        @Override
                                        public void onFinish(EComRequestResult result) {
                                            showProgressDialog(false);
                                            super.onFinish(result);
                                            // Same cleanup as onFailure, so the account is dropped
                                            // and the session cleared whatever the server
                                            // answered.
                                            SharedPref.removeAccount(account);
                                            Utils.clearDataWhenLogout(getContext());
                                            SharedPref.saveStaffToken(getContext(), "");
                                            SharedPref.saveStaffAccessKey(getContext(), "");
                                            Authenticator.instance(getContext()).removeAllShopInfo();
                                            Authenticator.instance(getContext()).removeAllStaffInfo();
                                            Intent mIntent = new Intent(getContext(), EcomActivity.class);
                                            // NEW_TASK combined with CLEAR_TASK removes every
                                            // activity in the current task, so back navigation
                                            // cannot return to screens of the removed account.
                                            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(mIntent);
                                        }

                                        @Override
                                        public void onFailure() {
                                            showProgressDialog(false);
                                            super.onFailure();
                                            // A failed logout request still ends in the same local
                                            // removal and restart as a successful one.
                                            SharedPref.removeAccount(account);
                                            Utils.clearDataWhenLogout(getContext());
                                            SharedPref.saveStaffToken(getContext(), "");
                                            SharedPref.saveStaffAccessKey(getContext(), "");
                                            Authenticator.instance(getContext()).removeAllShopInfo();
                                            Authenticator.instance(getContext()).removeAllStaffInfo();
                                            Intent mIntent = new Intent(getContext(), EcomActivity.class);
                                            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(mIntent);
                                        }
                                    });
                        }

                        @Override
                        public void onCancel(BaseDialogFragment dialog) {
                            dialog.dismiss();
                        }
                    }));
            return;
        }
        showDialogFragment(ConfirmCommonDialogFragment.newInstance("Bạn muốn xoá tài khoản này?")
                .setOkTxt("OK")
                .setCancelTxt("Bỏ qua")
                .setOnClickListener(new ConfirmCommonDialogFragment.OnClickListener() {
                    @Override
                    public void onContinue(BaseDialogFragment dialog) {
                        dialog.dismiss();
                        showProgressDialog(true);
                        LoginController.instance(MyApplication.getInstance())
                                .logoutAccount(account, new IFJSONCallbackController() {
                                    @Override
                                    public void onFinish(EComRequestResult result) {
                                        showProgressDialog(false);
                                        super.onFinish(result);
                                        SharedPref.removeAccount(account);
                                        // The account passed in is the element the adapter read
                                        // from mAccounts, so remove finds it even under reference
                                        // equality.
                                        mAccounts.remove(account);
                                        mAccountAdapter.notifyDataSetChanged();
                                        // The login request is not shown here; it is deferred
                                        // until onDestroyView runs.
                                        needShowLoginScreen = true;
                                    }

                                    @Override
                                    public void onFailure() {
                                        showProgressDialog(false);
                                        super.onFailure();
                                        SharedPref.removeAccount(account);
                                        mAccounts.remove(account);
                                        mAccountAdapter.notifyDataSetChanged();
                                        needShowLoginScreen = true;
                                    }
                                });
                    }

                    @Override
                    public void onCancel(BaseDialogFragment dialog) {
                        dialog.dismiss();
                    }
                }));
    }

    @Override
    public void onNotifyEnable(Account account) {
        try {
            FirebaseMessaging instance = FirebaseMessaging.getInstance();
            // The action follows the current flag: an enabled account is unsubscribed and a
            // disabled one subscribed, then the flag is flipped. An enabled account therefore ends
            // disabled, with the gray background and the disabled icon.
            if (account.isEnableNotify()) {
                instance.unsubscribeFromTopic(account.getSubcribeTopic());
                Log.e("@@@@@@", "unsubscribeTopics");
            } else {
                instance.subscribeToTopic(account.getSubcribeTopic());
                Log.e("@@@@@@", "subscribeTopics");
            }
            // If subscribing or unsubscribing throws, the catch skips this flip and the save, so
            // the stored state stays unchanged.
            account.setEnableNotify(!account.isEnableNotify());
            // update lại account trong sharedpreferences
            SharedPref.updateAccount(account);
            // Reloading from storage replaces the instances the adapter holds, so rows rebind from
            // the saved values.
            mAccounts.clear();
            mAccounts.addAll(SharedPref.getAllAccounts());
            mAccountAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        // Checked on every view teardown, including closeDialog. The listener is called only if an
        // account other than the last one was removed; without a listener, the flag has no effect.
        if (needShowLoginScreen && mOnDismissListener != null) {
            mOnDismissListener.showLogin();
        }
        super.onDestroyView();
    }

    /**
     * Returns this so the call can be chained after getInstance.
     */
    public ManageListAccountFragment setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
        return this;
    }

    public interface OnDismissListener {
        void showLogin();
    }
}
