/*
 * Shows a bottom sheet with a back button and two action rows. Each action row reports a numeric
 * choice to OnListenerBack and closes the sheet. The listener is set through a chaining setter
 * after instance().
 */
package com.bradenex.product.ui.dashboard.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradenex.product.R;
import com.bradenex.product.R2;
import com.bradenex.product.callback.OnListenerBack;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class PopupBottomMore extends BottomSheetDialogFragment {

    OnListenerBack onListenerBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies CustomBottomSheetDialogTheme before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onStart() {
        // Pins the window to the bottom before the superclass shows the dialog.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        super.onStart();
    }

    public static PopupBottomMore instance() {
        PopupBottomMore popupBottomMore = new PopupBottomMore();
        return popupBottomMore;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.p_popup_manipulation_bottom, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Returns this, so a caller can write instance().set0nListenerBack(...) in one expression.
     */
    public PopupBottomMore set0nListenerBack(OnListenerBack onListener) {
        this.onListenerBack = onListener;
        return this;
    }

    @OnClick(R2.id.img_back_)
    void cancle() {
        this.dismiss();
    }

    /**
     * showPrintProduct sends 2 and ShowExportAndImport sends 1. With no listener set, a tap does
     * nothing and the sheet stays open.
     */
    @OnClick(R2.id.openShowPrintProduct)
    public void showPrintProduct() {
        if (onListenerBack != null) {
            onListenerBack.onLisenerPopupBottom(2);
            this.dismiss();
        }
    }

    @OnClick(R2.id.openShowExportAndImport)
    public void ShowExportAndImport() {
        if (onListenerBack != null) {
            onListenerBack.onLisenerPopupBottom(1);
            this.dismiss();
        }
    }
}
