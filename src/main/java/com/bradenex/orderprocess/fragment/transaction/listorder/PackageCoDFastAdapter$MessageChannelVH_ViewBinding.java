/*
 * Connects the five text views of one package row to the fields of
 * PackageCoDFastAdapter.MessageChannelVH; ButterKnife.bind in the holder's constructor leads here.
 * unbind nulls those fields again and throws if it is called twice.
 */
package com.bradenex.orderprocess.fragment.transaction.listorder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class PackageCoDFastAdapter$MessageChannelVH_ViewBinding implements Unbinder {
  private PackageCoDFastAdapter.MessageChannelVH target;

  public PackageCoDFastAdapter$MessageChannelVH_ViewBinding(
      PackageCoDFastAdapter.MessageChannelVH target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or is not a TextView; the quoted
    // text names the field in that message.
    target.textAlias = Utils.findRequiredViewAsType(source, R.id.textAlias, "field 'textAlias'", TextView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.textStatus, "field 'textStatus'", TextView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.textAddress, "field 'textAddress'", TextView.class);
    target.textMoney = Utils.findRequiredViewAsType(source, R.id.textMoney, "field 'textMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    PackageCoDFastAdapter.MessageChannelVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind hits the exception above instead of running
    // twice.
    this.target = null;

    target.textAlias = null;
    target.textStatus = null;
    target.textName = null;
    target.textAddress = null;
    target.textMoney = null;
  }
}
