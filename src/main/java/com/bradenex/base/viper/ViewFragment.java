package com.bradenex.base.viper;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the VIPER screens shown as fragments. It inflates getLayoutId, binds the ButterKnife
 * views, lays out through initLayout and then starts the presenter.
 */
public abstract class ViewFragment<P extends IPresenter> extends Fragment implements PresentView<P> {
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
        mUnbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initLayout();
        ViewSupport.start(mPresenter);
    }

    @Override
    public void onDestroyView() {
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

    /** True once the view is gone: calls that touch views are skipped then. */
    public boolean isDestroy() {
        return !isAdded() || getActivity() == null || getView() == null;
    }

    /** True when the screen that holds this view is closing or gone. */
    public boolean isScreenDestroy() {
        FragmentActivity activity = getActivity();
        return activity == null || activity.isFinishing() || activity.isDestroyed();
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
        mProgressDialog = ViewSupport.showProgress(this, mProgressDialog, show);
    }

    @Override
    public void showAlertDialog(String message) {
        if (isDestroy()) return;
        ViewSupport.showAlert(getViewContext(), message);
    }

    public void showDialogFragment(DialogFragment dialogFragment) {
        if (!isAdded()) return;
        ViewSupport.showDialog(getChildFragmentManager(), dialogFragment);
    }

    /**
     * Shows another screen over this one: a dialog as a dialog, else pushed on the container activity's
     * stack (or laid over the activity's content, with a back entry, when the activity is no container).
     */
    public void showFragment(Fragment fragment) {
        if (fragment instanceof DialogFragment) {
            showDialogFragment((DialogFragment) fragment);
            return;
        }
        FragmentActivity activity = getActivity();
        if (fragment == null || activity == null) return;
        if (activity instanceof ContainerView) {
            ((ContainerView) activity).pushView(fragment);
        } else if (!activity.getSupportFragmentManager().isStateSaved()) {
            activity.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment, fragment.getClass().getName())
                    .addToBackStack(fragment.getClass().getName())
                    .commit();
        }
    }

    public void hideKeyboard() {
        FragmentActivity activity = getActivity();
        View focus = activity != null ? activity.getCurrentFocus() : null;
        ViewSupport.hideKeyboard(focus != null ? focus : mRootView);
    }

    public void hideKeyboard(View view) {
        ViewSupport.hideKeyboard(view);
    }

    public void forceHideKeyboard(View view) {
        if (view != null) view.clearFocus();
        ViewSupport.hideKeyboard(view);
    }

    public void showKeyboard(View view) {
        ViewSupport.showKeyboard(view);
    }

    /** Back from this screen: the presenter closes it in its container. */
    public void onBackPressed() {
        if (mPresenter != null) mPresenter.back();
    }
}
