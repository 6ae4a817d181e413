/*
 * Binds ListVATFragment's views by id from the inflated root, and routes btnClose clicks through a
 * debouncing listener to actionClose. unbind nulls every bound field and removes that listener. A
 * second call to unbind throws IllegalStateException.
 */
package com.bradenex.orderprocess.fragment.VAT;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CustomSpinner;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class ListVATFragment_ViewBinding implements Unbinder {
  private ListVATFragment target;

  private View viewClose;

  public ListVATFragment_ViewBinding(final ListVATFragment target, View source) {
    this.target = target;

    View view;
    // btnClose is bound as a plain View and also kept in viewClose, so that unbind can detach its
    // click listener after the fragment's field is nulled.
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'actionClose'");
    target.btnClose = view;
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionClose();
      }
    });
    // Each required lookup throws if the id is missing or the view has a different type, and the
    // message names the field.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.btnFilter = Utils.findRequiredViewAsType(source, R.id.btnFilter, "field 'btnFilter'", LinearLayout.class);
    target.textViewFilter = Utils.findRequiredViewAsType(source, R.id.textViewFilter, "field 'textViewFilter'", TextView.class);
    target.spinnerFilter = Utils.findRequiredViewAsType(source, R.id.spinnerFilter, "field 'spinnerFilter'", CustomSpinner.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    ListVATFragment target = this.target;
    // Clearing target first makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.textTitle = null;
    target.btnFilter = null;
    target.textViewFilter = null;
    target.spinnerFilter = null;
    target.mRv = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
