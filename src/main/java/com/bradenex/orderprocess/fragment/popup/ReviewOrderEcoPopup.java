/*
 * Full-size dialog with two actions. The back arrow just closes it. The download button first
 * calls the optional CallbackEcoPopup.onDone and then closes. startPresent wires the listeners and
 * sets a left-to-right window animation, and onStop resets that animation to none.
 */
package com.bradenex.orderprocess.fragment.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;

public class ReviewOrderEcoPopup extends BaseDialogFragment2 {

    /**
     * Optional and set by setCallbackEcoPopup; when it is null, download only closes the dialog.
     */
    CallbackEcoPopup callbackEcoPopup;
    @Override
    protected int getLayoutId() {
        return R.layout.review_create_order_eco;
    }

    public static ReviewOrderEcoPopup newInstance() {
        return new ReviewOrderEcoPopup();
    }

    @BindView(R.id.back_arrow) ImageView back;
    @BindView(R.id.btn_dowload) LinearLayout dowload;


    @Override
    protected void startPresent() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        dowload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback fires before dismiss, so the receiver runs while the dialog is
                // still showing.
                if(callbackEcoPopup!= null){
                    callbackEcoPopup.onDone();
                }
                dismiss();
            }
        });
        // The window attributes are read from getDialog(), so the dialog must already exist when
        // startPresent runs.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimationleftoright;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Resets the animation style set in startPresent once the dialog stops.
        getDialog().getWindow().getAttributes().windowAnimations = 0;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected float setHeight() {
        return 1.0f;
    }

    @Override
    protected float setWidth() {
        return 1.0f;
    }

    @Override
    protected void setupViews(View view) {

    }

    /**
     * Must be called before the download button is tapped for onDone to be delivered.
     */
    public void setCallbackEcoPopup(CallbackEcoPopup callbackEcoPopup) {
        this.callbackEcoPopup = callbackEcoPopup;
    }

    public interface CallbackEcoPopup{
        void onDone();
    }
}
