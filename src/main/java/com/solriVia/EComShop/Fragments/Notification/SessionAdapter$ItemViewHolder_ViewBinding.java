/*
 * Connects a SessionAdapter item holder to its row views in the ButterKnife style. The constructor
 * finds each view by id and stores it in the holder's fields, and unbind clears them again, once
 * only.
 */
package com.solriVia.EComShop.Fragments.Notification;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solriVia.EComShop.R;

public class SessionAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private SessionAdapter.ItemViewHolder target;

  public SessionAdapter$ItemViewHolder_ViewBinding(SessionAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from the row; the quoted field name goes into
    // that error message.
    target.actionRequest = Utils.findRequiredView(source, R.id.actionRequest, "field 'actionRequest'");
    target.actionRate = Utils.findRequiredView(source, R.id.actionRate, "field 'actionRate'");
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.textLine1 = Utils.findRequiredViewAsType(source, R.id.textLine1, "field 'textLine1'", TextView.class);
    target.textLine2 = Utils.findRequiredViewAsType(source, R.id.textLine2, "field 'textLine2'", TextView.class);
    target.textLine3 = Utils.findRequiredViewAsType(source, R.id.textLine3, "field 'textLine3'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.textTime, "field 'textTime'", TextView.class);
    target.viewMain = Utils.findRequiredView(source, R.id.viewMain, "field 'viewMain'");
  }

  @Override
  public void unbind() {
    SessionAdapter.ItemViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionRequest = null;
    target.actionRate = null;
    target.textTitle = null;
    target.textLine1 = null;
    target.textLine2 = null;
    target.textLine3 = null;
    target.textTime = null;
    target.viewMain = null;
  }
}
