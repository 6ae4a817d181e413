/*
 * A centered dialog fragment that shows a title, a content text and two text buttons, and reports
 * button taps to caller-supplied callbacks. The caller sets the title, content, button labels and
 * callbacks through the setters before the view is created, because setupViews copies them into
 * the views only once, from onCreateView. ButterKnife binds the four text views from the inflated
 * layout before setupViews reads them. Each button's click listener passes the dialog itself to
 * its callback, so the handler can dismiss it or read its state.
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

public class PopupDefaultIOS extends DialogFragment {
    /**
     * Callback for a button tap; it receives the dialog fragment that was clicked, not the view.
     */
    public interface OnClickButton {
        void onClick(DialogFragment dialog);
    }

    @BindView(R.id.textViewTitle)
    GhtkTextView textViewTitle;

    @BindView(R.id.textViewContent)
    GhtkTextView textViewContent;

    @BindView(R.id.buttonLeft)
    GhtkTextView buttonLeft;

    @BindView(R.id.buttonRight)
    GhtkTextView buttonRight;

    private OnClickButton onClickButtonLeft;
    private OnClickButton onClickButtonRight;

    /**
     * Labels default to the empty string, so a button whose setter was never called shows no text
     * instead of failing on null.
     */
    private String textLeft = "" , textRight = "";

    public OnClickButton getOnClickButtonLeft() {
        return onClickButtonLeft;
    }

    /**
     * Stores the label and the callback together. It must be called before onCreateView, because
     * the label is only copied to the view in setupViews. A null callback leaves the button
     * clickable but doing nothing.
     */
    public void setOnClickButtonLeft(String textLeft , OnClickButton onClickButtonLeft) {
        this.textLeft = textLeft;
        this.onClickButtonLeft = onClickButtonLeft;
    }

    public OnClickButton getOnClickButtonRight() {
        return onClickButtonRight;
    }

    public void setOnClickButtonRight(String textRight , OnClickButton onClickButtonRight) {
        this.textRight = textRight;
        this.onClickButtonRight = onClickButtonRight;
    }

    private String mContent = "";
    private String mTitle = "";
    ArrayList<ItemAction> itemActions = new ArrayList<>();

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }


    public void setContent(String str) {
        mContent = str;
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

    public PopupDefaultIOS() {
    }

    public static PopupDefaultIOS newInstance() {
        Bundle args = new Bundle();

        PopupDefaultIOS fragment = new PopupDefaultIOS();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment attaches the returned view to its own
        // window.
        View view = inflater.inflate(R.layout.popup_default_ios, container, false);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The window feature is requested here, before the dialog's content is set, because a
        // window accepts requestFeature only until its content exists.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own background show without the
        // default dialog frame around it.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager();
        int width = metrics.widthPixels;

        getDialog().getWindow().setGravity(Gravity.CENTER);
        // Binding must come before setupViews; otherwise the text view fields are still null when
        // setupViews uses them.
        ButterKnife.bind(this,view);

        setupViews();

        return view;
    }

    @Override
    public void onStart() {
        // Sets the window size in both directions to wrap content, so the dialog sizes to its
        // layout rather than the default dialog width.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        super.onStart();
    }

    /**
     * Copies the current title, content and labels into the views; setter calls made after this
     * point do not update the screen.
     */
    private void setupViews() {
        textViewTitle.setText(getmTitle());
        textViewContent.setText(getContent());

        buttonLeft.setText(textLeft);
        buttonRight.setText(textRight);

        buttonRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is checked at tap time, so a callback set after the view was
                // created is still used.
                if (onClickButtonRight != null){
                    onClickButtonRight.onClick(PopupDefaultIOS.this);
                }
            }
        });

        buttonLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickButtonLeft != null){
                    onClickButtonLeft.onClick(PopupDefaultIOS.this);
                }
            }
        });
    }
}
