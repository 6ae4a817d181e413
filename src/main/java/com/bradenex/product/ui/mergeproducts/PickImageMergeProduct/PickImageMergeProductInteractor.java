package com.bradenex.product.ui.mergeproducts.PickImageMergeProduct;

import com.bradenex.base.viper.Interactor;

/** The image picker asks nothing of the server: the images come from its presenter. */
class PickImageMergeProductInteractor extends Interactor<PickImageMergeProductContact.Presenter>
        implements PickImageMergeProductContact.Interactor {

    PickImageMergeProductInteractor(PickImageMergeProductContact.Presenter presenter) {
        super(presenter);
    }
}
