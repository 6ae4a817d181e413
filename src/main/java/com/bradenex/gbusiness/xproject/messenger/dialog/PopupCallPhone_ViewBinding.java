/*
 * Binds a PopupCallPhone to its layout. It looks up tvPhone as a GhtkTextView and attaches
 * debounced click listeners to the cancel button and the phone-number row, which call cancle and
 * showPackegeNumberPhone. unbind clears tvPhone and both listeners, and throws if it is called a
 * second time.
 */
package com.bradenex.gbusiness.xproject.messenger.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public class PopupCallPhone_ViewBinding implements Unbinder {
    /**
     * Kept non-null until unbind. A null value marks the bindings as already cleared.
     */
    private PopupCallPhone target;

    private View viewBtnCancel;
    private View viewPhoneNumber;

    @UiThread
    public PopupCallPhone_ViewBinding(
            final PopupCallPhone target,
            View source) {
        this.target = target;

        View view;
        // Looks up the view and casts it to GhtkTextView in one step, and fails if the id is
        // absent or the type is wrong.
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", GhtkTextView.class);
        // The button has no field on the fragment. The view is kept here only so unbind can detach
        // its listener.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancle'");
        viewBtnCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancle();
            }
        });
        view = Utils.findRequiredView(source, R.id.popup_chat_detail_phone_number, "method 'showPackegeNumberPhone'");
        viewPhoneNumber = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showPackegeNumberPhone();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PopupCallPhone target = this.target;
        // Guards against a second unbind, which would otherwise dereference the nulled views
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPhone = null;

        // Detaching the listeners drops the references they hold to the fragment.
        viewBtnCancel.setOnClickListener(null);
        viewBtnCancel = null;
        viewPhoneNumber.setOnClickListener(null);
        viewPhoneNumber = null;
    }
}
