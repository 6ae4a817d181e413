package com.bradenex.product.ui.mergeproducts;

import com.bradenex.base.ContainerActivity;
import com.bradenex.base.viper.ViewFragment;
import com.bradenex.product.ui.mergeproducts.mergeproductsscreen.ProductMergerPresenter;

/**
 * The merge-products screen (opened from the product home and the manage-products menu): a
 * container whose first screen is the product merger.
 */
public class MergeProductsActivity extends ContainerActivity {
    @Override
    public ViewFragment onCreateFirstFragment() {
        return (ViewFragment) new ProductMergerPresenter(this).getFragment();
    }
}
