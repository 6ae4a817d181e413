/*
 * ButterKnife view binding for FilterTimeDialogLineMoney. The constructor finds the RecyclerView
 * and the RelativeLayout by id in the given root and assigns them to the target's fields, throwing
 * if either is missing or has another type. unbind nulls both fields and releases the target.
 */
package com.solriVia.EComShop.Fragments.Dialogs.ManageMoney;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solriVia.EComShop.R;

public class FilterTimeDialogLineMoney_ViewBinding implements Unbinder {
  private FilterTimeDialogLineMoney target;

  public FilterTimeDialogLineMoney_ViewBinding(FilterTimeDialogLineMoney target, View source) {
    this.target = target;

    target.listSelectTimes = Utils.findRequiredViewAsType(source, R.id.listSelectTimes, "field 'listSelectTimes'", RecyclerView.class);
    target.dismissLayout = Utils.findRequiredViewAsType(source, R.id.dismissLayout, "field 'dismissLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterTimeDialogLineMoney target = this.target;
    // Calling unbind a second time throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listSelectTimes = null;
    target.dismissLayout = null;
  }
}
