/*
 * Looks up the list_account_rv RecyclerView in the given view and stores it in the
 * SelectAccountFragment's mAccountRv field; unbind clears that field.
 */
package com.solriVia.EComShop.Account;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solriVia.EComShop.R;

public class SelectAccountFragment_ViewBinding implements Unbinder {
  private SelectAccountFragment target;

  @UiThread
  public SelectAccountFragment_ViewBinding(SelectAccountFragment target, View source) {
    this.target = target;

    target.mAccountRv = Utils.findRequiredViewAsType(source, R.id.list_account_rv, "field 'mAccountRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAccountFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccountRv = null;
  }
}
