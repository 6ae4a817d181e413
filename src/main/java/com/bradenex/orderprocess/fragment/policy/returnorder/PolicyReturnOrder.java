package com.bradenex.orderprocess.fragment.policy.returnorder;

import android.text.Html;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.dialogdefaultios.PopupDefaultIOS;
import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkTextView;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

/**
 * Dialog that shows a policy text as plain text or as HTML, together with an accept checkbox and
 * two buttons. setContent has to be called before the dialog builds its views, because bindUI
 * reads mContent and mIsHtml only once. The button callbacks are read at click time, so they can
 * be set at any moment. The right button fires its callback only while the checkbox is checked,
 * and its text color follows the checkbox state.
 */
public class PolicyReturnOrder extends BaseDialogFragment2 {

    /**
     * If setContent is never called, the dialog shows an empty text.
     */
    private String mContent = "";
    private GhtkCheckBox cbAcceptPolicy;
    private Boolean mIsHtml = false;
    private PopupDefaultIOS.OnClickButton onClickButtonLeft;
    private PopupDefaultIOS.OnClickButton onClickButtonRight;
    private GhtkTextView buttonRight,textViewContent;

    @Override
    protected void startPresent() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_policy_return_order;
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
    protected void setupViews(View v) {
        bindUI(v);
    }

    private void bindUI(View v) {
        GhtkTextView buttonLeft = v.findViewById(R.id.buttonLeft);
        textViewContent = v.findViewById(R.id.textViewContent);
        buttonRight = v.findViewById(R.id.buttonRight);
        cbAcceptPolicy = v.findViewById(R.id.cbAcceptPolicy);
        // When mIsHtml is true the content is parsed with Html.fromHtml, so markup is rendered and
        // not shown as literal tags.
        if (mIsHtml) {
            textViewContent.setText(Html.fromHtml(mContent));
        } else {
            textViewContent.setText(mContent);
        }
        buttonRight.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Clicking the right button while the box is unchecked does nothing, and the
                // callback is never called.
                if(cbAcceptPolicy.isChecked()) {
                    if (onClickButtonRight != null) {
                        onClickButtonRight.onClick(PolicyReturnOrder.this);
                    }
                }
            }
        });
        buttonLeft.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (onClickButtonLeft != null) {
                    onClickButtonLeft.onClick(PolicyReturnOrder.this);
                }
            }
        });
        // The checkbox is toggled here by hand, and the right button is recolored right after, so
        // the color always matches the new checked state.
        cbAcceptPolicy.setOnClickCustoms(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                cbAcceptPolicy.setChecked(!cbAcceptPolicy.isChecked());
                updateRightButton(cbAcceptPolicy.isChecked());
            }
        });
    }

    private void updateRightButton(boolean isChecked) {
        // getContext is null once the dialog is detached, so the color is left unchanged then. The
        // color is also not set when the views are built, so the button shows its layout color
        // until the first toggle.
        if (getContext() != null) {
            buttonRight.setTextColor(ContextCompat.getColor(getContext(), isChecked ? R.color.accent : R.color.gray600));
        }
    }

    public void setOnClickButtonLeft(PopupDefaultIOS.OnClickButton onClickButtonLeft) {
        this.onClickButtonLeft = onClickButtonLeft;
    }

    public void setOnClickButtonRight(PopupDefaultIOS.OnClickButton onClickButtonRight) {
        this.onClickButtonRight = onClickButtonRight;
    }
    /**
     * Setting content after the views exist does not refresh the text already shown.
     */
    public void setContent(String content, boolean isHtml) {
        mContent = content;
        mIsHtml = isHtml;
    }
}
