/*
 * Fills the two row fields of BottomMenuActionWithOrder from the inflated view by id and clears
 * them on unbind. findRequiredViewAsType throws if an id is absent or the view is not a
 * LinearLayout.
 */
package com.example.gchat.internalchat.BottomsDialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class BottomMenuActionWithOrder_ViewBinding implements Unbinder {
    private BottomMenuActionWithOrder target;

    public BottomMenuActionWithOrder_ViewBinding(BottomMenuActionWithOrder target, View source) {
        this.target = target;

        target.mActionShơDetailOrder = Utils.findRequiredViewAsType(source, R.id.action_show_detail_order, "field 'mActionShơDetailOrder'", LinearLayout.class);
        target.mActionCreateTicket = Utils.findRequiredViewAsType(source, R.id.action_create_ticket, "field 'mActionCreateTicket'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BottomMenuActionWithOrder target = this.target;
        // The target is cleared first, so a second unbind call fails here instead of nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionShơDetailOrder = null;
        target.mActionCreateTicket = null;
    }
}
