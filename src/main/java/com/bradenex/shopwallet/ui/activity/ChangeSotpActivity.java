/*
 * Hosts ChangeSotpFragment in the activity_wallet_frame layout. setupViews reads the
 * KEY_FROM_WALLET flag from the launching Intent and passes it to the fragment's factory.
 */
package com.bradenex.shopwallet.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.databinding.ActivityWalletFrameBindingImpl;
import com.bradenex.shopwallet.ui.main.changesotp.ChangeSotpFragment;
import dagger.hilt.android.AndroidEntryPoint;
import com.bradenex.shopbase.base.BaseActivity;

@AndroidEntryPoint(BaseActivity.class)
public class ChangeSotpActivity extends Hilt_ChangeSotpActivity<ActivityWalletFrameBindingImpl> {

    /**
     * Stays true when there is no Intent or the extra is absent, because the field and the
     * getBooleanExtra default are both true.
     */
    private Boolean isFromWallet = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet_frame;
    }

    @Override
    protected void setupViews() {
        if (getIntent() != null) {
            this.isFromWallet = getIntent().getBooleanExtra("KEY_FROM_WALLET", true);
        }

        FragmentManager        fragmentManager = getSupportFragmentManager();
        FragmentTransaction    transaction     = fragmentManager.beginTransaction();
        ChangeSotpFragment     fragment        = ChangeSotpFragment.newInstance(isFromWallet);
        // Tags the fragment with its canonical class name, so findFragmentByTag can find it under
        // that string.
        transaction
                .add(R.id.container_activity, fragment, fragment.getClass().getCanonicalName())
                .commit();
    }

    //============================LIFE CYCLE========================================================
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
