/*
 * Shows a message dialog with an optional title, body and submit button, which back press and
 * outside taps do not close. The caller sets the texts, alignment and listeners before showing it.
 * setupViews wires the buttons, and startPresent fills in the texts and plays a grow-and-fade-in
 * animation. The close button and the close icon call the dismiss listener and then
 * onClickOutSide. The submit button calls only onSubmit, and all of these paths end with
 * dismissAllowingStateLoss.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.object;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.StringUtils;

public class DialogMessageNotCancelOrder extends BaseDialogFragment2 {

    @BindView(R.id.textViewTitle)
    GhtkTextView textViewTitle;

    @BindView(R.id.layout_dialog_message_txt_content)
    GhtkTextView tvContent;

    private String content = "";
    private String label = "";
    // the text of the submit button; empty leaves the button hidden
    private String tvSubmit = "";
    private OnClickOutSideListener onClickOutSideListener;


    /**
     * Reached from the close button (through the generated binding) and from the close icon.
     * Either listener may be null, and a null one is skipped.
     */
    @OnClick(R.id.layout_dialog_message_btn_close)
    public void onClickOK() {
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
        if (onClickOutSideListener != null) {
            onClickOutSideListener.onClickOutSide();
        }
        this.dismissAllowingStateLoss();
    }

    public static DialogMessageNotCancelOrder newInstance() {
        return new DialogMessageNotCancelOrder();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_message_dialog_order;
    }

    @Override
    protected void setupViews(View v) {
        GhtkTextView btnSubmit = v.findViewById(R.id.btnSubmit);
        // Only this setup step reads tvSubmit, so setTvSubmit must run before the views are set
        // up. Nothing else here updates the button afterwards.
        btnSubmit.setVisibility(StringUtils.isEmpty(tvSubmit) ? View.GONE : View.VISIBLE);
        btnSubmit.setText(tvSubmit);
        // Submitting calls neither onDismissListener nor onClickOutSide; only onSubmit runs.
        btnSubmit.setOnClickListener(view -> {
            if (onClickOutSideListener != null) {
                onClickOutSideListener.onSubmit();
            }
            dismissAllowingStateLoss();
        });
        // The close icon closes the dialog like the close button.
        v.findViewById(R.id.iconClose).setOnClickListener(view -> onClickOK());
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    /** The dialog closed without submit (onClickOutSide), or its submit button was tapped. */
    public interface OnClickOutSideListener {
        void onClickOutSide();

        void onSubmit();
    }

    public void setTvSubmit(String tvSubmit) {
        this.tvSubmit = tvSubmit;
    }

    public void setOnClickOutSideListener(OnClickOutSideListener onClickOutSideListener) {
        this.onClickOutSideListener = onClickOutSideListener;
    }

    @Override
    protected void startPresent() {
        // Back press and outside taps no longer close the dialog, so it closes only through the
        // buttons wired here.
        setCancelable(false);
        if (getDialog() != null && getDialog().getWindow() != null) {
            // The window's decor view scales from 0 to full size while fading in, over 300 ms. The
            // animation is skipped when there is no dialog window yet.
            ObjectAnimator scaleAnimation = ObjectAnimator.ofPropertyValuesHolder(
                    getDialog().getWindow().getDecorView(),
                    PropertyValuesHolder.ofFloat("scaleX", 0.0f, 1.0f),
                    PropertyValuesHolder.ofFloat("scaleY", 0.0f, 1.0f),
                    PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f));
            scaleAnimation.setDuration(300);
            scaleAnimation.start();
        }
        // An empty label or empty content keeps whatever text the layout already shows.
        if (!StringUtils.isEmpty(label)) {
            textViewTitle.setText(label);
        }
        if (!StringUtils.isEmpty(content)) {
            tvContent.setText(content);
        }
        // Only the left-aligned case changes the gravity; centered content keeps the layout's own
        // gravity.
        if (!isCenterContent) {
            tvContent.setGravity(Gravity.START);
        }
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    private boolean isCenterContent = true;

    /** false: the content is left-aligned; set it before the dialog shows. */
    public void setCenterContent(boolean centerContent) {
        this.isCenterContent = centerContent;
    }

    /**
     * Public, and also settable through the chainable setter. It is read only in onClickOK.
     */
    public OnDismissListener onDismissListener;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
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
        return 0.9f;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Returns this so the call can be chained after newInstance().
     */
    public DialogMessageNotCancelOrder setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

}
