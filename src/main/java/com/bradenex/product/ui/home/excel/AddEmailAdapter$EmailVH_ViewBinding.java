/*
 * Connects the views of one AddEmailAdapter.EmailVH to its row layout and releases them again. The
 * constructor looks up the email field, the checkbox and the add and remove buttons by id and
 * assigns them to the holder's fields. unbind clears those fields and can succeed only once.
 */
package com.bradenex.product.ui.home.excel;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkEditText;

public class AddEmailAdapter$EmailVH_ViewBinding implements Unbinder {
  private AddEmailAdapter.EmailVH target;

  public AddEmailAdapter$EmailVH_ViewBinding(AddEmailAdapter.EmailVH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // quoted field name appears in that error.
    target.mShopEditText = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'mShopEditText'", GhtkEditText.class);
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cbSelect, "field 'cbSelect'", GhtkCheckBox.class);
    target.btnAddEmail = Utils.findRequiredView(source, R.id.btnAddEmail, "field 'btnAddEmail'");
    target.btnRemove = Utils.findRequiredView(source, R.id.btnRemove, "field 'btnRemove'");
  }

  @Override
  public void unbind() {
    AddEmailAdapter.EmailVH target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopEditText = null;
    target.cbSelect = null;
    target.btnAddEmail = null;
    target.btnRemove = null;
  }
}
