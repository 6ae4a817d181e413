/*
 * Butter Knife binding for ListPackageFromSessionDialog. The constructor finds each annotated view
 * in source, assigns it to the dialog's fields and wires btnClose to actionClose; unbind reverses
 * this once.
 */
package com.solriVia.EComShop.Fragments.Notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solriVia.EComShop.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class ListPackageFromSessionDialog_ViewBinding implements Unbinder {
  private ListPackageFromSessionDialog target;

  private View btnCloseView;

  public ListPackageFromSessionDialog_ViewBinding(ListPackageFromSessionDialog target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent from the layout; the description names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'actionClose'");
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", ImageView.class);
    btnCloseView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap dismisses only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    ListPackageFromSessionDialog target = this.target;
    // target is cleared on the first unbind, so a second call fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.textTitle = null;
    target.filter_btn = null;
    target.textContent = null;
    target.mRv = null;

    // Removing the listener stops the button from calling back into the dialog.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
