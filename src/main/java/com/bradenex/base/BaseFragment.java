package com.bradenex.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * The fragment form of BaseDialogFragment2 that the older screens (the comment bottom sheets, the image
 * pickers, the video popup) extend: it inflates getLayoutId, binds the ButterKnife views and starts the
 * presenter; initLayout is the screens' hook for laying out, which they call from onViewCreated.
 */
public abstract class BaseFragment extends Fragment {

    protected abstract void startPresent();

    protected abstract int getLayoutId();

    protected abstract boolean needTranslationAnimation();

    protected View mRootView;
    protected int mAnimIn = CoreDefault.ANIM_NONE;
    protected int mAnimOut = CoreDefault.ANIM_NONE;

    public void initLayout() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.mRootView = inflater.inflate(this.getLayoutId(), container, false);
        // Fields are bound before startPresent, so it can use them.
        ButterKnife.bind(this, this.mRootView);
        // The root consumes taps on its empty areas, so they do not reach the screen below.
        this.mRootView.setClickable(true);
        this.startPresent();
        return this.mRootView;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        int anim = enter ? this.mAnimIn : this.mAnimOut;
        if (!this.needTranslationAnimation() || anim == CoreDefault.ANIM_NONE) {
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
        return AnimationUtils.loadAnimation(this.getActivity(), anim);
    }
}
