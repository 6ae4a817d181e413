/*
 * Attaches the four views of a read-only attribute row holder: the editable tag list, a
 * display-only tag view, a plain title text and the delete icon. It clears them again on unbind.
 * Unlike the add row, this title is a text view rather than an edit field.
 */
package com.bradenex.product.ui.newproduct.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.product.ui.newproduct.custom.CustomTagProduct;
import com.bradenex.product.ui.newproduct.custom.GhtkAttrs;
import com.bradenex.ui.views.GhtkTextView;

public class ListAttrAdapter$NorMalVH_ViewBinding implements Unbinder {
  private ListAttrAdapter.NorMalVH target;

  @UiThread
  public ListAttrAdapter$NorMalVH_ViewBinding(ListAttrAdapter.NorMalVH target, View source) {
    this.target = target;

    target.listAttr = Utils.findRequiredViewAsType(source, R.id.tagContent, "field 'listAttr'", GhtkAttrs.class);
    // The display-only tag view is still looked up as a required view, even though the holder
    // hides it right after binding.
    target.mCustomTagProduct = Utils.findRequiredViewAsType(source, R.id.tagContentOnlyshow, "field 'mCustomTagProduct'", CustomTagProduct.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", GhtkTextView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListAttrAdapter.NorMalVH target = this.target;
    // Unbinding is allowed once; a repeated call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listAttr = null;
    target.mCustomTagProduct = null;
    target.tvTitle = null;
    target.btnDelete = null;
  }
}
