package com.bradenex.base.viper.interfaces;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * The presenter of a VIPER module: it makes its view and interactor, starts when the view is laid
 * out and shows the view in its container.
 */
public interface IPresenter<V extends PresentView, I extends IInteractor> {
    V onCreateView();

    I onCreateInteractor();

    void start();

    Context getViewContext();

    Fragment getFragment();

    void pushView();

    void presentView();

    void back();

    void onDestroyView();
}
