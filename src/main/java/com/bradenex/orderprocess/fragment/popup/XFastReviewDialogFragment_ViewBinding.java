/*
 * Binds XFastReviewDialogFragment to its view tree. One text view is stored in the target's field.
 * The OK and close views get debounced listeners that call confirm and dismissPopup. Both
 * clickable views are held so unbind can detach their listeners, and unbind clears everything and
 * rejects a second call.
 */
package com.bradenex.orderprocess.fragment.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class XFastReviewDialogFragment_ViewBinding implements Unbinder {
    private XFastReviewDialogFragment target;

    private View btnOkConfirm;

    private View imageClose;

    public XFastReviewDialogFragment_ViewBinding(final XFastReviewDialogFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent or is not a TextView, naming the field in the message.
        target.textMonneyCenterLine = Utils.findRequiredViewAsType(source, R.id.textMonneyCenterLine, "field 'textMonneyCenterLine'", TextView.class);
        // The local view variable is reused for both clickable views, so each is copied into its
        // own field before being overwritten.
        view = Utils.findRequiredView(source, R.id.btn_ok_confirm_xfast, "method 'confirm'");
        btnOkConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirm();
            }
        });
        view = Utils.findRequiredView(source, R.id.imageClose, "method 'dismissPopup'");
        imageClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dismissPopup();
            }
        });
    }

    @Override
    public void unbind() {
        XFastReviewDialogFragment target = this.target;
        // A repeat call fails because the first call nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textMonneyCenterLine = null;

        btnOkConfirm.setOnClickListener(null);
        btnOkConfirm = null;
        imageClose.setOnClickListener(null);
        imageClose = null;
    }
}
