package com.bradenex.base.viper.interfaces;

/**
 * The interactor of a VIPER module: it does the module's requests and reports to its presenter.
 */
public interface IInteractor<P extends IPresenter> {
    P getPresenter();
}
