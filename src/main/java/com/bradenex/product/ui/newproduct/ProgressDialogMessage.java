/*
 * Message dialog that can't be cancelled. Callers create it with newInstance and set the label,
 * the content and optionally an OnDismissListener before showing it. setupViews then plays a 300
 * ms zoom and fade-in and copies any non-empty label and content into the bound title and body
 * views. Tapping close calls the listener first and then dismisses the dialog.
 */
package com.bradenex.product.ui.newproduct;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.StringUtils;

public class ProgressDialogMessage extends BaseDialogFragment2 {

    @BindView(R.id.textViewTitle)
    GhtkTextView textViewTitle;

    @BindView(R.id.layout_dialog_message_txt_content)
    GhtkTextView tvContent;

    /**
     * Empty defaults leave the layout's own texts in place unless a setter is called before the
     * views are set up.
     */
    private String content = "";
    private String label = "";

    @OnClick(R.id.layout_dialog_message_btn_close)
    public void onClickOK() {
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
        dismissAllowingStateLoss();
    }

    public static ProgressDialogMessage newInstance() {
        return new ProgressDialogMessage();
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.p_popup_message;
    }

    @Override
    protected void setupViews(View view) {
        // With cancelling turned off, back presses and outside taps are ignored, so the close
        // button is the only way out.
        this.setCancelable(false);
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Scales the window's decor view from 0 to 1 on both axes and fades it in over 300 ms.
            // The animation is skipped if the dialog or its window is missing.
            ObjectAnimator animatorZoom = ObjectAnimator.ofPropertyValuesHolder(getDialog().getWindow().getDecorView(),
                    PropertyValuesHolder.ofFloat("scaleX", 0f, 1f),
                    PropertyValuesHolder.ofFloat("scaleY", 0f, 1f),
                    PropertyValuesHolder.ofFloat("alpha", 0f, 1f));
            animatorZoom.setDuration(300);
            animatorZoom.start();
        }

        // Setters have to be called before setupViews runs, because later changes aren't pushed to
        // the views.
        if (!StringUtils.isEmpty(label)) {
            textViewTitle.setText(label);
        }

        if (!StringUtils.isEmpty(content)) {
            tvContent.setText(content);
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

    public OnDismissListener onDismissListener;

    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * Returns this so a call can be chained onto newInstance().
     */
    public ProgressDialogMessage setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }
}
