/*
 * Hosts BillsDetailFragment in the activity's container frame, placing it once in setupViews with
 * a plain replace and commit.
 */
package com.bradenex.product.ui.home.detail;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bradenex.product.R;
import com.bradenex.product.databinding.PContainerActivityBinding;

import com.bradenex.shopbase.base.BaseActivity;
import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(BaseActivity.class)
public class BillsDetailActivity extends Hilt_BillsDetailActivity<PContainerActivityBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.p_container_activity;
    }

    @Override
    protected void setupViews() {
        // Passing null stores a null BILL_TYPE, so the fragment's model gets a null typeFrom and
        // its start skips the list call.
        BillsDetailFragment billsDetailFragment = BillsDetailFragment.newInstance(null);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        transaction.replace(dataBinding.containerFrameActivity.getId(), billsDetailFragment);
        transaction.commit();
    }
}
