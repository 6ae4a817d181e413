package com.bradenex.base.viper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bradenex.base.viper.interfaces.IPresenter;

import butterknife.Unbinder;

/** What the VIPER views share: the presenter's lifecycle, the spinner, alerts, dialogs and the keyboard. */
final class ViewSupport {
    private ViewSupport() {
    }

    static void showAlert(Context context, String message) {
        if (context == null || message == null) return;
        if (context instanceof Activity && ((Activity) context).isFinishing()) return;
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    /** Shows the dialog unless the manager has saved its state (showing then would throw). */
    static void showDialog(FragmentManager manager, DialogFragment dialog) {
        if (manager == null || dialog == null || manager.isStateSaved() || dialog.isAdded()) return;
        dialog.show(manager, dialog.getClass().getName());
    }

    static void hideKeyboard(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    static void showKeyboard(View view) {
        if (view == null) return;
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** After the layout is set up: the presenter starts. */
    static void start(IPresenter presenter) {
        if (presenter != null) presenter.start();
    }

    /** The view goes: the presenter lets it go and the ButterKnife bindings are undone. */
    static void destroyView(IPresenter presenter, Unbinder unbinder) {
        if (presenter != null) presenter.onDestroyView();
        if (unbinder != null) unbinder.unbind();
    }

    /** Dismisses the spinner shown, and with show a new one over the fragment; returns what shows now. */
    static ProgressDialogFragment showProgress(Fragment fragment, ProgressDialogFragment shown, boolean show) {
        if (shown != null) shown.dismissAllowingStateLoss();
        if (!show || !fragment.isAdded() || fragment.getChildFragmentManager().isStateSaved()) return null;
        ProgressDialogFragment progress = new ProgressDialogFragment();
        showDialog(fragment.getChildFragmentManager(), progress);
        return progress;
    }
}
