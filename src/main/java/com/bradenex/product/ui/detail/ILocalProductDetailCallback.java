package com.bradenex.product.ui.detail;

import com.bradenex.shopservice.data.model.product.ProductModel;

/**
 * What the product detail screen (ProductDetailFragment) asks of its view model: open a product,
 * pull to refresh, load more, switch between events and history, expand the reviews.
 */
public interface ILocalProductDetailCallback {
    void start(ProductModel product);

    void onRefresh();

    void onLoadMore();

    void refreshProductDetail(boolean showLoading);

    void showEventMode(boolean isShow);

    void expandReview(boolean isExpand);
}
