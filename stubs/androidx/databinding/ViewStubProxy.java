/*
 * Stand-in for the data binding runtime (no registry serves it): holds a ViewStub of a layout
 * and, once it is inflated, the inflated view and its binding.
 */
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;

public class ViewStubProxy {
    private ViewStub mViewStub;
    private ViewDataBinding mViewDataBinding;
    private View mRoot;
    private ViewDataBinding mContainingBinding;

    private final ViewStub.OnInflateListener mProxyListener = new ViewStub.OnInflateListener() {
        @Override
        public void onInflate(ViewStub stub, View inflated) {
            mRoot = inflated;
            mViewDataBinding = DataBindingUtil.bind(mContainingBinding == null ? null : mContainingBinding.mBindingComponent,
                    inflated, stub.getLayoutResource());
            mViewStub = null;
            // The library also forwards to a listener set through its own setOnInflateListener,
            // which this stub lacks, and forces the parent's bindings to run.
            if (mContainingBinding != null) {
                mContainingBinding.invalidateAll();
                mContainingBinding.executePendingBindings();
            }
        }
    };

    public ViewStubProxy(@NonNull ViewStub viewStub) {
        mViewStub = viewStub;
        mViewStub.setOnInflateListener(mProxyListener);
    }

    public void setContainingBinding(@NonNull ViewDataBinding containingBinding) {
        mContainingBinding = containingBinding;
    }

    public boolean isInflated() {
        return mRoot != null;
    }

    public View getRoot() {
        return mRoot;
    }

    public ViewDataBinding getBinding() {
        return mViewDataBinding;
    }

    public ViewStub getViewStub() {
        return mViewStub;
    }
}
