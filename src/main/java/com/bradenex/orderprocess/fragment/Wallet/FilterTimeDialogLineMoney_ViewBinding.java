/*
 * ButterKnife binding that fills the dialog's list and dismiss-area fields from the inflated
 * layout by id, failing if either view is missing or of the wrong type, and clears them on unbind.
 */
package com.bradenex.orderprocess.fragment.Wallet;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class FilterTimeDialogLineMoney_ViewBinding implements Unbinder {
  private FilterTimeDialogLineMoney target;

  public FilterTimeDialogLineMoney_ViewBinding(FilterTimeDialogLineMoney target, View source) {
    this.target = target;

    target.listSelectTimes = Utils.findRequiredViewAsType(source, R.id.listSelectTimes, "field 'listSelectTimes'", RecyclerView.class);
    target.dismissLayout = Utils.findRequiredViewAsType(source, R.id.dismissLayout, "field 'dismissLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FilterTimeDialogLineMoney target = this.target;
    // A second unbind throws, because the first one nulls the target before it clears the view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listSelectTimes = null;
    target.dismissLayout = null;
  }
}
