/*
 * ButterKnife binding for ManageMoneyFragment: the constructor looks up three views, stores them
 * in the fragment's fields, and routes clicks on btnSetup to setupDX. unbind reverses this once,
 * clearing the fields and the listener.
 */
package com.solriVia.EComShop.Fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solriVia.EComShop.R;

public class ManageMoneyFragment_ViewBinding implements Unbinder {
  private ManageMoneyFragment target;

  /**
   * Kept separately so unbind can remove the click listener after the fragment field has been
   * cleared.
   */
  private View view7f0901c3;

  public ManageMoneyFragment_ViewBinding(final ManageMoneyFragment target, View source) {
    this.target = target;

    View view;
    target.mManageAccountBtn = Utils.findRequiredViewAsType(source, R.id.fragment_list_notification_manage_account_btn, "field 'mManageAccountBtn'", ImageView.class);
    target.mAccountNameTv = Utils.findRequiredViewAsType(source, R.id.account_name_tv, "field 'mAccountNameTv'", TextView.class);
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.btnSetup, "field 'btnSetup' and method 'setupDX'");
    target.btnSetup = Utils.castView(view, R.id.btnSetup, "field 'btnSetup'", TextView.class);
    view7f0901c3 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so setupDX is not
    // triggered twice by one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setupDX();
      }
    });
  }

  @Override
  public void unbind() {
    ManageMoneyFragment target = this.target;
    // A second unbind throws, because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mManageAccountBtn = null;
    target.mAccountNameTv = null;
    target.btnSetup = null;

    view7f0901c3.setOnClickListener(null);
    view7f0901c3 = null;
  }
}
