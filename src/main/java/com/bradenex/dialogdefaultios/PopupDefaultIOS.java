/*
 * Alert-style dialog with a title, HTML content and up to two buttons. Before showing it, the
 * caller sets the title, content, button labels with their callbacks, fonts, colours and whether
 * it can be cancelled. onViewCreated finds the views, ties both outside taps and the back key to
 * isTouchOutSide, and then calls setupViews. setupViews turns the fonts into GhtkTextView codes,
 * fills the texts and hides any button that has no callback. If neither callback is set, it shows
 * a single left button that only dismisses. Button taps never dismiss the dialog on their own;
 * each callback receives the dialog so that it can dismiss it.
 */
package com.bradenex.dialogdefaultios;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bradenex.base.BaseDialogFragment;
import com.bradenex.common.R;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

public class PopupDefaultIOS extends BaseDialogFragment {

    View lineButton1;

    GhtkTextView textViewTitle, textViewContent, buttonLeft, buttonRight;
    /**
     * Defaults to REGULAR; setupViews converts the value to a numeric font code, so it only takes
     * effect if set before the view is created.
     */
    TEXT_FONT text_font_left = TEXT_FONT.REGULAR;
    TEXT_FONT text_font_right = TEXT_FONT.REGULAR;
    /**
     * 0 means keep the layout's text colour, because setupViews applies the colour only when it is
     * non-zero; a fully transparent colour therefore cannot be chosen.
     */
    int leftColor = 0;
    int rightColor = 0;
    private String textLeft = "";

    public void setLeftColor(int leftColor) {
        this.leftColor = leftColor;
    }

    public void setRightColor(int rightColor) {
        this.rightColor = rightColor;
    }

    public void setText_font_left(TEXT_FONT text_font_left) {
        this.text_font_left = text_font_left;
    }

    public void setText_font_right(TEXT_FONT text_font_right) {
        this.text_font_right = text_font_right;
    }

    public void setOnClickOutSide(OnClickButton onClickOutSide) {
        this.onClickOutSide = onClickOutSide;
    }

    /**
     * One flag governs both cancelling on an outside tap and the back key, and it is read in
     * onViewCreated, so it must be set before the view is created.
     */
    public void setTouchOutSide(boolean touchOutSide) {
        isTouchOutSide = touchOutSide;
    }

    public boolean getTouchOutSide() {
        return isTouchOutSide;
    }

    private String textRight = "";
    private boolean isTouchOutSide = true;
    private OnClickButton onClickButtonLeft, onClickButtonRight, onClickOutSide;

    public PopupDefaultIOS.OnClickButton getOnClickButtonLeft() {
        return onClickButtonLeft;
    }

    /**
     * The label and callback are set together; a null callback hides this button, and the label
     * still shows in the case where both callbacks are null.
     */
    public void setOnClickButtonLeft(String text, OnClickButton onClickButtonLeft) {
        this.textLeft = text;
        this.onClickButtonLeft = onClickButtonLeft;
    }

    public PopupDefaultIOS.OnClickButton getOnClickButtonRight() {
        return onClickButtonRight;
    }

    public void setOnClickButtonRight(String text, OnClickButton onClickButtonRight) {
        this.textRight = text;
        this.onClickButtonRight = onClickButtonRight;
    }

    private String mContent = "";

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    private String mTitle = "";

    public void setContent(String mContent) {
        this.mContent = mContent;
    }

    public String getContent() {
        return mContent;
    }

    ArrayList<ItemAction> itemActions = new ArrayList<>();

    public ArrayList<ItemAction> getItemActions() {
        return itemActions;
    }

    public void setItemActions(ArrayList<ItemAction> itemActions) {
        this.itemActions = itemActions;
    }

    public PopupDefaultIOS() {

    }

    public static PopupDefaultIOS newInstance() {

        Bundle bundle = new Bundle();

        PopupDefaultIOS fragment = new PopupDefaultIOS();
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The animation style is written into the window attributes before the dialog first
        // appears.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimationZoom;
        }

