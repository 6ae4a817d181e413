/*
 * Shows a centred confirmation popup with a title, a message and up to two buttons, each tied to a
 * caller-supplied OnClickButton. Callers set text, fonts, colour and callbacks through setters
 * before showing it; onCreateView then configures the dialog window and binds the views, and
 * setupViews copies that state into them and decides which buttons appear. onStart fixes the width
 * at three quarters of the screen, and onDestroyView calls onClickOutSide when outside touches
 * were disabled.
 */
package com.bradenex.product.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.dialogdefaultios.ItemAction;
import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

public class PopupConfirmActionGreenTextColorIOS extends DialogFragment {

    @BindView(R.id.textViewTitle)
    GhtkTextView textViewTitle;
    @BindView(R.id.textViewContent)
    GhtkTextView textViewContent;
    @BindView(R.id.buttonLeft)
    GhtkTextView buttonLeft;
    @BindView(R.id.buttonRight)
    GhtkTextView buttonRight;
    @BindView(R.id.lineButton1)
    View lineButton1;

    /**
     * Font choices for the two buttons, mapped to numeric codes in setupViews; both stay REGULAR
     * unless changed.
     */
    TEXT_FONT text_font_left = TEXT_FONT.REGULAR;
    TEXT_FONT text_font_right = TEXT_FONT.REGULAR;


    public void setText_font_left(TEXT_FONT text_font_left) {
        this.text_font_left = text_font_left;
    }

    public void setText_font_right(TEXT_FONT text_font_right) {
        this.text_font_right = text_font_right;
    }

    private OnClickButton onClickButtonLeft;
    private OnClickButton onClickButtonRight;
    private OnClickButton onClickOutSide;

    private String textLeft = "";
    private String textRight = "";
    /**
     * Zero means no custom colour, so the left button keeps its layout colour; as a result, a
     * colour value of 0 cannot be applied.
     */
    private int textColorValue = 0;

    /**
     * Passed to setCanceledOnTouchOutside; when false, it also makes onDestroyView call
     * onClickOutSide.
     */
    private boolean isTouchOutSide = true;
    private String mContent = "";
    private String mTitle = "";

    ArrayList<ItemAction> itemActions = new ArrayList<>();

    public void setOnClickOutSide(OnClickButton onClickOutSide){
        this.onClickOutSide = onClickOutSide;
    }

    public void setTouchOutSide(boolean touchOutSide){
        this.isTouchOutSide = touchOutSide;
    }

    public OnClickButton getOnClickButtonLeft() {
        return onClickButtonLeft;
    }

    public void setOnClickButtonLeft(String textLeft, OnClickButton onClickButtonLeft) {
        this.textLeft = textLeft;
        this.onClickButtonLeft = onClickButtonLeft;
    }

    public OnClickButton getOnClickButtonRight() {
        return onClickButtonRight;
    }

    public void setOnClickButtonRight(String textRight, OnClickButton onClickButtonRight) {
        this.textRight = textRight;
        this.onClickButtonRight = onClickButtonRight;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }


    public void setContent(String content){
        this.mContent = content;
    }

    public String getContent(){
        return mContent;
    }

    public ArrayList<ItemAction> getItemActions() {
        return itemActions;
    }

    public void setItemActions(ArrayList<ItemAction> itemActions) {
        this.itemActions = itemActions;
    }

    /**
     * Creates the fragment with an empty argument bundle, so all configuration goes through the
     * setters.
     */
    public static PopupConfirmActionGreenTextColorIOS newInstance() {
        Bundle args = new Bundle();
        PopupConfirmActionGreenTextColorIOS fragment = new PopupConfirmActionGreenTextColorIOS();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.p_popup_confirm_default_green_textcolor_ios, container, false);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(isTouchOutSide);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager();
        int width = displayMetrics.widthPixels;
        getDialog().getWindow().setGravity(Gravity.CENTER);
        ButterKnife.bind(this, rootView);

        setupViews();
        return rootView;
    }

    @Override
    public void onStart() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        display.getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        getDialog().getWindow().setLayout(3 * width / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
        super.onStart();
    }

    private void setupViews() {

        // Font codes passed to GhtkTextView: 1 = bold, 3 = medium, 5 = regular
        int textFontLeft;
        switch (text_font_left) {
            case BOLD:
                textFontLeft = 1;
                break;
            case MEDIUM:
                textFontLeft = 3;
                break;
            default:
                textFontLeft = 5;
                break;
        }
        buttonLeft.setFontForText(textFontLeft);

        int textFontRight;
        switch (text_font_right){

            case BOLD:
                textFontRight = 1;
                break;
            case MEDIUM:
                textFontRight = 3;
                break;
            default:
                textFontRight = 5;
        }

        // The title view is hidden when the title is empty, leaving only the message.
        if (mTitle.isEmpty()) {
            textViewTitle.setVisibility(View.GONE);
        }


        buttonRight.setFontForText(textFontRight);
        textViewTitle.setText(getmTitle());
        textViewContent.setText(getContent());
        buttonLeft.setText(textLeft);

        if (textColorValue != 0) {
            buttonLeft.setTextColor(textColorValue);
        }

        buttonRight.setText(textRight);

        // Both listeners read their callback fields at click time, so a callback assigned later in
        // this method still takes effect.
        buttonRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickButtonRight != null) {
                    onClickButtonRight.onClick(PopupConfirmActionGreenTextColorIOS.this);
                }
            }
        });

        buttonLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickButtonLeft != null) {
                    onClickButtonLeft.onClick(PopupConfirmActionGreenTextColorIOS.this);
                }
            }
        });

        // With only a left callback, the right button and divider are hidden; with only a right
        // callback, the left button and divider are hidden. With neither, only the left button
        // stays visible, labelled with textLeft, and it simply dismisses the popup.
        if(onClickButtonLeft == null) {
            lineButton1.setVisibility(View.GONE);
            buttonLeft.setVisibility(View.GONE);
            if(onClickButtonRight == null) {
                lineButton1.setVisibility(View.GONE);
                buttonRight.setVisibility(View.GONE);
                buttonLeft.setVisibility(View.VISIBLE);
                onClickButtonLeft = new OnClickButton() {
                    @Override
                    public void onClick(DialogFragment dialog) {
                        dismiss();

                    }
                };
            }
        } else {
            if(onClickButtonRight == null) {
                lineButton1.setVisibility(View.GONE);
                buttonRight.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Colour for the left button text, applied in setupViews only when it is nonzero.
     */
    public void setColorActionLeft(int color){
        this.textColorValue = color;
    }

    public interface OnClickButton {
        void onClick(DialogFragment dialog);
    }

    public enum TEXT_FONT {
        MEDIUM,
        BOLD,
        REGULAR
    }

    /**
     * Calls onClickOutSide on every view teardown while outside touches are disabled, whatever
     * closed the popup.
     */
    @Override
    public void onDestroyView() {
        if (! isTouchOutSide)
        {
            if (onClickOutSide != null)
                onClickOutSide.onClick(this);
        }


        super.onDestroyView();
    }



}
