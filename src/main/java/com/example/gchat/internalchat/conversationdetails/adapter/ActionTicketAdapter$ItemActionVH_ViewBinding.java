/*
 * Connects the four views of a plain action row to the fields of ActionTicketAdapter.ItemActionVH,
 * then disconnects them. ButterKnife.bind in the holder's constructor builds this class with the
 * row view. unbind nulls the same fields and may run only once.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class ActionTicketAdapter$ItemActionVH_ViewBinding implements Unbinder {
  private ActionTicketAdapter.ItemActionVH target;

  @UiThread
  public ActionTicketAdapter$ItemActionVH_ViewBinding(ActionTicketAdapter.ItemActionVH target,
      View source) {
    this.target = target;

    // Throws if the id is missing from the row or the view is not an ImageView; the quoted field
    // text goes into that error.
    target.mImageActionIV = Utils.findRequiredViewAsType(source, R.id.image_action_iv, "field 'mImageActionIV'", ImageView.class);
    target.mActionTicketTV = Utils.findRequiredViewAsType(source, R.id.action_ticket_tv, "field 'mActionTicketTV'", RelativeLayout.class);
    target.mActionNameTicketTV = Utils.findRequiredViewAsType(source, R.id.action_name_ticket_tv, "field 'mActionNameTicketTV'", TextView.class);
    target.mLine = Utils.findRequiredView(source, R.id.divider, "field 'mLine'");
  }

  @CallSuper
  @Override
  public void unbind() {
    ActionTicketAdapter.ItemActionVH target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageActionIV = null;
    target.mActionTicketTV = null;
    target.mActionNameTicketTV = null;
    target.mLine = null;
  }
}
