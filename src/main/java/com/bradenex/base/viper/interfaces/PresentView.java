package com.bradenex.base.viper.interfaces;

import android.content.Context;

/**
 * The view of a VIPER module: it gets its presenter, gives the context the module works in and
 * shows the progress and the alerts that the presenter asks for.
 */
public interface PresentView<P extends IPresenter> {
    void setPresenter(P presenter);

    Context getViewContext();

    void showProgress();

    void hideProgress();

    void showAlertDialog(String message);
}
