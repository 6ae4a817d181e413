/*
 * Connects the popup's close, copy and share buttons to its handler methods by view id, and
 * detaches them again on unbind. Each listener is a debouncing click listener, which ignores
 * repeat clicks that arrive too quickly after one another. The views are kept in fields so unbind
 * can remove their listeners.
 */
package com.bradenex.orderprocess.fragment.shopinfo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class ShareLinkPopup_ViewBinding implements Unbinder {
    private ShareLinkPopup target;

    private View view1018;
    private View view1056;
    private View view1054;

    public ShareLinkPopup_ViewBinding(final ShareLinkPopup target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the handler method if the layout lacks this
        // id, so a missing button surfaces when binding.
        view = Utils.findRequiredView(source, R.id.btnClose, "method 'onBack'");
        view1018 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_copy, "method 'select6h'");
        view1056 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view on so the handler can attach its action log to it.
                target.select6h(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share, "method 'selectXfast'");
        view1054 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectXfast(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing the target before the views makes a second unbind call throw instead of
        // touching the already nulled view fields.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        view1018.setOnClickListener(null);
        view1018 = null;
        view1056.setOnClickListener(null);
        view1056 = null;
        view1054.setOnClickListener(null);
        view1054 = null;
    }
}
