/*
 * Shows a centred confirmation dialog with an optional title, a content text and up to two
 * buttons, all configured through setters before it is shown. onCreateView prepares the window,
 * applies the outside-touch setting and binds the views. setupViews then copies the stored texts,
 * fonts, colour and listeners onto those views, so setter calls made after that do not reach views
 * already set up. onStart sizes the window to three quarters of the screen width. Which buttons
 * appear depends on which click listeners were set, and onDestroyView reports teardown to
 * onClickOutSide when outside touches are disabled.
 */
package com.bradenex.gbusiness.xproject.comment.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.dialogdefaultios.ItemAction;
import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

public class PopupConfirmActionGreenTextColorIOS extends DialogFragment {
    /**
     * Button callbacks receive this dialog so they can dismiss it; a configured button does not
     * dismiss on its own.
     */
    private OnClickButton onClickButtonLeft;
    private OnClickButton onClickButtonRight;
    /**
     * Called only from onDestroyView, and only while isTouchOutSide is false.
     */
    private OnClickButton onClickOutSide;

    /**
     * Picks the font weight of a button label; setupViews maps each value to the numeric code
     * GhtkTextView expects.
     */
    public enum TEXT_FONT {
        MEDIUM,
        BOLD,
        REGULAR
    }

    TEXT_FONT text_font_left = TEXT_FONT.REGULAR;
    TEXT_FONT text_font_right = TEXT_FONT.REGULAR;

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
     * All texts default to empty, and an empty mTitle hides the title view.
     */
    private String textLeft = "", textRight = "", mTitle = "", mContent = "";
    /**
     * Zero means no colour override, so the left button keeps the colour from the layout. Zero is
     * also fully transparent black, so that colour cannot be applied through setColorActionLeft.
     */
    private int textColorValue = 0;
    /**
     * Applied through setCanceledOnTouchOutside when the view is created, so it must be set before
     * the dialog is shown.
     */
    private boolean isTouchOutSide = true;

    public interface OnClickButton {
        void onClick(DialogFragment fragment);
    }

    public void setTouchOutSide(boolean touchOutSide) {
        isTouchOutSide = touchOutSide;
    }

    public OnClickButton getOnClickButtonLeft() {
        return onClickButtonLeft;
    }

    /**
     * Stores the label and the callback together; setupViews hides the left button when the
     * callback is null.
     */
    public void setOnClickButtonLeft(String valueButtonLeft, OnClickButton clickButtonLeft) {
        textLeft = valueButtonLeft;
        this.onClickButtonLeft = clickButtonLeft;

    }

    public OnClickButton getOnClickButtonRight() {
        return onClickButtonRight;
    }

    public void setOnClickButtonRight(String valueButtonRight, OnClickButton clickButtonRight) {
        textRight = valueButtonRight;
        this.onClickButtonRight = clickButtonRight;
    }

    public String getmTitle() {
        return this.mTitle;
    }

    public void setmTitle(String title) {
        this.mTitle = title;
    }

    public void setContent(String content) {
        this.mContent = content;
    }

    public String getContent() {
        return this.mContent;
    }

    @BindView(R.id.textViewTitle)
    GhtkTextView textViewTitle;
    @BindView(R.id.textViewContent)
    GhtkTextView textViewContent;

    ArrayList<ItemAction> itemActions = new ArrayList<>();

    public ArrayList<ItemAction> getItemActions() {
        return itemActions;
    }

    public void setItemActions(ArrayList<ItemAction> itemActions) {
        this.itemActions = itemActions;
    }

    @BindView(R.id.buttonLeft)
    GhtkTextView buttonLeft;
    @BindView(R.id.buttonRight)
    GhtkTextView buttonRight;
    @BindView(R.id.lineButton1)
    View lineButton1;

    /**
     * Attaches an empty argument bundle; all configuration is held in fields set through the
     * setters.
     */
    public static PopupConfirmActionGreenTextColorIOS newInstance() {
        Bundle args = new Bundle();
        PopupConfirmActionGreenTextColorIOS fragment = new PopupConfirmActionGreenTextColorIOS();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.g_popup_confirm_default_green_textcolor_ios, container, false);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(isTouchOutSide);
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager();
        int width = metrics.widthPixels;
        getDialog().getWindow().setGravity(Gravity.CENTER);
        // Views must be bound before setupViews, which reads every bound field.
        ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    @Override
    public void onStart() {
        // The window size is applied here on each start. Width uses integer arithmetic, so a
        // 1080-pixel-wide display gives 1080 * 3 / 4 = 810 pixels, and the height wraps the
        // content.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        getDialog().getWindow().setLayout(width * 3 / 4, WindowManager.LayoutParams.WRAP_CONTENT);
        super.onStart();
    }

    private void setupViews() {
        // font codes for GhtkTextView.setFontForText: 1 bold, 3 medium, 5 regular
        int font_left, font_right;
        switch (text_font_left) {
            case BOLD:
                font_left = 1;
                break;
            case MEDIUM:
                font_left = 3;
                break;
            default:
                font_left = 5;
                break;
        }
        buttonLeft.setFontForText(font_left);
        switch (text_font_right) {
            case BOLD:
                font_right = 1;
                break;
            case MEDIUM:
                font_right = 3;
                break;
            default:
                font_right = 5;
                break;
        }
        // This only hides the view; an empty title is still set as its text below.
        if (mTitle.isEmpty()) {
            textViewTitle.setVisibility(View.GONE);
        }
        buttonRight.setFontForText(font_right);
        textViewTitle.setText(getmTitle());
        textViewContent.setText(getContent());
        buttonLeft.setText(textLeft);
        if (textColorValue != 0) {
            buttonLeft.setTextColor(textColorValue);
        }
        buttonRight.setText(textRight);

        buttonRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickButtonRight != null) {
                    onClickButtonRight.onClick(PopupConfirmActionGreenTextColorIOS.this);
                }
            }
        });
        buttonLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickButtonLeft != null) {
                    onClickButtonLeft.onClick(PopupConfirmActionGreenTextColorIOS.this);
                }
            }
        });
        // With no left callback, the left button and divider are hidden. If the right callback is
        // also missing, the left button is shown again on its own with a callback that only
        // dismisses, so one button always remains. With a left callback but no right one, only the
        // right button and divider are hidden.
        if (onClickButtonLeft == null) {
            lineButton1.setVisibility(View.GONE);
            buttonLeft.setVisibility(View.GONE);
            if (onClickButtonRight == null) {
                lineButton1.setVisibility(View.GONE);
                buttonRight.setVisibility(View.GONE);
                buttonLeft.setVisibility(View.VISIBLE);
                // The left click listener was attached above but reads this field at click time,
                // so it picks up this default.
                onClickButtonLeft = new OnClickButton() {
                    @Override
                    public void onClick(DialogFragment fragment) {
                        dismiss();
                    }
                };
            }
        } else if (onClickButtonRight == null) {
            lineButton1.setVisibility(View.GONE);
            buttonRight.setVisibility(View.GONE);
        }
    }

    public void setColorActionLeft(int color) {
        this.textColorValue = color;
    }

    @Override
    public void onDestroyView() {
        // Because outside touches cannot cancel in this mode, any destruction of the view triggers
        // the callback, including one after a button dismisses the dialog.
        if (!isTouchOutSide && onClickOutSide != null) {
            onClickOutSide.onClick(PopupConfirmActionGreenTextColorIOS.this);
        }
        super.onDestroyView();
    }
}
