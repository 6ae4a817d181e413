/*
 * Connects DetailsBillAdvanceFragment's eight text fields to the matching views in the given
 * layout and sends close-icon clicks to dissmisPopup. unbind nulls those fields again and removes
 * the click listener. The layout must contain every bound id with the expected type, or
 * construction throws.
 */
package com.bradenex.orderprocess.fragment.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class DetailsBillAdvanceFragment_ViewBinding implements Unbinder {

    private DetailsBillAdvanceFragment target;

    /**
     * Holds the close icon so unbind can detach its listener.
     */
    private View view7f0b01a0;

    public DetailsBillAdvanceFragment_ViewBinding(final DetailsBillAdvanceFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws at bind time if the id is absent or not a TextView, so a
        // layout change surfaces here rather than later as a null field.
        target.textBillCode = Utils.findRequiredViewAsType(source, R.id.textBillCode, "field 'textBillCode'", TextView.class);
        target.textTotal = Utils.findRequiredViewAsType(source, R.id.textTotal, "field 'textTotal'", TextView.class);
        target.textFeeAdvance = Utils.findRequiredViewAsType(source, R.id.textFeeAdvance, "field 'textFeeAdvance'", TextView.class);
        target.textNameAccount = Utils.findRequiredViewAsType(source, R.id.textNameAccount, "field 'textNameAccount'", TextView.class);
        target.textNumberAccount = Utils.findRequiredViewAsType(source, R.id.textNumberAccount, "field 'textNumberAccount'", TextView.class);
        target.textFeeTransfer = Utils.findRequiredViewAsType(source, R.id.textFeeTransfer, "field 'textFeeTransfer'", TextView.class);
        target.textTime = Utils.findRequiredViewAsType(source, R.id.textTime, "field 'textTime'", TextView.class);
        target.textMoneyCash = Utils.findRequiredViewAsType(source, R.id.textMoneyCash, "field 'textMoneyCash'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iconClose, "method 'dissmisPopup'");
        view7f0b01a0 = view;
        // Debouncing drops extra taps in quick succession, so dismiss is not requested repeatedly
        // for one gesture.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dissmisPopup();
            }
        });
    }

    @Override
    public void unbind() {
        DetailsBillAdvanceFragment target = this.target;
        // The first unbind clears target, so calling unbind again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textBillCode = null;
        target.textTotal = null;
        target.textFeeAdvance = null;
        target.textNameAccount = null;
        target.textNumberAccount = null;
        target.textFeeTransfer = null;
        target.textTime = null;
        target.textMoneyCash = null;

        // Clearing the listener drops its captured reference to the fragment.
        view7f0b01a0.setOnClickListener(null);
        view7f0b01a0 = null;
    }
}
