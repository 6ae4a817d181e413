/*
 * Shows a centered dialog with a title, a content text and a left button whose label and callback
 * are set together. The setters only store values. onCreateView styles the window, binds the views
 * and calls setupViews, which copies in the title, content and left label and wires the button, so
 * values set later are not shown. The window is sized to its content in onStart, with a minimum
 * width taken from the screen width in onCreateView.
 */
package com.solriVia.EComShop.Fragments.Dialogs.DialogActionBottom;

import com.bradenex.dialogdefaultios.ItemAction;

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

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solriVia.EComShop.R;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

public class PopupDefault extends DialogFragment {
    @BindView(R.id.textViewTitle)
    GhtkTextView textViewTitle;
    @BindView(R.id.textViewContent)
    GhtkTextView textViewContent;
    @BindView(R.id.buttonLeft)
    GhtkTextView buttonLeft;


    /**
     * These callbacks are typed as PopupDefaultIOS.OnClickButton, not as the OnClickButton
     * interface declared in this class.
     */
    private PopupDefaultIOS.OnClickButton onClickButtonLeft, onClickButtonRight;
    private String textLeft = "", textRight = "";
    private String mContent = "";
    private String mTitle = "";
    ArrayList<ItemAction> itemActions = new ArrayList<>();

    public PopupDefaultIOS.OnClickButton getOnClickButtonLeft() {
        return onClickButtonLeft;
    }

    /**
     * Stores the label and callback as a pair. With a null callback, taps on the button do
     * nothing.
     */
    public void setOnClickButtonLeft(String textLeft,PopupDefaultIOS.OnClickButton onClickButtonLeft) {
        this.textLeft = textLeft;
        this.onClickButtonLeft = onClickButtonLeft;
    }

    public PopupDefaultIOS.OnClickButton getOnClickButtonRight() {
        return onClickButtonRight;
    }

    public void setOnClickButtonRight(String textRight,PopupDefaultIOS.OnClickButton onClickButtonRight) {
        this.textRight = textRight;
        this.onClickButtonRight = onClickButtonRight;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String title) {
        this.mTitle = title;
    }

    public void setContent(String content) {
        this.mContent = content;
    }

    public String getContent() {
        return mContent;
    }



    public ArrayList<ItemAction> getItemActions() {
        return itemActions;
    }

    public void setItemActions(ArrayList<ItemAction> itemActions) {
        this.itemActions = itemActions;
    }

    /**
     * Creates a PopupDefaultIOS with an empty arguments Bundle, not an instance of PopupDefault.
     */
    public static PopupDefaultIOS newInstance() {
        Bundle args = new Bundle();
        PopupDefaultIOS fragment = new PopupDefaultIOS();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.popup_default, container, false);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);// khi hiện bàn về sẽ không bị che mất fragment
        // This must come before the content is set, which DialogFragment does after onCreateView
        // returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // On a 1080-pixel-wide screen the view is at least 980 pixels wide, which keeps short
        // content from producing a narrow dialog under the WRAP_CONTENT size set in onStart.
        view.setMinimumWidth(metrics.widthPixels - 100);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    @Override
    public void onStart() {
        // Applied before super.onStart shows the dialog, so the window takes its content's size
        // instead of the theme's default.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT);
        super.onStart();
    }

    private void setupViews() {
        textViewTitle.setText(getmTitle());
        textViewContent.setText(getContent());
        buttonLeft.setText(textLeft);
        buttonLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickButtonLeft != null) {
                    // Passes this fragment so the callback can dismiss it.
                    onClickButtonLeft.onClick(PopupDefault.this);
                }
            }
        });
    }

    public interface OnClickButton {
        void onClick(DialogFragment dialog);
    }
}
