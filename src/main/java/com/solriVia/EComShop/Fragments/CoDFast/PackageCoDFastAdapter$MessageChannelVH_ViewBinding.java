/*
 * Looks up the five TextViews of one package row in the given view and stores them in the holder's
 * fields, then sets them back to null on unbind. Utils.findRequiredViewAsType fails at once if an
 * id is missing or the view is not a TextView. Unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.solriVia.EComShop.Fragments.CoDFast;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solriVia.EComShop.R;

public class PackageCoDFastAdapter$MessageChannelVH_ViewBinding implements Unbinder {
  private PackageCoDFastAdapter.MessageChannelVH target;

  public PackageCoDFastAdapter$MessageChannelVH_ViewBinding(
      PackageCoDFastAdapter.MessageChannelVH target, View source) {
    this.target = target;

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
    // Cleared before the fields so that any later unbind call is caught by the check above.
    this.target = null;

    target.textAlias = null;
    target.textStatus = null;
    target.textName = null;
    target.textAddress = null;
    target.textMoney = null;
  }
}
