/*
 * Connects ItemTagViewHome's two package-private view fields to their layout ids, and clears them
 * again on unbind. The one-argument constructor searches inside the target view itself.
 */
package com.bradenex.product.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;

public class ItemTagViewHome_ViewBinding implements Unbinder {
  private ItemTagViewHome target;

  public ItemTagViewHome_ViewBinding(ItemTagViewHome target) {
    this(target, target);
  }

  public ItemTagViewHome_ViewBinding(ItemTagViewHome target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view has the wrong type; the quoted field name
    // is included in that error message.
    target.relaAutoRuleItem = Utils.findRequiredViewAsType(source, R.id.lnAutoRuleItem, "field 'relaAutoRuleItem'", RelativeLayout.class);
    target.txtAutoRuleContent = Utils.findRequiredViewAsType(source, R.id.txtAutoRuleContent, "field 'txtAutoRuleContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemTagViewHome target = this.target;
    // A second unbind throws, because the first unbind set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relaAutoRuleItem = null;
    target.txtAutoRuleContent = null;
  }
}
