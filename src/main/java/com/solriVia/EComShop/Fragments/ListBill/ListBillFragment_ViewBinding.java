/*
 * Binds ListBillFragment's views. The constructor looks up the list, title and close views by id
 * in source, stores them in the fragment's fields and routes close clicks to actionCloseDialog.
 * unbind reverses this and may run only once; a second call throws.
 */
package com.solriVia.EComShop.Fragments.ListBill;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solriVia.EComShop.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class ListBillFragment_ViewBinding implements Unbinder {
  private ListBillFragment target;

  /**
   * This reference is kept so unbind can detach the click listener from the close view after the
   * fragment's field is cleared.
   */
  private View view7f09019f;

  public ListBillFragment_ViewBinding(final ListBillFragment target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", SuperRecyclerView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'actionCloseDialog'");
    target.btnClose = view;
    view7f09019f = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a quick double tap does not call
    // actionCloseDialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionCloseDialog();
      }
    });
  }

  @Override
  public void unbind() {
    ListBillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.txtTitle = null;
    target.btnClose = null;

    view7f09019f.setOnClickListener(null);
    view7f09019f = null;
  }
}
