/*
 * Confirmation popup in which textMonneyCenterLine is drawn struck through. The OK button notifies
 * an optional listener and then closes the popup, while the close icon only closes it. Views and
 * click handlers are attached through annotations. To receive the event, a caller must register
 * through setOnlistenerXFastReview before the user taps OK.
 */
package com.bradenex.orderprocess.fragment.popup;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;

public class XFastReviewDialogFragment extends BaseDialogFragment2 {

    @BindView(R.id.textMonneyCenterLine)
    TextView textMonneyCenterLine;
    /**
     * Null until set, in which case confirm skips the callback.
     */
    OnlistenerXFastReview onlistenerXFastReview;

    @Override
    protected int getLayoutId() {
        return R.layout.xfast_review_dialog_fragment;
    }

    @Override
    protected void setupViews(View view) {

    }

    @OnClick(R.id.btn_ok_confirm_xfast)
    void confirm(){
        if(onlistenerXFastReview!=null){
            onlistenerXFastReview.onCLick();
        }

        // Dismisses whether or not a listener is set, and only after the listener has returned.
        dismiss();
    }

    @OnClick(R.id.imageClose)
    void dismissPopup(){
        dismiss();
    }

    @Override
    protected void startPresent() {
        // OR-ing in the strike-through flag keeps any paint flags the text view already had
        // instead of replacing them.
        textMonneyCenterLine.setPaintFlags(textMonneyCenterLine.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

    }

    /**
     * The arguments bundle is left empty because the fragment takes no parameters.
     */
    public static XFastReviewDialogFragment newInstance() {
        Bundle args = new Bundle();
        XFastReviewDialogFragment fragment = new XFastReviewDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected float setWidth() {
        return 0.8f;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    public void setOnlistenerXFastReview(OnlistenerXFastReview onlistenerXFastReview) {
        this.onlistenerXFastReview = onlistenerXFastReview;
    }

    public interface OnlistenerXFastReview{
        void onCLick();
    }
}
