/*
 * Connects the btn_customer_sp view to the target fragment, so that a click calls
 * callCustomerService through a debouncing listener; unbind detaches that listener.
 */
package com.solriVia.EComShop.Fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solriVia.EComShop.R;

public class NotificationManagementFragment_ViewBinding implements Unbinder {
  private NotificationManagementFragment target;

  private View btnCustomerSp;

  public NotificationManagementFragment_ViewBinding(NotificationManagementFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_customer_sp, "method 'callCustomerService'");
    btnCustomerSp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callCustomerService();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnCustomerSp.setOnClickListener(null);
    btnCustomerSp = null;
  }
}
