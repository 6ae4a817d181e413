/*
 * Connects a PickerDialogWeight to its inflated layout. The constructor looks up the title, loop
 * view and amount field by id, stores them in the dialog's fields, and routes the close and choose
 * buttons to dissmisDialog and choose through debouncing click listeners. unbind reverses this by
 * clearing the fields and listeners, and it may run only once.
 */
package com.bradenex.product.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.customview.GHTKLoopView;

public class PickerDialogWeight_ViewBinding implements Unbinder {
    private PickerDialogWeight target;

    private View viewCloseBtn;

    private View viewChooseBtn;

    /**
     * Uses the window's decor view as the search root, so the content view must already be set
     * when this runs.
     */
    public PickerDialogWeight_ViewBinding(PickerDialogWeight target) {
        this(target, target.getWindow().getDecorView());
    }

    public PickerDialogWeight_ViewBinding(final PickerDialogWeight target, View source) {
        this.target = target;

        View view;
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", GhtkTextView.class);
        target.mNumberPicker = Utils.findRequiredViewAsType(source, R.id.numberPicker, "field 'mNumberPicker'", GHTKLoopView.class);
        target.edtAmount = Utils.findRequiredViewAsType(source, R.id.edt_amount, "field 'edtAmount'", GhtkEditText.class);
        // The button views are kept so that unbind can remove their listeners.
        view = Utils.findRequiredView(source, R.id.closeBtn, "method 'dissmisDialog'");
        viewCloseBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dissmisDialog();
            }
        });
        view = Utils.findRequiredView(source, R.id.chooseBtn, "method 'choose'");
        viewChooseBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.choose();
            }
        });
    }

    @Override
    public void unbind() {
        PickerDialogWeight target = this.target;
        // target doubles as the bound flag: null means unbind already ran, and a second call
        // throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.mNumberPicker = null;
        target.edtAmount = null;

        viewCloseBtn.setOnClickListener(null);
        viewCloseBtn = null;
        viewChooseBtn.setOnClickListener(null);
        viewChooseBtn = null;
    }
}
