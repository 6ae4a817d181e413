/*
 * Looks up the six views ShopTicketRequestVH needs in its row layout and assigns them to the
 * holder's fields. It nulls them again on unbind and leaves the inherited fields to
 * MessageBaseVH_ViewBinding at both ends.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.example.gchat.R;

public class ShopTicketRequestVH_ViewBinding extends MessageBaseVH_ViewBinding {
  private ShopTicketRequestVH target;

  public ShopTicketRequestVH_ViewBinding(ShopTicketRequestVH target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, naming the field in
    // the message.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.message_time_tv = Utils.findRequiredViewAsType(source, R.id.message_time_tv, "field 'message_time_tv'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tvOrder, "field 'tvOrder'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    // Bound uncast because mItemContainer is typed as View; onBindData only toggles its
    // visibility.
    target.mItemContainer = Utils.findRequiredView(source, R.id.item_container_ll, "field 'mItemContainer'");
    target.mRemoveViewTV = Utils.findRequiredViewAsType(source, R.id.remove_message_tv, "field 'mRemoveViewTV'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopTicketRequestVH target = this.target;
    // Guards against a second unbind; target is cleared first, so the guard holds on any later
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.message_time_tv = null;
    target.tvOrder = null;
    target.tvStatus = null;
    target.mItemContainer = null;
    target.mRemoveViewTV = null;

    super.unbind();
  }
}
