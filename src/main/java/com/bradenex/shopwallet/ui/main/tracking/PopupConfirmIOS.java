/*
 * Shows a two-button confirmation dialog with a title and message, sized to 0.85 of the width.
 * Callers build it with newInstance, then set button text, handlers and colours before showing it,
 * because setupViews reads those fields once when the view is built. A button whose handler was
 * never set is hidden, and the divider between the buttons shows only when both handlers exist.
 * Taps go through SingleClickListener to the stored handlers.
 */
package com.bradenex.shopwallet.ui.main.tracking;

import android.view.View;

import com.bradenex.shopbase.base.NonViewModelBaseDialogFragment;
import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.databinding.DialogConfirmIosBinding;
import com.bradenex.utils.StringUtils;
import com.bradenex.view.SingleClickListener;

public class PopupConfirmIOS  extends NonViewModelBaseDialogFragment<DialogConfirmIosBinding> {
    private String mContent = "";
    private String mTitle = "";

    private String textLeft = "";
    private String textRight = "";

    /**
     * Colour as a resolved colour int. 0 means keep the layout's colour, so a colour whose int
     * value is 0 (fully transparent black) can never be applied.
     */
    int leftColor = 0;
    int rightColor = 0;

    public void setLeftColor(int leftColor) {
        this.leftColor = leftColor;
    }

    public void setRightColor(int rightColor) {
        this.rightColor = rightColor;
    }

    private OnClickButton onClickButtonLeft;
    private OnClickButton onClickButtonRight;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_confirm_ios;
    }

    /**
     * Title and content are stored in fields. Whenever StringUtils.isEmpty reports one of them
     * empty, setupViews leaves the layout's own text in place.
     */
    public static PopupConfirmIOS newInstance(String mTitle, String mContent) {
        PopupConfirmIOS popup = new PopupConfirmIOS();
        popup.mTitle = mTitle;
        popup.mContent = mContent;
        return popup;
    }

    @Override
    public void setupViews(View view) {
        if(getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().getAttributes().windowAnimations = com.bradenex.common.R.style.DialogAnimationZoom;
        dataBinding.buttonLeft.setText(textLeft);
        dataBinding.buttonRight.setText(textRight);

        if (!StringUtils.isEmpty(mTitle))
            dataBinding.textViewTitle.setText(mTitle);
        if (!StringUtils.isEmpty(mContent))
            dataBinding.textViewContent.setText(mContent);

        dataBinding.buttonRight.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view1) {
                if (onClickButtonRight != null)
                    onClickButtonRight.onClick();
            }
        });
        // Visibility is decided by the handlers, not the text. A button with text but no handler
        // is hidden, and a button with a handler but empty text still shows.
        if (onClickButtonRight == null)
            dataBinding.buttonRight.setVisibility(View.GONE);
        if (onClickButtonLeft == null)
            dataBinding.buttonLeft.setVisibility(View.GONE);
        if (onClickButtonLeft == null || onClickButtonRight == null)
            dataBinding.lineButton1.setVisibility(View.GONE);


        dataBinding.buttonLeft.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view1) {
                if (onClickButtonLeft != null)
                    onClickButtonLeft.onClick();
            }
        });

        if(leftColor != 0)
            dataBinding.buttonLeft.setTextColor(leftColor);

        if(rightColor != 0)
            dataBinding.buttonRight.setTextColor(rightColor);
    }


    /**
     * Call this before the views are set up. A later call changes the handler used on tap, because
     * the listener reads the field when tapped, but it does not change the text or visibility
     * already shown.
     */
    public void setOnClickButtonLeft(String text, OnClickButton onClickButtonLeft) {
        this.onClickButtonLeft = onClickButtonLeft;
        this.textLeft = text;
    }

    public void setOnClickButtonRight(String text, OnClickButton onClickButtonRight) {
        this.onClickButtonRight = onClickButtonRight;
        this.textRight = text;
    }


    public interface OnClickButton {
        void onClick();
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected float setWidth() {
        return 0.85f;
    }
}
