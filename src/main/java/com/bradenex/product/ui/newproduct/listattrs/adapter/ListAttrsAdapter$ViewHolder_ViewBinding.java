/*
 * Binds the attribute-row holder's fields to views in its row layout and later clears them. The
 * constructor must run before any field is read, and each lookup throws, naming the field, if its
 * id is missing or the view has another class. unbind drops the target reference before nulling
 * the fields, so a second call throws instead of clearing twice.
 */
package com.bradenex.product.ui.newproduct.listattrs.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.product.ui.newproduct.custom.GhtkAttrs;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public class ListAttrsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListAttrsAdapter.ViewHolder target;

  public ListAttrsAdapter$ViewHolder_ViewBinding(ListAttrsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", GhtkTextView.class);
    target.tvTitleEdit = Utils.findRequiredViewAsType(source, R.id.tvTitleEdit, "field 'tvTitleEdit'", GhtkEditText.class);
    target.tagContent = Utils.findRequiredViewAsType(source, R.id.tagContent, "field 'tagContent'", GhtkAttrs.class);
    // Plain View lookups need no type check because these two fields are declared as View.
    target.viewShowItem = Utils.findRequiredView(source, R.id.viewShowItem, "field 'viewShowItem'");
    target.viewEditItem = Utils.findRequiredView(source, R.id.viewEditItem, "field 'viewEditItem'");
    target.ivEditItem = Utils.findRequiredViewAsType(source, R.id.ivEditItem, "field 'ivEditItem'", ImageView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", GhtkTextView.class);
    target.tvSubmitEdit = Utils.findRequiredViewAsType(source, R.id.tvSubmitEdit, "field 'tvSubmitEdit'", GhtkTextView.class);
    target.ivActionRemove = Utils.findRequiredViewAsType(source, R.id.ivActionRemove, "field 'ivActionRemove'", ImageView.class);
    // The layout id and the field name differ here; the quoted text names the field and is used
    // only in the error message.
    target.mPickedIV = Utils.findRequiredViewAsType(source, R.id.picked_iv, "field 'mPickedIV'", ImageView.class);
  }

  @Override
  public void unbind() {
    ListAttrsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTitleEdit = null;
    target.tagContent = null;
    target.viewShowItem = null;
    target.viewEditItem = null;
    target.ivEditItem = null;
    target.tvDelete = null;
    target.tvSubmitEdit = null;
    target.ivActionRemove = null;
    target.mPickedIV = null;
  }
}
