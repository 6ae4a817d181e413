/*
 * Hosts the order-creation screen. onCreate reads the launch extras and puts a
 * CreateNewOrderV3Fragment in the container frame in one of three ways: directly from a "package"
 * extra, after a customer lookup by phone, or from the "type" extra. Every fragment it creates
 * gets mListener, which either broadcasts SHOW_CONFIRM_ACTIVE_WALLET or opens a wallet
 * verification dialog that may reload the pick address or finish the activity. setUpReceive
 * registers a local receiver for OTP and contact-sync actions, onDestroy unregisters it, and
 * dialogs go through showDialogFragment so none is shown while the activity is finishing.
 * dispatchTouchEvent hides the keyboard when a touch lands away from the focused text field.
 */
package vn.obtenia.ghtk_pro.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.example.gchat.internalchat.shareprofile.contact.SyncContactDialogFragment;
import com.bradenex.common.base.factory.DialogFactory;
import com.bradenex.glogin.ui.otp.popup.ConfirmOTPPopup;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.controller.PackageController;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.PackageItemMoshop;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.neworderv3.callback.OnCompleteInfoListener;
import com.bradenex.orderprocess.neworderv3.fragment.CreateNewOrderV3Fragment;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.shopwallet.callback.IFragmentCallback;
import com.bradenex.shopwallet.ui.ekyc.main.WalletVerifyDialogFragment;
import com.google.gson.Gson;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences;
import vn.obtenia.ghtk_pro.R;

@AndroidEntryPoint(BaseActivity.class)
public class CreateOrderActivity extends Hilt_CreateOrderActivity {

    /**
     * The fragment currently placed in the container. It is set in onCreate or in the customer
     * lookup callbacks, and the wallet dialog callback reads it to reload the pick address. It
     * stays null when no branch creates one.
     */
    private Fragment fragment;
    /**
     * Created in setUpReceive and unregistered in onDestroy.
     */
    private BroadcastReceiver broadcastReceiver;

    /**
     * Every CreateNewOrderV3Fragment made here receives this listener through
     * setCompleteInfoListener. isForce makes closing the verification dialog end the whole
     * activity. isReloadAddress makes a successful activation call checkPickAddress on the current
     * fragment.
     */
    private final OnCompleteInfoListener mListener = (isForce, isReloadAddress) -> {
        // When the wallet-confirm flag is set, no dialog is shown here. The confirmation is left
        // to whatever listens for the SHOW_CONFIRM_ACTIVE_WALLET local broadcast.
        if (GHTKSharePreferences.isWalletConfirmStatus()) {
            Intent intent = new Intent();
            intent.setAction("SHOW_CONFIRM_ACTIVE_WALLET");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        } else {
            WalletVerifyDialogFragment walletVerifyDialogFragment = WalletVerifyDialogFragment.newInstance(isForce,
                    "TYPE_COMPLETE_INFO", "FROM_CREATE_ORDER");
            walletVerifyDialogFragment.setCallback(new IFragmentCallback() {
                @Override
                public void onComplete() {

                }

                @Override
                public void onActiveAccess() {
                    // fragment is read when this callback runs, not when the listener was built,
                    // so it refers to the fragment placed most recently.
                    if (isReloadAddress) {
                        if (fragment != null) {
                            if (fragment instanceof CreateNewOrderV3Fragment) {
                                ((CreateNewOrderV3Fragment) fragment).checkPickAddress();
                            }
                        }
                    }
                }

                @Override
                public void dismissDialog() {
                    // A forced verification cannot be skipped: closing the dialog closes this
                    // screen as well.
                    if (isForce) {
                        finish();
                    }
                }
            });
            showDialogFragment(walletVerifyDialogFragment);
        }
    };

