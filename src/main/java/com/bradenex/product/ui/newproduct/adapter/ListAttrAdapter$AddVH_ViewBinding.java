/*
 * Attaches the three views of an add-attribute row holder (the tag list, the editable title and
 * the delete icon) by looking each one up by id in the row's inflated view. It also clears them
 * again when the binding is released; the constructor must run before unbind, and unbind works
 * only once.
 */
package com.bradenex.product.ui.newproduct.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.product.ui.newproduct.custom.GhtkAttrs;
import com.bradenex.ui.views.GhtkEditText;

public class ListAttrAdapter$AddVH_ViewBinding implements Unbinder {
  private ListAttrAdapter.AddVH target;

  @UiThread
  public ListAttrAdapter$AddVH_ViewBinding(ListAttrAdapter.AddVH target, View source) {
    this.target = target;

    // Each lookup is a required one, so a layout that lacks one of these ids fails here at bind
    // time rather than later with a null field.
    target.newAttrs = Utils.findRequiredViewAsType(source, R.id.tagContent, "field 'newAttrs'", GhtkAttrs.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", GhtkEditText.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListAttrAdapter.AddVH target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newAttrs = null;
    target.tvTitle = null;
    target.btnDelete = null;
  }
}