        // Views are looked up from mRootView, the root view held by BaseDialogFragment, which must
        // already be inflated from getLayoutId at this point.
        lineButton1 = mRootView.findViewById(R.id.lineButton1);
        textViewTitle = mRootView.findViewById(R.id.textViewTitle);
        textViewContent = mRootView.findViewById(R.id.textViewContent);
        buttonLeft = mRootView.findViewById(R.id.buttonLeft);
        buttonRight = mRootView.findViewById(R.id.buttonRight);
        getDialog().setCanceledOnTouchOutside(isTouchOutSide);
        // Makes the back key match the outside-tap rule: with isTouchOutSide false the key is
        // consumed and the dialog stays, and otherwise false passes it on to the dialog's normal
        // cancel.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (!isTouchOutSide) return true;
                }
                return false;
            }
        });
        setupViews();
    }


    public enum TEXT_FONT {
        MEDIUM, BOLD, REGULAR;
    }


    /**
     * Receives the dialog itself, so a callback can call dismiss on it.
     */
    public interface OnClickButton {
        void onClick(DialogFragment dialog);
    }

    /**
     * Told when the popup's close (Ok) button has dismissed it.
     */
    public interface OnCallback {
        void onClickClose();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_default_ios;
    }


    private void setupViews() {
        // GhtkTextView font codes: 1 = bold, 3 = medium, 5 = regular
        int buttonLeft_font = 5;

        // Maps the enum to a GhtkTextView font code, for example BOLD gives 1, which
        // setFontForText receives.
        switch (text_font_left) {
            case MEDIUM:
                buttonLeft_font = 3;
                break;
            case BOLD:
                buttonLeft_font = 1;
                break;
            case REGULAR:
                buttonLeft_font = 5;
                break;

        }

        buttonLeft.setFontForText(buttonLeft_font);


        int buttonRightRight_font = 5;

        switch (text_font_right) {
            case MEDIUM:
                buttonRightRight_font = 3;
                break;
            case BOLD:
                buttonRightRight_font = 1;
                break;
            case REGULAR:
                buttonRightRight_font = 5;
                break;

        }
        // Only hides the title view; an empty title still has its text set below, which has no
        // visible effect.
        if (mTitle.isEmpty()) {
            textViewTitle.setVisibility(View.GONE);
        }
        buttonRight.setFontForText(buttonRightRight_font);
        textViewTitle.setText(getmTitle());
        // Content is parsed as HTML, so markup such as <b>text</b> in setContent shows as bold.
        textViewContent.setText(Html.fromHtml(getContent()));
        buttonLeft.setText(textLeft);
        buttonRight.setText(textRight);

        if (leftColor != 0) {
            buttonLeft.setTextColor(leftColor);
        }
        if (rightColor != 0) {
            buttonRight.setTextColor(rightColor);
        }


        // Both listeners read the callback fields when the tap happens, which lets the default
        // dismiss callback assigned further down take effect on the left button.
        buttonRight.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onClickButtonRight != null) {
                    onClickButtonRight.onClick(PopupDefaultIOS.this);
                }

            }
        });

        buttonLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickButtonLeft != null) {
                    onClickButtonLeft.onClick(PopupDefaultIOS.this);
                }
            }
        });
        // Left null and right null shows only the left button, which dismisses; left null and
        // right set shows only the right; left set and right null shows only the left; with both
        // set, both buttons and the divider stay.
        if (onClickButtonLeft == null) {
            lineButton1.setVisibility(View.GONE);
            buttonLeft.setVisibility(View.GONE);
            if (onClickButtonRight == null) {
                lineButton1.setVisibility(View.GONE);
                buttonRight.setVisibility(View.GONE);
                buttonLeft.setVisibility(View.VISIBLE);
                // Replaces the null field, so after setup getOnClickButtonLeft returns this
                // default rather than null.
                onClickButtonLeft = new OnClickButton() {
                    @Override
                    public void onClick(DialogFragment dialog) {
                        dismiss();
                    }
                };
            }
        } else if (onClickButtonRight == null) {
            lineButton1.setVisibility(View.GONE);
            buttonRight.setVisibility(View.GONE);
        }


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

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
        return 0.8f;
    }

    @Override
    protected void startPresent() {

    }


}
