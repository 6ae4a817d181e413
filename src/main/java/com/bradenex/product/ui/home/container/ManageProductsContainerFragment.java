/*
 * Hosts the product management screen in one child container and picks which screen to show from a
 * stored flag. The presenter's start calls showLiveStreamFragments, which reads enable_new_product
 * from SharedPrefs. A true value puts a new ManageProductsFragment into R.id.container. Otherwise
 * the presenter builds the old manager, which comes back through replaceFragment into the same
 * container.
 */
package com.bradenex.product.ui.home.container;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.bradenex.base.viper.ViewFragment;
import com.bradenex.product.R;
import com.bradenex.product.ui.home.ManageProductsFragment;
import com.bradenex.shopservice.data.local.SharedPrefs;
import com.bradenex.utils.ActivityUtils;

/**
 * Khi enable_new_product ON
 * Mở màn quản lý sản phẩm mới
 * Else
 * Mở lại màn cũ
 */
public class ManageProductsContainerFragment extends ViewFragment<ManageProductsContainerContact.Presenter> implements ManageProductsContainerContact.View {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_frame;
    }


    @Override
    public void initLayout() {
        super.initLayout();
    }

    public static ManageProductsContainerFragment getInstance() {
        return new ManageProductsContainerFragment();
    }


    @Override
    public void showLiveStreamFragments() {
        // Only the exact CREATED or RESUMED states pass. STARTED, INITIALIZED and DESTROYED skip
        // the swap, so nothing is placed into the container in those states.
        if (getLifecycle().getCurrentState().equals(Lifecycle.State.CREATED) ||
                getLifecycle().getCurrentState().equals(Lifecycle.State.RESUMED)) {
            Boolean isOpenEnable = SharedPrefs.getInstance(getViewContext()).get("enable_new_product", Boolean.class);
            // Boolean.TRUE.equals treats a missing or null flag as off, so the old screen is the
            // default.
            if (Boolean.TRUE.equals(isOpenEnable)) {
                ManageProductsFragment managePFragment = new ManageProductsFragment();
                ActivityUtils.replaceChildFragment(getChildFragmentManager(), managePFragment, R.id.container, false, managePFragment.getClass().getSimpleName());
            } else {
                mPresenter.showProductOldProductManager();
            }
        }
    }

    @Override
    public void replaceFragment(Fragment mFragment) {
        ActivityUtils.replaceChildFragment(getChildFragmentManager(), mFragment, R.id.container, false, mFragment.getClass().getSimpleName());
    }


}
