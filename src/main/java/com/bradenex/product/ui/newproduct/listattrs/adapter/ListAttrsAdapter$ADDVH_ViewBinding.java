/*
 * Binds the add-form holder's fields to the views of its row layout and clears them again. Each
 * lookup throws, naming the field, when its id is missing or the view has another class. unbind
 * drops the target before nulling the fields, so a second call throws instead of running twice.
 */
package com.bradenex.product.ui.newproduct.listattrs.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.product.ui.newproduct.custom.GhtkAttrs;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public class ListAttrsAdapter$ADDVH_ViewBinding implements Unbinder {
  private ListAttrsAdapter.ADDVH target;

  public ListAttrsAdapter$ADDVH_ViewBinding(ListAttrsAdapter.ADDVH target, View source) {
    this.target = target;

    target.tvTitleEdit = Utils.findRequiredViewAsType(source, R.id.tvTitleEdit, "field 'tvTitleEdit'", GhtkEditText.class);
    target.tagContent = Utils.findRequiredViewAsType(source, R.id.tagContent, "field 'tagContent'", GhtkAttrs.class);
    // Only these five views are bound, because the add-form holder has no title label, edit icon,
    // delete, remove or pick controls.
    target.viewShowItem = Utils.findRequiredView(source, R.id.viewShowItem, "field 'viewShowItem'");
    target.viewEditItem = Utils.findRequiredView(source, R.id.viewEditItem, "field 'viewEditItem'");
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", GhtkTextView.class);
  }

  @Override
  public void unbind() {
    ListAttrsAdapter.ADDVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleEdit = null;
    target.tagContent = null;
    target.viewShowItem = null;
    target.viewEditItem = null;
    target.tvSubmit = null;
  }
}
