/*
 * Dialog that picks a whole number from minNumber (1) to maxNumber (3 unless given) with a
 * NumberPicker. The factory methods set the target and starting value before the dialog is shown,
 * and startPresent reads them when it builds the views. Choose sends the value to
 * SendRequestFragment.updateTimeDelay and/or OnCallback, then dismisses. Both icon buttons dismiss
 * without reporting a value.
 */
package com.example.gchat.internalchat.sendRequest;

import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;

import com.example.gchat.R;
import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.ui.views.GhtkTextView;

public class SelectDelayDayDialogFragment extends BaseDialogFragment2 {
    private GhtkTextView txtChoose;
    private NumberPicker npSelectDay;
    private ImageView left_iv,right_iv;
    private SendRequestFragment rootNewRequestDialog;
    int maxNumber = 3;
    int minNumber = 1;
    private int defaultValue = 1;
    OnCallback onCallback;

    /**
     * Reports the choice to the given SendRequestFragment via updateTimeDelay; the range stays 1
     * to 3 and defaultValue is used as given.
     */
    public static SelectDelayDayDialogFragment instance(int defaultValue, SendRequestFragment activity) {
        SelectDelayDayDialogFragment instance = new SelectDelayDayDialogFragment();
        instance.rootNewRequestDialog = activity;
        instance.defaultValue = defaultValue;
        return instance;
    }

    public static SelectDelayDayDialogFragment instance(int defaultValue, OnCallback onCallback) {
        SelectDelayDayDialogFragment instance = new SelectDelayDayDialogFragment();
        instance.onCallback = onCallback;
        instance.defaultValue = defaultValue;
        return instance;
    }

    /**
     * A defaultValue of 0 or less is ignored, so the picker starts at 1; maxNumber replaces the
     * default upper bound of 3.
     */
    public static SelectDelayDayDialogFragment instance(int defaultValue, int maxNumber, OnCallback onCallback) {
        SelectDelayDayDialogFragment instance = new SelectDelayDayDialogFragment();
        instance.onCallback = onCallback;
        if (defaultValue > 0) {
            instance.defaultValue = defaultValue;
        }
        instance.maxNumber = maxNumber;
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.internal_fragment_dialog_select_delay_day_gchat_ex;
    }

    @Override
    protected void setupViews(View v) {

    }

    @Override
    protected void startPresent() {
        txtChoose = mRootView.findViewById(R.id.fragment_dialog_select_delay_day_txt_choose);
        left_iv = mRootView.findViewById(R.id.left_iv);
        right_iv = mRootView.findViewById(R.id.right_iv);
        left_iv.setOnClickListener(view -> {
            this.dismiss();
        });
        right_iv.setOnClickListener(view -> {
            this.dismiss();
        });
        txtChoose.setOnClickListener(view -> {
            // Both targets are notified when both are set, each with the same picker value.
            if (rootNewRequestDialog != null) {
                rootNewRequestDialog.updateTimeDelay(npSelectDay.getValue());
            }
            if (onCallback != null) {
                onCallback.updateValue(npSelectDay.getValue());
            }
            this.dismiss();
        });
        npSelectDay = mRootView.findViewById(R.id.fragment_dialog_select_delay_day_numberpicker);
        // The range is set before setValue so the starting value is applied against the final
        // bounds.
        npSelectDay.setMaxValue(maxNumber);
        npSelectDay.setMinValue(minNumber);
        // With wrapping on, scrolling past the top value continues from the bottom one.
        npSelectDay.setWrapSelectorWheel(true);
        // Blocking descendant focus stops the picker's inner text field from taking focus and
        // opening the keyboard.
        npSelectDay.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        npSelectDay.setValue(defaultValue);
        npSelectDay.setOnValueChangedListener((picker, oldVal, newVal) -> {

        });
    }

    @Override
    protected boolean needTranslationAnimation() {
        return true;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected float setWidth() {
        return 0.8f;
    }


    /**
     * Receives the value chosen when Choose is tapped.
     */
    public interface OnCallback {
        void updateValue(int value);

    }
}
