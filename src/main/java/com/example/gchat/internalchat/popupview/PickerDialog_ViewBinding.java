/*
 * Connects a PickerDialog's fields and click handlers to the views in its layout, and later
 * disconnects them. The one-argument constructor searches the dialog window's decor view. The
 * two-argument constructor assigns the title and picker fields and wires the close and choose
 * buttons to dissmisDialog and choose through debounced listeners. unbind clears the fields and
 * listeners and works only once for each binding.
 */
package com.example.gchat.internalchat.popupview;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.gchat.R;
import com.bradenex.ui.views.CustomView.GHTKLoopView;
import com.bradenex.ui.views.GhtkTextView;

public class PickerDialog_ViewBinding implements Unbinder {
    private PickerDialog target;

    /**
     * The clicked views are kept only so unbind can remove the listeners set on them.
     */
    private View viewCloseBtn;

    private View viewChooseBtn;

    @UiThread
    public PickerDialog_ViewBinding(PickerDialog target) {
        // The decor view is the root of the window's hierarchy, so it holds whatever
        // setContentView added; this must run after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PickerDialog_ViewBinding(final PickerDialog target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is missing or the view has another type, quoting the
        // given description in the message.
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", GhtkTextView.class);
        target.mNumberPicker = Utils.findRequiredViewAsType(source, R.id.numberPicker, "field 'mNumberPicker'", GHTKLoopView.class);
        view = Utils.findRequiredView(source, R.id.closeBtn, "method 'dissmisDialog'");
        viewCloseBtn = view;
        // The debouncing listener drops a second click that arrives in quick succession, so one
        // tap cannot dismiss twice or choose twice.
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
        // A second unbind throws, because target is cleared just below.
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
