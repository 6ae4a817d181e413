/*
 * Connects a ManageListAccountFragment to its inflated view. The constructor finds the account
 * RecyclerView and stores it in the fragment, then sends taps on the close icon to closeDialog
 * through a debouncing listener. unbind undoes both steps and can run only once per binding.
 */
package com.solriVia.EComShop.Account;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solriVia.EComShop.R;

public class ManageListAccountFragment_ViewBinding implements Unbinder {
  private ManageListAccountFragment target;

  private View closeIvView;

  @UiThread
  public ManageListAccountFragment_ViewBinding(final ManageListAccountFragment target, View source) {
    this.target = target;

    target.mAccountRv = Utils.findRequiredViewAsType(source, R.id.account_rv, "field 'mAccountRv'", RecyclerView.class);
    closeIvView = Utils.findRequiredView(source, R.id.close_iv, "method 'closeDialog'");
    closeIvView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageListAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccountRv = null;

    // The listener is removed before the view reference is dropped, so the view no longer holds
    // the anonymous listener that keeps the fragment reachable.
    closeIvView.setOnClickListener(null);
    closeIvView = null;
  }
}
