/*
 * Shows a phone number in a small dialog with three buttons: call, show the full number, and
 * close. newInstance stores the number both in a field and in the fragment arguments, and
 * setupViews reads it back from the arguments, so the title still shows the number when only the
 * arguments are restored. The listener is set through a setter and is kept nowhere else. When it
 * is null, the call and show buttons only dismiss the dialog.
 */
package com.bradenex.orderprocess.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;

/**
 * Gọi, xem số điện thoại
 */
public class PopupOptionTel extends BaseDialogFragment2 {
    /**
     * Displays the phone number passed to newInstance.
     */
    @BindView(R.id.textTitle)        TextView  textTitle;
    /**
     * Optional. The call and show-number actions check it for null before calling it.
     */
    OnClickOptionTel onClickOptionTel;
    /**
     * Starts empty, so the title is blank when neither newInstance nor the arguments supply a
     * number.
     */
    String phoneNumber = "";

    @OnClick(R.id.actionClose)
    void actionClose(){
        dismiss();
    }

    @OnClick(R.id.action1)
    void actionCall(){
        // The listener runs before dismiss, and the dialog closes whether or not a listener was
        // set.
        if(onClickOptionTel != null){
            onClickOptionTel.call();
        }
        dismiss();
    }
    @OnClick(R.id.action2)
    void actionShowFullTel(){
        if(onClickOptionTel != null){
            onClickOptionTel.showFullTel();
        }
        dismiss();
    }

    public static PopupOptionTel newInstance(String phoneNumber) {
        PopupOptionTel fragment = new PopupOptionTel();
        // The field assignment covers use before arguments are read. The Bundle copy is the source
        // that setupViews uses.
        fragment.phoneNumber = phoneNumber;
        Bundle args = new Bundle();
        args.putString("phoneNumber", phoneNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected float setWidth() {
        return 0.8f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_option_tel;
    }


    @Override
    protected float setHeight() {
        return 0f;
    }

    @Override
    protected void startPresent() {
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected void setupViews(View view) {
        // When arguments exist they override the field. A missing key gives an empty string rather
        // than null.
        if (getArguments() != null) {
            phoneNumber = getArguments().getString("phoneNumber", "");
        }
        textTitle.setText(phoneNumber);
    }

    public void setOnClickOptionTel(OnClickOptionTel onClickOptionTel) {
        this.onClickOptionTel = onClickOptionTel;
    }

    /**
     * Implemented by the caller to perform the actual call or reveal, because this dialog only
     * reports which button was pressed.
     */
    public interface OnClickOptionTel{
        void call();
        void showFullTel();
    }

}
