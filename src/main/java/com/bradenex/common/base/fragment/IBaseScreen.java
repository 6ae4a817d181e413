/*
 * Contract for a screen that can report whether it is still usable, find a NavController, and show
 * or hide loading, keyboard, popups, errors and dialog fragments. BaseBottomDialogFragment
 * implements it and calls the one-argument doViewCreated from onViewCreated.
 */
package com.bradenex.common.base.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;

public interface IBaseScreen {
    boolean isScreenAlive();
    NavController getNavController(int id);
    void showLoadingView();
    void hideLoadingView();
    void showKeyBroad(View edt);
    void hideKeyBroad();
    void showPopupMessage(String title, String message, DialogInterface.OnDismissListener listener);
    void showPopupMessage(String title, String message, boolean isErrorMsg, DialogInterface.OnDismissListener listener);
    void showErrorMessage(String errorMessage, DialogInterface.OnDismissListener listener);

    int getIdLayout();

    /**
     * The default methods here have empty bodies, so they do nothing unless an implementer
     * overrides them.
     */
    default void showMessageErrorDialog(String content, DialogInterface.OnDismissListener onDismissListener){

    }
    void changeColorStatusBar(int colorId);
    void showDialogFragment(DialogFragment dialogFragment);
    default void doViewCreated(View view, Bundle savedInstanceState){

    }
    default void doViewCreated(View view){

    }
    default void showPopupMessage(String title, String message, DialogInterface.OnDismissListener listener, boolean isForceError){

    }
}
