/*
 * Shows a dialog 0.9 of the width that displays a cash-on-delivery fee, a deadline time and a
 * location. newInstance stores the three strings in fields, leaving the arguments Bundle empty.
 * setupViews copies them into the bound text views. The confirm button dismisses the dialog.
 */
package com.bradenex.orderprocess.fragment.popup;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class PopupPayOnPostOffice extends BaseDialogFragment2 {

    @BindView(R.id.textMoneyCoDFast)
    GhtkTextView textMoneyCoDFast;
    @BindView(R.id.textMode)
    GhtkTextView textMode;
    @BindView(R.id.textTimeDeadline)
    GhtkTextView textTimeDeadline;
    @BindView(R.id.textLocation)
    GhtkTextView textLocation;

    /**
     * Empty strings are shown when the fragment is created without newInstance.
     */
    String feeCoD = "";
    String time = "";
    String location = "";


    @Override
    protected int getLayoutId() {
        return R.layout.popup_pay_on_post_office;
    }

    @OnClick(R.id.actionConfirm)
    void onActionClose() {
        dismiss();
    }

    @Override
    protected void startPresent() {
    }

    /**
     * The values go into plain fields rather than into args, so only the bundle created here is
     * attached to the fragment.
     */
    public static PopupPayOnPostOffice newInstance(String fee,String time,String location) {
        Bundle args = new Bundle();
        PopupPayOnPostOffice fragment = new PopupPayOnPostOffice();
        fragment.setArguments(args);
        fragment.feeCoD = fee;
        fragment.time = time;
        fragment.location = location;
        return fragment;
    }

    @Override
    protected void setupViews(View view) {
        // textMode is bound but not set here, so it keeps whatever text the layout defines.
        textLocation.setText(location);
        textMoneyCoDFast.setText(feeCoD);
        textTimeDeadline.setText(time);
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // After the dialog stops, its window animation style is reset to 0.
        getDialog().getWindow().getAttributes().windowAnimations = 0;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    public interface CallbackEcoPopup {
        void onDone();
    }

    CallbackEcoPopup callbackEcoPopup;

    public void setCallbackEcoPopup(CallbackEcoPopup callbackEcoPopup) {
        this.callbackEcoPopup = callbackEcoPopup;
    }
}
