/*
 * Progress dialog that can't be cancelled and shows the p_popup_progress layout. newInstance
 * creates it, and setupViews turns off cancelling and plays the same 300 ms scale and fade-in on
 * the window's decor view that ProgressDialogMessage uses. It binds no views and defines no close
 * handling, so whoever shows it has to dismiss it.
 */
package com.bradenex.product.ui.newproduct;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.product.R;

public class ProgressDialogPopup extends BaseDialogFragment2 {

    public static ProgressDialogPopup newInstance() {
        return new ProgressDialogPopup();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.p_popup_progress;
    }

    @Override
    protected void setupViews(View view) {
        // Back presses and outside taps can't close the dialog while work is in progress.
        this.setCancelable(false);
        if (getDialog() != null && getDialog().getWindow() != null) {
            ObjectAnimator animatorZoom = ObjectAnimator.ofPropertyValuesHolder(getDialog().getWindow().getDecorView(),
                    PropertyValuesHolder.ofFloat("scaleX", 0f, 1f),
                    PropertyValuesHolder.ofFloat("scaleY", 0f, 1f),
                    PropertyValuesHolder.ofFloat("alpha", 0f, 1f));
            animatorZoom.setDuration(300);
            animatorZoom.start();
        }
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    @Override
    protected void startPresent() {

    }
}
