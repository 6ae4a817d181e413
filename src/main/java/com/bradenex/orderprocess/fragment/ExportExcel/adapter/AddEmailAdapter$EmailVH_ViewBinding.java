/*
 * Binds the email row's text field, checkbox, add button and remove button to an AddEmailAdapter
 * holder, and sets them back to null on unbind.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkEditText;

public class AddEmailAdapter$EmailVH_ViewBinding implements Unbinder {
  private AddEmailAdapter.EmailVH target;

  /**
   * The text field and checkbox are cast to their custom view types, while both buttons stay plain
   * View. If any of the four ids is missing from the row layout, the lookup fails and names the
   * field.
   */
  @UiThread
  public AddEmailAdapter$EmailVH_ViewBinding(AddEmailAdapter.EmailVH target, View source) {
    this.target = target;

    target.mShopEditText = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'mShopEditText'", GhtkEditText.class);
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cbSelect, "field 'cbSelect'", GhtkCheckBox.class);
    target.btnAddEmail = Utils.findRequiredView(source, R.id.btnAddEmail, "field 'btnAddEmail'");
    target.btnRemove = Utils.findRequiredView(source, R.id.btnRemove, "field 'btnRemove'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEmailAdapter.EmailVH target = this.target;
    // Guards against a second unbind by throwing instead of silently nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopEditText = null;
    target.cbSelect = null;
    target.btnAddEmail = null;
    target.btnRemove = null;
  }
}
