/*
 * Connects a PopupSearchAddress to its inflated layout. The constructor finds the title, search
 * field, list and loader by id, stores them in the fragment's fields, and hooks the close button
 * to actionDismiss. unbind reverses all of this and may be called only once.
 */
package com.bradenex.orderprocess.addressLV4;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class PopupSearchAddress_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as already released.
   */
  private PopupSearchAddress target;

  /**
   * Kept so that unbind can remove its click listener.
   */
  private View btnClose;

  public PopupSearchAddress_ViewBinding(PopupSearchAddress target, View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.editSearchAddress = Utils.findRequiredViewAsType(source, R.id.editSearchAddress, "field 'editSearchAddress'", EditText.class);
    target.mAddressRv = Utils.findRequiredViewAsType(source, R.id.address_rv, "field 'mAddressRv'", RecyclerView.class);
    target.viewLoading = Utils.findRequiredViewAsType(source, R.id.viewLoading, "field 'viewLoading'", ProgressBar.class);
    View view = Utils.findRequiredView(source, R.id.btnClose, "method 'actionDismiss'");
    btnClose = view;
    // The debouncing listener ignores repeat taps that arrive in quick succession, so
    // actionDismiss runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionDismiss();
      }
    });
  }

  @Override
  public void unbind() {
    PopupSearchAddress target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.editSearchAddress = null;
    target.mAddressRv = null;
    target.viewLoading = null;

    btnClose.setOnClickListener(null);
    btnClose = null;
  }
}
