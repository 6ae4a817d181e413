package com.example.gchat.internalchat.comingsoon;

import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;

/**
 * Contract for this screen. All three roles add no methods beyond the base VIPER interfaces.
 */
interface HomeContract {
    /**
     * Khai báo các phương thức của presenter
     */
    interface Presenter extends IPresenter<HomeContract.View, HomeContract.Interactor> {
    }

    /**
     * Khai báo các phương thức của view
     */
    interface View extends PresentView<HomeContract.Presenter> {
    }

    /**
     * Khai báo các phương thức của interactor
     */
    interface Interactor extends IInteractor<HomeContract.Presenter> {
    }
}