    /**
     * setUpReceive adds the two handled actions to this filter before registering the receiver
     * with it.
     */
    IntentFilter filter = new IntentFilter();
    @Override
    protected int getLayout() {
        return R.layout.activity_detail;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setupViews() {

    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the start of a gesture is checked; moves and releases pass straight through to the
        // normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);


                // The left and top edges come from the on-screen location, and the right and
                // bottom edges come from the visible rect. All of these are screen coordinates,
                // which is what getRawX and getRawY return below.
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                int x = location[0];
                int y = location[1];

                // Touch area around the focused field, a bit larger than the field itself
                Rect touchRect = new Rect();
                // Example: a field at (100, 400) whose visible rect ends at right 600 and bottom
                // 480 gives a touch area from (100, 350) to (800, 530). A tap at (700, 500) keeps
                // the focus, while a tap at (100, 600) clears it and hides the keyboard.
                touchRect.left = x;
                touchRect.top = y - 50;
                touchRect.right = outRect.right + 200;
                touchRect.bottom = outRect.bottom + 50;

                // Outside that area the field loses focus and the soft keyboard closes. Either way
                // the event is still passed on to the normal dispatch.
                if (!touchRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launch intent must carry extras, because getExtras() is dereferenced directly. type
        // and option choose the fallback branch, phone triggers a customer lookup, keybutton and
        // is_xfast_point are forwarded, and package selects the direct path.
        String type = getIntent().getExtras().getString("type");
        String options = getIntent().getExtras().getString("option");
        String phoneCustomer = getIntent().getExtras().getString("phone", "");
        getIntent().getExtras().getString("name", "");
        String keybutton = getIntent().getExtras().getString("keybutton", "");
        String animation = getIntent().getExtras().getString("package", "");
        boolean isCreateXfast = getIntent().getExtras().getBoolean("is_xfast_point", false);

        // A non-empty package extra takes priority over phone and type, and the whole extras
        // bundle goes to the fragment unchanged.
        if (animation != null && !animation.isEmpty()) {
            Bundle bundle = getIntent().getExtras();
            fragment = CreateNewOrderV3Fragment.newInstance(bundle);
            CreateNewOrderV3Fragment fragmentAction = (CreateNewOrderV3Fragment) fragment;
            fragmentAction.setCompleteInfoListener(mListener);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.container_frame_activity, fragment);
            ft.commit();
            // Registers the receiver before returning early, so broadcasts are handled on this
            // path too.
            setUpReceive();
            return;
        } else if (phoneCustomer != null && phoneCustomer.length() > 5) {
            PackageController.instance(CreateOrderActivity.this).searchCustomer(phoneCustomer, new IFCallBackController<Customer>() {
                @Override
                public void onDataReturn(Customer item) {

                }

                @Override
                public void onDataReturnList(ArrayList<Customer> items) {
                    // The progress indicator is hidden before the fragment is built, on both the
                    // success and the failure callback.
                    showProgressDialog(false);
                    Bundle mBundle = null;
                    // Only the first match is used. It is wrapped in a new PackageItemMoshop and
                    // passed as JSON under package, together with keybutton when it is non-empty
                    // and the xfast flag. No other launch extras are forwarded on this branch.
                    if (items.size() > 0) {
                        Customer item = items.get(0);
                        PackageItemMoshop mPackage = new PackageItemMoshop();
                        mPackage.setCustomer(item);
                        mBundle = new Bundle();
                        mBundle.putString("package", new Gson().toJson(mPackage));
                        if (null != keybutton && !keybutton.isEmpty()) {
                            mBundle.putString("keybutton", keybutton);
                        }
                        mBundle.putString("package", new Gson().toJson(mPackage));
                        mBundle.putBoolean("is_xfast_point", isCreateXfast);
                        fragment = CreateNewOrderV3Fragment.newInstance(mBundle);

                    } else {
                        // When nothing matches, the original extras go to the fragment, with
                        // keybutton added again when non-empty. This is the same bundle a plain
                        // new_order launch would use.
                        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
                        if (null != keybutton && !keybutton.isEmpty()) {
                            extras.putString("keybutton", keybutton);
                        }
                        fragment = CreateNewOrderV3Fragment.newInstance(extras);
                    }
                    CreateNewOrderV3Fragment fragmentAction = (CreateNewOrderV3Fragment) fragment;
                    fragmentAction.setCompleteInfoListener(mListener);
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    ft.replace(R.id.container_frame_activity, fragment);
                    // commitAllowingStateLoss is used because the callback can arrive after the
                    // activity state has been saved, and in that case commit() would throw.
                    ft.commitAllowingStateLoss();

                }

                @Override
                public void onFailure(String errorMessage) {
                    showProgressDialog(false);
                    // If the lookup fails, the fragment starts from an empty bundle, so none of
                    // the launch extras reach it.
                    fragment = CreateNewOrderV3Fragment.newInstance(new Bundle());
                    CreateNewOrderV3Fragment fragmentAction = (CreateNewOrderV3Fragment) fragment;
                    fragmentAction.setCompleteInfoListener(mListener);
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    ft.replace(R.id.container_frame_activity, fragment);
                    ft.commitAllowingStateLoss();
                }
            });
        } else {
            // A null type becomes an empty string so the String switch cannot throw. Any type
            // other than new_order leaves fragment null, and nothing is committed.
            switch (type == null ? "" : type) {
                case "new_order": {
                    // The bigsize option starts from a package marked is_bigsize "1" with pick
                    // option cod, and the other launch extras are dropped.
                    if (options != null && options.equals("bigsize")) {
                        PackageItemMoshop mPackage = new PackageItemMoshop();
                        mPackage.setIs_bigsize("1");
                        mPackage.setPickOption("cod");
                        Bundle mBundle = new Bundle();
                        mBundle.putString("package", new Gson().toJson(mPackage));
                        fragment = CreateNewOrderV3Fragment.newInstance(mBundle);
                    } else {
                        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
                        if (null != keybutton && !keybutton.isEmpty()) {
                            extras.putString("keybutton", keybutton);
                        }
                        fragment = CreateNewOrderV3Fragment.newInstance(extras);
                    }

                    CreateNewOrderV3Fragment fragmentAction = (CreateNewOrderV3Fragment) fragment;
                    fragmentAction.setCompleteInfoListener(mListener);
                }
            }

            if (fragment != null) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.container_frame_activity, fragment);
                ft.commit();
            }
        }
        // The lookup branch also reaches this line, so the receiver is registered before the
        // lookup answers.
        setUpReceive();
    }

    /**
     * Runs exactly once per onCreate, whichever branch is taken. It registers one receiver on the
     * local broadcast manager for the two actions added below.
     */
    private void setUpReceive() {
        filter.addAction("OPENSYNC_CONTACT");
        filter.addAction("MS_OTP_UPDATE_FROM_ORDER");
        this.broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                switch (action) {
                    // Shows the OTP popup. When the popup reports a result, an OTP_MESSAGE local
                    // broadcast is sent; the result value itself is not passed on.
                    case "MS_OTP_UPDATE_FROM_ORDER":
                        ConfirmOTPPopup confirmOTPPopup = ConfirmOTPPopup.newInstance();
                        confirmOTPPopup.setCallback(result -> {
                            Intent confirmOTP = new Intent("OTP_MESSAGE");
                            LocalBroadcastManager.getInstance(context).sendBroadcast(confirmOTP);
                        });
                        showDialogFragment(confirmOTPPopup);
                        break;
                    case "OPENSYNC_CONTACT": {
                        // If contacts are already synced, ContactActivity opens at once. Otherwise
                        // the sync dialog is shown, and its callback checks the flag again so
                        // ContactActivity opens only when syncing has succeeded.
                        if (SharedPrefOrder.isSyncContact(getBaseContext())) {
                            Intent contact = new Intent(getBaseContext(), ContactActivity.class);
                            startActivity(contact);
                        } else {
                            SyncContactDialogFragment dialogFrag = new SyncContactDialogFragment(() -> {
                                if (SharedPrefOrder.isSyncContact(getBaseContext())) {
                                    Intent contact = new Intent(getBaseContext(), ContactActivity.class);
                                    startActivity(contact);
                                }
                                return null;
                            });
                            showDialogFragment(dialogFrag);
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getBaseContext() != null) {
            // Unregisters from the same LocalBroadcastManager instance that setUpReceive
            // registered with.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
        }
    }

    private void showDialogFragment(DialogFragment dialogFragment) {
        // A broadcast can arrive while the screen is finishing; no dialog is shown then.
        if (isDestroyed() || isFinishing()) return;
        // Every dialog in this class is shown through this one path, so the finishing check
        // applies to all of them.
        DialogFactory.showDialogFragment(this, dialogFragment);
    }

}
