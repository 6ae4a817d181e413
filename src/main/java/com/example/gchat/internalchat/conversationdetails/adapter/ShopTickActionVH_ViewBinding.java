/*
 * Attaches seven TextViews and one RecyclerView from a row layout to the matching fields of a
 * ShopTickActionVH, and detaches them on unbind. The MessageBaseVH_ViewBinding parent binds and
 * releases the inherited fields, so super runs first in the constructor and last in unbind.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.example.gchat.R;

public class ShopTickActionVH_ViewBinding extends MessageBaseVH_ViewBinding {
  private ShopTickActionVH target;

  public ShopTickActionVH_ViewBinding(ShopTickActionVH target, View source) {
    super(target, source);

    this.target = target;

    // Field and id names differ here (mpackageOrderTv is bound to id_order_and_ticket_type_tv), so
    // renaming either side must keep this pairing intact.
    target.mpackageOrderTv = Utils.findRequiredViewAsType(source, R.id.id_order_and_ticket_type_tv, "field 'mpackageOrderTv'", TextView.class);
    target.mCurrentWareHouseTV = Utils.findRequiredViewAsType(source, R.id.current_warehouse_tv, "field 'mCurrentWareHouseTV'", TextView.class);
    target.mInFoCustomerTV = Utils.findRequiredViewAsType(source, R.id.info_customer_tv, "field 'mInFoCustomerTV'", TextView.class);
    target.mAddressTV = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTV'", TextView.class);
    target.mContentSOSTV = Utils.findRequiredViewAsType(source, R.id.content_sos_tv, "field 'mContentSOSTV'", TextView.class);
    target.mStatusTicketTV = Utils.findRequiredViewAsType(source, R.id.status_ticket_tv, "field 'mStatusTicketTV'", TextView.class);
    target.mCreateTimeTV = Utils.findRequiredViewAsType(source, R.id.create_time_tv, "field 'mCreateTimeTV'", TextView.class);
    // The view under this id is cast to RecyclerView; a layout that places another view type there
    // fails at this line with an exception.
    target.mListActionRV = Utils.findRequiredViewAsType(source, R.id.list_action_rv, "field 'mListActionRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopTickActionVH target = this.target;
    // Clearing target before the fields makes unbind one-shot, and a repeated call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mpackageOrderTv = null;
    target.mCurrentWareHouseTV = null;
    target.mInFoCustomerTV = null;
    target.mAddressTV = null;
    target.mContentSOSTV = null;
    target.mStatusTicketTV = null;
    target.mCreateTimeTV = null;
    // After unbind, every field listed here reads null on the holder, so any code still touching
    // them would fail.
    target.mListActionRV = null;

    super.unbind();
  }
}
