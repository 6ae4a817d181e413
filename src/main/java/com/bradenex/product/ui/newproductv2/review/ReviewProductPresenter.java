/*
 * Links the review fragment to a `ReviewProductInterator` built from that fragment's context. The
 * presenter holds an empty `ProductObj` and calls `start` once during construction in
 * `newInstance`.
 */
package com.bradenex.product.ui.newproductv2.review;

import com.bradenex.product.model.product.ProductObj;

public class ReviewProductPresenter implements ReviewProductContract.Presenter {

    ReviewProductFragment mView;
    ReviewProductInterator mInterator;

    private ProductObj productObj = new ProductObj();

    public static ReviewProductPresenter newInstance(ReviewProductFragment view) {
        ReviewProductPresenter presenter = new ReviewProductPresenter();
        presenter.mView = view;
        presenter.mInterator = new ReviewProductInterator(view.getContext());
        presenter.start();
        return presenter;
    }

    public void start() {

    }
}
