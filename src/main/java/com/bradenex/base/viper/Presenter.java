package com.bradenex.base.viper;

import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;

/**
 * Base of the presenters. The view and the interactor are made when the presenter is made; the
 * view is shown in the container given here (which may be null when the caller only takes the
 * fragment through getFragment).
 */
public abstract class Presenter<V extends PresentView, I extends IInteractor> implements IPresenter<V, I> {
    protected ContainerView mContainerView;
    protected V mView;
    protected I mInteractor;

    @SuppressWarnings("unchecked")
    public Presenter(ContainerView containerView) {
        this.mContainerView = containerView;
        this.mView = onCreateView();
        if (mView != null) mView.setPresenter(this);
        this.mInteractor = onCreateInteractor();
    }

    /** The view this presenter created with onCreateView. */
    public V getView() {
        return mView;
    }

    /** The view's context while it is attached, else the container's. */
    @Override
    public Context getViewContext() {
        Context context = mView != null ? mView.getViewContext() : null;
        if (context == null && mContainerView != null) context = mContainerView.getViewContext();
        return context;
    }

    @Override
    public Fragment getFragment() {
        return (Fragment) mView;
    }

    @Override
    public void pushView() {
        if (mContainerView != null) mContainerView.pushView(getFragment());
    }

    @Override
    public void presentView() {
        if (mContainerView != null) mContainerView.presentView(getFragment());
    }

    /** A view shown as a dialog closes itself; any other goes back through its container. */
    @Override
    public void back() {
        if (mView instanceof DialogFragment) {
            DialogFragment dialog = (DialogFragment) mView;
            if (dialog.isAdded()) dialog.dismissAllowingStateLoss();
        } else if (mContainerView != null) {
            mContainerView.back();
        }
    }

    @Override
    public void onDestroyView() {
    }
}
