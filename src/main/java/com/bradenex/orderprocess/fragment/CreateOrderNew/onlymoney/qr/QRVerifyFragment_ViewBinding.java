/*
 * Butter Knife style binder for the scanner fragment: it looks up the scan container and routes
 * taps on the close icon to onBack. Unbind clears both, so the fragment keeps no view references.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.onlymoney.qr;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class QRVerifyFragment_ViewBinding implements Unbinder {
    private QRVerifyFragment target;

    private View ivCloseView;

    public QRVerifyFragment_ViewBinding(QRVerifyFragment target, View source) {
        this.target = target;

        target.container = Utils.findRequiredViewAsType(source, R.id.scan_container, "field 'container'", FrameLayout.class);
        // Throws at bind time if the layout lacks the close icon; the debouncing listener ignores
        // rapid repeat taps.
        View view = Utils.findRequiredView(source, R.id.ivClose, "method 'onBack'");
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
    }

    @Override
    public void unbind() {
        QRVerifyFragment target = this.target;
        // A second unbind throws here, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;

        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
