/*
 * Binds ListSessionFragment's view fields by id from the given root view and wires btnClose to
 * actionClose; unbind undoes both. The constructor throws if a required view is missing or has the
 * wrong type.
 */
package com.solriVia.EComShop.Fragments.Notification;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solriVia.EComShop.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class ListSessionFragment_ViewBinding implements Unbinder {
  private ListSessionFragment target;

  private View btnCloseView;

  public ListSessionFragment_ViewBinding(final ListSessionFragment target, View source) {
    this.target = target;

    View view;
    target.btnClose = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'actionClose'");
    view = target.btnClose;
    // Kept separately so unbind can still remove the click listener after the target's field is
    // cleared.
    btnCloseView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so actionClose runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.actionClose();
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.filter_btn = Utils.findRequiredView(source, R.id.filter_btn, "field 'filter_btn'");
    target.textContent = Utils.findRequiredViewAsType(source, R.id.textContent, "field 'textContent'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    ListSessionFragment target = this.target;
    // Clearing target on the first call makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.textTitle = null;
    target.filter_btn = null;
    target.textContent = null;
    target.mRv = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
