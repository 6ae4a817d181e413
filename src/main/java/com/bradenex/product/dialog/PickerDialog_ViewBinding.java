/*
 * Binds a PickerDialog to its layout in the same way. The title text and loop view are found by id
 * and assigned to the dialog, and the close and choose buttons call dissmisDialog and choose
 * through debouncing listeners. Every lookup is required, so a layout missing one of these ids
 * fails when binding runs rather than later.
 */
package com.bradenex.product.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.customview.GHTKLoopView;

public class PickerDialog_ViewBinding implements Unbinder {
    private PickerDialog target;

    private View viewCloseBtn;

    private View viewChooseBtn;

    /**
     * Searches from the dialog window's decor view, so the window and its content must already
     * exist.
     */
    public PickerDialog_ViewBinding(PickerDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public PickerDialog_ViewBinding(final PickerDialog target, View source) {
        this.target = target;

        View view;
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", GhtkTextView.class);
        target.mNumberPicker = Utils.findRequiredViewAsType(source, R.id.numberPicker, "field 'mNumberPicker'", GHTKLoopView.class);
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
        PickerDialog target = this.target;
        // A null target means unbind already ran, and calling it again throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.mNumberPicker = null;

        viewCloseBtn.setOnClickListener(null);
        viewCloseBtn = null;
        viewChooseBtn.setOnClickListener(null);
        viewChooseBtn = null;
    }
}
