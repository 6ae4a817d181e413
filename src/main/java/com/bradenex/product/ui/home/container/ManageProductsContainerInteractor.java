package com.bradenex.product.ui.home.container;

import com.bradenex.base.viper.Interactor;

/** The container asks nothing of the server: its screens have interactors of their own. */
class ManageProductsContainerInteractor extends Interactor<ManageProductsContainerContact.Presenter>
        implements ManageProductsContainerContact.Interactor {

    ManageProductsContainerInteractor(ManageProductsContainerContact.Presenter presenter) {
        super(presenter);
    }
}
