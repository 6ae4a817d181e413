/*
 * Drives the product container screen: it creates the fragment view and the interactor, and on
 * start tells the view to choose between the new and old product manager.
 */
package com.bradenex.product.ui.home.container;

import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.product.ui.dashboard.HomePresenter;

public class ManageProductsContainerPresenter extends Presenter<ManageProductsContainerContact.View, ManageProductsContainerContact.Interactor>
        implements ManageProductsContainerContact.Presenter {

    public ManageProductsContainerPresenter(ContainerView mContainerView) {
        super(mContainerView);
    }


    @Override
    public void start() {
        mView.showLiveStreamFragments();
    }

    @Override
    public ManageProductsContainerContact.Interactor onCreateInteractor() {
        return new ManageProductsContainerInteractor(this);
    }

    @Override
    public ManageProductsContainerContact.View onCreateView() {
        return ManageProductsContainerFragment.getInstance();
    }

    @Override
    public void showProductOldProductManager() {
        // The old manager is built as a HomePresenter that shares this presenter's container view.
        // Its fragment is handed back to the view, which puts it into the child container.
        HomePresenter homePresenter = new HomePresenter(mContainerView);
        mView.replaceFragment(homePresenter.getFragment());
    }

}
