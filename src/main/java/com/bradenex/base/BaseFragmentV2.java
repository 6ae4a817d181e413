package com.bradenex.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.bradenex.common.base.factory.DialogFactory;

/**
 * Fragment base of the older screens: the subclass names its layout (getLayout) and sets up the
 * inflated view (setupViews), binding it itself where it uses data binding.
 */
public abstract class BaseFragmentV2 extends Fragment {

    protected abstract int getLayout();

    protected abstract void setupViews(View view);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayout(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(view);
    }

    /** True once the view is gone: calls that touch views are skipped then. */
    public boolean isDestroy() {
        return !isAdded() || getActivity() == null || getView() == null;
    }

    /** Shows a dialog screen over this one (nothing once the screen is gone). */
    public void showDialogFragment(DialogFragment dialogFragment) {
        if (isDestroy()) return;
        DialogFactory.showDialogFragment(getActivity(), dialogFragment);
    }

    /** Shows the message in the app's error dialog (nothing once the screen is gone). */
    public void showMessageError(String message) {
        if (isDestroy()) return;
        DialogFactory.showErrorMessage(getActivity(), message, null);
    }

    public void showProgressDialog(boolean show) {
        showProgressDialog(show, false);
    }

    /** Shows the app's loading dialog, cancelable as asked, or with false hides it. */
    public void showProgressDialog(boolean show, boolean isCancelable) {
        if (getActivity() == null) return;
        if (show) {
            DialogFactory.showLoadingDialogWithCancelable(getActivity(), isCancelable);
        } else {
            DialogFactory.hideLoadingDialog(getActivity());
        }
    }
}
