package com.bradenex.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The bottom-sheet form of BaseDialogFragment2 (the bar code scanner sheet extends it): it inflates
 * getLayoutId and starts the presenter; setHeight, a fraction of the screen in (0, 1], sizes the opened
 * sheet, and a sheet swiped away is reported through onDismissBottomSheet before it closes.
 */
public abstract class BaseBottomDialogFragment extends BottomSheetDialogFragment {

    protected abstract void startPresent();

    protected abstract int getLayoutId();

    protected abstract boolean needTranslationAnimation();

    protected abstract float setHeight();

    protected abstract void onDismissBottomSheet(View view);

    protected View mRootView;
    protected int mAnimIn = CoreDefault.ANIM_NONE;
    protected int mAnimOut = CoreDefault.ANIM_NONE;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(dialogInterface -> {
            FrameLayout bottomSheet = ((BottomSheetDialog) dialogInterface)
                    .findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (bottomSheet == null) return;
            float fraction = setHeight();
            if (fraction > 0F && fraction <= 1F) {
                ViewGroup.LayoutParams params = bottomSheet.getLayoutParams();
                params.height = (int) (getResources().getDisplayMetrics().heightPixels * fraction);
                bottomSheet.setLayoutParams(params);
            }
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View sheet, int newState) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        onDismissBottomSheet(sheet);
                        dismissAllowingStateLoss();
                    }
                }

                @Override
                public void onSlide(@NonNull View sheet, float slideOffset) {
                }
            });
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.mRootView = inflater.inflate(this.getLayoutId(), container, false);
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
