/*
 * Delays inflating a fragment's real layout until after onCreateView has returned. onCreateView
 * places a ViewStub for the subclass's layout inside a FrameLayout. onViewCreated then inflates
 * the stub and hands the inflated view to the subclass.
 */
package com.zhihu.matisse.internal.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A fragment whose content (getViewStubLayoutResource) stands in a ViewStub that is inflated once
 * the fragment's view exists; the subclass sets its views up in onCreateViewAfterViewStubInflated.
 */
public abstract class BaseViewStubFragment extends Fragment {

    private ViewStub mViewStub;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        // getViewStubLayoutResource is read here, so it must be answerable before the fragment's
        // view exists.
        mViewStub = new ViewStub(inflater.getContext(), getViewStubLayoutResource());
        root.addView(mViewStub, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Inflating replaces the stub inside root. A stub can inflate only once, so the reference
        // is dropped, and each new view gets a fresh stub from onCreateView.
        View inflated = mViewStub.inflate();
        mViewStub = null;
        onCreateViewAfterViewStubInflated(inflated, savedInstanceState);
    }

    protected abstract void onCreateViewAfterViewStubInflated(View inflatedView, Bundle savedInstanceState);

    protected abstract int getViewStubLayoutResource();
}
