/*
 * Wires a BottomActionDialogFragment to its inflated layout. The constructor fills the fragment's
 * action RecyclerView field and attaches click listeners to two views, and unbind releases all of
 * them. Both the more-actions layout and the total view send taps to the fragment's onBack, so
 * either one closes the sheet in the same way. unbind may be called only once.
 */
package com.example.gchat.internalchat.OrderDetail.Dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class BottomActionDialogFragment_ViewBinding implements Unbinder {
    private BottomActionDialogFragment target;

    private View actionMoreLayoutView;
    private View totalView;

    public BottomActionDialogFragment_ViewBinding(final BottomActionDialogFragment target, View source) {
        this.target = target;

        View view;
        // Throws at bind time, with mActionRv named in the message, if action_rv is missing or is
        // not a RecyclerView, instead of leaving the field null.
        target.mActionRv = Utils.findRequiredViewAsType(source, R.id.action_rv, "field 'mActionRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.action_more_layout, "method 'onBack'");
        // The view is kept here only so unbind can later detach its listener.
        actionMoreLayoutView = view;
        // The debouncing listener drops a second tap that arrives before the first has been
        // handled, so a double tap runs onBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.total_view, "method 'onBack'");
        totalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
    }

    @Override
    public void unbind() {
        BottomActionDialogFragment target = this.target;
        // A null target means unbind already ran, so a second call throws instead of touching
        // views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionRv = null;

        actionMoreLayoutView.setOnClickListener(null);
        actionMoreLayoutView = null;
        totalView.setOnClickListener(null);
        totalView = null;
    }
}
