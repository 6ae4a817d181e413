/*
 * The layout is inflated and bound with ButterKnife, then initLayout runs, then ViewSupport.start
 * with the presenter. The presenter must be set before the view is created. When the view goes,
 * ViewSupport.destroyView gets the presenter and the unbinder before the base class tears the view
 * down. In onStart a positive setHeight fraction fixes the sheet's height and opens it fully
 * expanded.
 */
package com.bradenex.base.viper;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the VIPER screens shown as bottom sheets; back from the presenter dismisses the sheet.
 */
public abstract class ViewDialogBottomSheetFragment<P extends IPresenter> extends BottomSheetDialogFragment implements PresentView<P> {

    protected P mPresenter;
    protected View mRootView;
    private Unbinder mUnbinder;
    private ProgressDialogFragment mProgressDialog;

    protected abstract int getLayoutId();

    public void initLayout() {
    }

    @Override
    public void setPresenter(P presenter) {
        this.mPresenter = presenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutId(), container, false);
        // Binding needs the inflated root; the unbinder is kept for onDestroyView.
        mUnbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after binding and before the presenter starts, so the views are ready when the
        // presenter fills them.
        initLayout();
        ViewSupport.start(mPresenter);
    }

    @Override
    public void onDestroyView() {
        // The unbinder is passed before the field is cleared, and the root is kept until after
        // super.onDestroyView.
        ViewSupport.destroyView(mPresenter, mUnbinder);
        mUnbinder = null;
        super.onDestroyView();
        mRootView = null;
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }

    public FragmentActivity getBaseActivity() {
        return getActivity();
    }

    @Override
    public void showProgress() {
        showProgressDialog(true);
    }

    @Override
    public void hideProgress() {
        showProgressDialog(false);
    }

    /** Shows the spinner, or with false dismisses it; at most one shows at a time. */
    public void showProgressDialog(boolean show) {
        // The stored dialog is passed in and the returned one replaces it.
        mProgressDialog = ViewSupport.showProgress(this, mProgressDialog, show);
    }

    @Override
    public void showAlertDialog(String message) {
        // Skipped while detached, when getViewContext would be null.
        if (!isAdded()) return;
        ViewSupport.showAlert(getViewContext(), message);
    }

    public void showDialogFragment(DialogFragment dialogFragment) {
        if (!isAdded()) return;
        // The child manager ties the dialog to this sheet.
        ViewSupport.showDialog(getChildFragmentManager(), dialogFragment);
    }

    public void hideKeyboard() {
        // Uses the root view, which is null once the view is destroyed.
        ViewSupport.hideKeyboard(mRootView);
    }

    /** Hides the keyboard that the given view of the sheet holds. */
    public void hideKeyboard(View view) {
        ViewSupport.hideKeyboard(view);
    }

    /** The sheet's height as a fraction of the screen (0 leaves it to wrap its content). */
    protected float setHeight() {
        return 0f;
    }

    @Override
    public void onStart() {
        super.onStart();
        float height = setHeight();
        Dialog dialog = getDialog();
        // A fraction of 0 or below leaves the default sizing.
        if (height <= 0 || dialog == null) return;
        View sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet == null) return;
        // E.g. 0.8 on a 2000-pixel screen sets the sheet to 1600 pixels.
        sheet.getLayoutParams().height = (int) (getResources().getDisplayMetrics().heightPixels * height);
        // Expanded so the sheet opens at the height set here, not at its collapsed height.
        BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
