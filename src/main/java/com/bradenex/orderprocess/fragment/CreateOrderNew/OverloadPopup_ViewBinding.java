/*
 * Connects OverloadPopup to its inflated layout. The constructor finds the post office divider,
 * the two labels and the OK button by id and writes them into the popup's fields. It then makes
 * taps on the shift row and the post office row call showTime and showPopupPostOffice through
 * DebouncingOnClickListener. unbind() clears those fields and both listeners, and it may run only
 * once.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class OverloadPopup_ViewBinding implements Unbinder {
  private OverloadPopup target;

  private View containerTimeView;

  private View postOfficeView;

  public OverloadPopup_ViewBinding(final OverloadPopup target, View source) {
    this.target = target;

    target.linePostOffice = Utils.findRequiredView(source, R.id.view2, "field 'linePostOffice'");
    target.tvPostOffice = Utils.findRequiredViewAsType(source, R.id.tvPostOffice, "field 'tvPostOffice'", GhtkTextView.class);
    target.tvPickWorkShift = Utils.findRequiredViewAsType(source, R.id.tvPickWorkShift, "field 'tvPickWorkShift'", GhtkTextView.class);
    target.btnOK = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOK'", GhtkTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rlContainerTime, "method 'showTime'");
    containerTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped row is passed on, and the popup uses it as the anchor and width of its list.
        target.showTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPostOffice, "method 'showPopupPostOffice'");
    postOfficeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPopupPostOffice(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OverloadPopup target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linePostOffice = null;
    target.tvPostOffice = null;
    target.tvPickWorkShift = null;
    target.btnOK = null;

    // Removing the listeners keeps later taps from reaching a popup whose fields were cleared.
    containerTimeView.setOnClickListener(null);
    containerTimeView = null;
    postOfficeView.setOnClickListener(null);
    postOfficeView = null;
  }
}
