/*
 * Shows a dialog with a title and a scrolling picker over a fixed list of strings, and passes the
 * chosen string to a listener. The constructor copies the title and strings. onCreate builds the
 * window, binds the views and gives the list to the picker. The choose button maps the picker's
 * selected index back into that same list. Set the listener through setmOnchooseClickListener
 * before the choose button can be pressed.
 */
package com.example.gchat.internalchat.popupview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.gchat.R;
import com.example.gchat.R2;
import com.bradenex.ui.views.CustomView.GHTKLoopView;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PickerDialog extends Dialog {
    @BindView(R2.id.numberPicker)
    GHTKLoopView mNumberPicker;
    /**
     * Copy of the constructor's array in the same order, so a picker index read in choose() points
     * at the matching string here.
     */
    private List<String> mContents = new ArrayList<>();
    @BindView(R2.id.title_tv)
    GhtkTextView mTitleTv;
    private String mTitle;
    private OnchooseClickListener mOnchooseClickListener;

    public PickerDialog(@NonNull Context context, String title, String[] contents) {
        super(context);
        this.mTitle = title;
        // A null array throws here; an empty array leaves the picker with nothing to show.
        mContents.addAll(Arrays.asList(contents));
    }

    public void setmOnchooseClickListener(OnchooseClickListener onchooseClickListener) {
        mOnchooseClickListener = onchooseClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView below, or Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setCancelable(true);
        Window window = this.getWindow();
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        this.setContentView(R.layout.internal_custom_picker);
        // Binding must follow setContentView; until then mTitleTv and mNumberPicker are null.
        ButterKnife.bind(this);
        mTitleTv.setText(mTitle);
        mNumberPicker.setDataList(mContents);
    }

    @OnClick(R2.id.closeBtn)
    public void dissmisDialog() {
        this.dismiss();
    }

    @OnClick(R2.id.chooseBtn)
    public void choose() {
        // This needs a listener to be set. The dialog is not dismissed here, so closing it after a
        // pick is left to the listener.
        mOnchooseClickListener.onChooseClick(mContents.get(mNumberPicker.getSelectedItem()));
    }

    public interface OnchooseClickListener {
        void onChooseClick(String selected);
    }
}
