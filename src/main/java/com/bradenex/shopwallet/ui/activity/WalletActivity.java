/*
 * Shows a new WalletFragment in container_activity of the activity_wallet layout. setupViews adds
 * it when the back stack is empty and otherwise replaces what the container holds.
 */
package com.bradenex.shopwallet.ui.activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.databinding.ActivityWalletBinding;
import com.bradenex.shopwallet.ui.main.WalletFragment;
import dagger.hilt.android.AndroidEntryPoint;
import com.bradenex.shopbase.base.BaseActivity;

@AndroidEntryPoint(BaseActivity.class)
public class WalletActivity extends Hilt_WalletActivity<ActivityWalletBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void setupViews() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        WalletFragment fragment = WalletFragment.newInstance();
        // replace removes fragments already added to container_activity before it adds the new
        // one. add leaves them in place.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            transaction.replace(R.id.container_activity, fragment).commit();
        } else {
            transaction.add(R.id.container_activity, fragment).commit();
        }
    }
}
