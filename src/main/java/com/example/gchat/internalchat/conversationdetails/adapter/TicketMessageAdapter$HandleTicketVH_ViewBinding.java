/*
 * Generated view binding for `TicketMessageAdapter.HandleTicketVH`: the constructor looks up eight
 * views by id in the inflated item layout and stores them in the holder's package-visible fields.
 * `unbind` sets the same eight fields back to null. It implements `Unbinder` directly, so there is
 * no superclass binding to call.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class TicketMessageAdapter$HandleTicketVH_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until `unbind`; null afterwards, which marks the binding as released.
     */
    private TicketMessageAdapter.HandleTicketVH target;

    @UiThread
    public TicketMessageAdapter$HandleTicketVH_ViewBinding(TicketMessageAdapter.HandleTicketVH target, View source) {
        this.target = target;

        // Every id must be present in the item layout with the stated type, or construction throws
        // and names the field in the message.
        target.mpackageOrderTv = Utils.findRequiredViewAsType(source, R.id.id_order_and_ticket_type_tv, "field 'mpackageOrderTv'", TextView.class);
        target.mCurrentWareHouseTV = Utils.findRequiredViewAsType(source, R.id.current_warehouse_tv, "field 'mCurrentWareHouseTV'", TextView.class);
        target.mInFoCustomerTV = Utils.findRequiredViewAsType(source, R.id.info_customer_tv, "field 'mInFoCustomerTV'", TextView.class);
        target.mAddressTV = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTV'", TextView.class);
        target.mContentSOSTV = Utils.findRequiredViewAsType(source, R.id.content_sos_tv, "field 'mContentSOSTV'", TextView.class);
        target.mStatusTicketTV = Utils.findRequiredViewAsType(source, R.id.status_ticket_tv, "field 'mStatusTicketTV'", TextView.class);
        target.mCreateTimeTV = Utils.findRequiredViewAsType(source, R.id.create_time_tv, "field 'mCreateTimeTV'", TextView.class);
        target.mListActionRV = Utils.findRequiredViewAsType(source, R.id.list_action_rv, "field 'mListActionRV'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TicketMessageAdapter.HandleTicketVH target = this.target;
        // Guards against unbinding twice; the second call throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mpackageOrderTv = null;
        target.mCurrentWareHouseTV = null;
        target.mInFoCustomerTV = null;
        target.mAddressTV = null;
        target.mContentSOSTV = null;
        target.mStatusTicketTV = null;
        target.mCreateTimeTV = null;
        target.mListActionRV = null;
    }
}
