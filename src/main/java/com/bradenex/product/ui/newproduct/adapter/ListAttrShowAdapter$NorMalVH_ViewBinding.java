/*
 * Binds a list-attribute row holder to its layout by finding three required child views in the row
 * view and assigning them to the holder's fields. unbind() nulls those fields and drops the holder
 * reference, so a second unbind() call throws IllegalStateException.
 */
package com.bradenex.product.ui.newproduct.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.product.ui.newproduct.custom.CustomTagProduct;
import com.bradenex.product.ui.newproduct.custom.GhtkAttrs;
import com.bradenex.ui.views.GhtkTextView;

public class ListAttrShowAdapter$NorMalVH_ViewBinding implements Unbinder {
  private ListAttrShowAdapter.NorMalVH target;

  @UiThread
  public ListAttrShowAdapter$NorMalVH_ViewBinding(ListAttrShowAdapter.NorMalVH target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the layout lacks the id or the view has another type; the
    // quoted field name is used in that error message.
    target.newAttrs = Utils.findRequiredViewAsType(source, R.id.tagContent, "field 'newAttrs'", GhtkAttrs.class);
    target.listAttr = Utils.findRequiredViewAsType(source, R.id.tagContentOnlyshow, "field 'listAttr'", CustomTagProduct.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", GhtkTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListAttrShowAdapter.NorMalVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newAttrs = null;
    target.listAttr = null;
    target.tvTitle = null;
  }
}
