/*
 * Binds a PopupCall to its layout. The constructor assigns the title text view, the show-phone row
 * and the divider line to the fragment's fields. It also attaches debounced click listeners to the
 * show-phone row, the call row and the cancel button, which call showProfile, showOrderScreen and
 * cancel. unbind nulls those fields, detaches all three listeners, and throws if run a second
 * time.
 */
package com.bradenex.gbusiness.xproject.messenger.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public class PopupCall_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind runs. A null value is how a repeated unbind is detected.
     */
    private PopupCall target;

    private View viewRlShowPhone;
    private View viewRlCall;
    private View viewBtnCancel;

    @UiThread
    public PopupCall_ViewBinding(
            final PopupCall target,
            View source) {
        this.target = target;

        View view;
        // Lookup and cast to GhtkTextView happen together here, so a missing id or wrong type
        // fails at bind time.
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", GhtkTextView.class);
        // rlShowPhone is both a field and a click target. The same found view is cast for the
        // field and kept for unbind.
        view = Utils.findRequiredView(source, R.id.rlShowPhone, "field 'rlShowPhone' and method 'showProfile'");
        target.rlShowPhone = Utils.castView(view, R.id.rlShowPhone, "field 'rlShowPhone'", LinearLayout.class);
        viewRlShowPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showProfile();
            }
        });
        // line is a plain View, so it needs no cast and has no click handler.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        // The call row and the cancel button are click targets only. Their views are kept just so
        // unbind can detach the listeners.
        view = Utils.findRequiredView(source, R.id.rlCall, "method 'showOrderScreen'");
        viewRlCall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showOrderScreen();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
        viewBtnCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancel();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PopupCall target = this.target;
        // A second unbind throws here before reaching the views, which are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv = null;
        target.rlShowPhone = null;
        target.line = null;

        // Clearing the listeners removes the views' references back to the fragment.
        viewRlShowPhone.setOnClickListener(null);
        viewRlShowPhone = null;
        viewRlCall.setOnClickListener(null);
        viewRlCall = null;
        viewBtnCancel.setOnClickListener(null);
        viewBtnCancel = null;
    }
}
