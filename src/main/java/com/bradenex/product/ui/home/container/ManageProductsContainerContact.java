package com.bradenex.product.ui.home.container;

import androidx.fragment.app.Fragment;

import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;

/** The products tab's container: its view, presenter and interactor, as their classes implement and call them. */
public interface ManageProductsContainerContact {
    interface View extends PresentView<Presenter> {
        void showLiveStreamFragments();

        void replaceFragment(Fragment mFragment);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void showProductOldProductManager();
    }

    interface Interactor extends IInteractor<Presenter> {
    }
}
