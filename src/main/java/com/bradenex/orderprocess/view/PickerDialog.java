/*
 * Shows a title and a loop picker of the given strings in a plain dialog, and reports the chosen
 * string. The constructor copies the options and onCreate builds the view, binds it with
 * ButterKnife and fills the picker. The choose button passes the selected string to the listener,
 * which must be set before it is tapped, and leaves the dialog open; the close button dismisses
 * it.
 */
package com.bradenex.orderprocess.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CustomView.GHTKLoopView;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;
import java.util.List;

public class PickerDialog extends Dialog {

    @BindView(R.id.title_tv)
    GhtkTextView mTitleTv;

    @BindView(R.id.numberPicker)
    GHTKLoopView mNumberPicker;

    private OnchooseClickListener mOnchooseClickListener;

    /**
     * Same list handed to the picker, so a picker index is also an index here.
     */
    private List<String> mContents = new ArrayList<>();
    private String mTitle;

    public PickerDialog(Context context, String title, String[] contents) {
        super(context);
        this.mTitle = title;
        for (int i = 0; i < contents.length; i++) {
            mContents.add(contents[i]);
        }
    }

    public void setmOnchooseClickListener(OnchooseClickListener mOnchooseClickListener) {
        this.mOnchooseClickListener = mOnchooseClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.custom_picker_v2);
        // Must follow setContentView, since the lookups search the window content set just before.
        ButterKnife.bind(this);
        mTitleTv.setText(mTitle);
        mNumberPicker.setDataList(mContents);
    }

    @OnClick(R.id.closeBtn)
    public void dissmisDialog() {
        dismiss();
    }

    @OnClick(R.id.chooseBtn)
    public void choose() {
        // Throws if no listener was set through setmOnchooseClickListener.
        mOnchooseClickListener.onChooseClick(mContents.get(mNumberPicker.getSelectedItem()));
    }

    public interface OnchooseClickListener {
        void onChooseClick(String choose);
    }

}
