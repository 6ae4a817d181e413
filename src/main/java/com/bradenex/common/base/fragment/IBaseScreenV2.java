/*
 * Newer screen contract used by BaseBottomDialogFragmentV2, adding a cancelable loading view and
 * extra showErrorMessage overloads. BaseBottomDialogFragmentV2 overrides both of those overloads.
 */
package com.bradenex.common.base.fragment;

import android.content.DialogInterface;
import android.text.SpannedString;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;

public interface IBaseScreenV2 {

    boolean isScreenAlive();
    NavController getNavController(int id);
    void showLoadingView();
    void showCancelableLoadingView();
    void hideLoadingView();
    void showKeyBroad(View edt);
    void hideKeyBroad();
    void showPopupMessage(String title, String message, DialogInterface.OnDismissListener listener);
    void showPopupMessage(String title, String message,  boolean isForceError, DialogInterface.OnDismissListener listener);
    void changeColorStatusBar(int color);
    void showErrorMessage(String errorMessage, DialogInterface.OnDismissListener listener);
    /**
     * These error overloads and onBackPressed default to empty bodies, so nothing happens unless
     * an implementer overrides them.
     */
    default void showErrorMessage(String errorMessage, boolean isForceError, DialogInterface.OnDismissListener listener){
    }
    default void showErrorMessage(SpannedString errorMessage, DialogInterface.OnDismissListener listener){
    }

    void showDialogFragment(DialogFragment dialogFragment);
    int getIdLayout();

    /**
     * Back press override
     */
    default void onBackPressed() {

    }
}
