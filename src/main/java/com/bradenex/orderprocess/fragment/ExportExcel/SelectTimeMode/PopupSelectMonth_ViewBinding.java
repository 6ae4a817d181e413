/*
 * Binds PopupSelectMonth's title text and month picker from the root view. It attaches debouncing
 * click listeners that forward closeBtn to dissmisDialog and chooseBtn to choose. The two button
 * views are kept so that unbind can detach their listeners and null them along with the dialog's
 * fields. Calling unbind a second time throws IllegalStateException.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.customview.GHTKLoopView;

public class PopupSelectMonth_ViewBinding implements Unbinder {
    private PopupSelectMonth target;

    private View closeBtnView;
    private View chooseBtnView;

    public PopupSelectMonth_ViewBinding(PopupSelectMonth target, View source) {
        this.target = target;

        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", GhtkTextView.class);
        target.mNumberPicker = Utils.findRequiredViewAsType(source, R.id.numberPicker, "field 'mNumberPicker'", GHTKLoopView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.closeBtn, "method 'dissmisDialog'");
        closeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dissmisDialog();
            }
        });
        view = Utils.findRequiredView(source, R.id.chooseBtn, "method 'choose'");
        chooseBtnView = view;
        // Debouncing means a quick double tap on choose reports the month to the listener once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.choose();
            }
        });
    }

    @Override
    public void unbind() {
        PopupSelectMonth target = this.target;
        // target is nulled first, so any later unbind stops at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.mNumberPicker = null;

        closeBtnView.setOnClickListener(null);
        closeBtnView = null;
        chooseBtnView.setOnClickListener(null);
        chooseBtnView = null;
    }
}
