/*
 * Binds PopupViewPDF's title, page counter, pager and page list by id, and routes btnClose clicks
 * through a debouncing listener to actionClose. unbind nulls the fields and detaches that
 * listener. A second call to unbind throws IllegalStateException.
 */
package com.bradenex.orderprocess.fragment.VAT;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class PopupViewPDF_ViewBinding implements Unbinder {
  private PopupViewPDF target;

  private View viewClose;

  public PopupViewPDF_ViewBinding(final PopupViewPDF target, View source) {
    this.target = target;

    View view;
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.textPage = Utils.findRequiredViewAsType(source, R.id.textPage, "field 'textPage'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.listPage = Utils.findRequiredViewAsType(source, R.id.listPage, "field 'listPage'", LinearLayout.class);
    // btnClose has no field on the dialog; it is looked up only for its click handler and kept in
    // viewClose so that unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'actionClose'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionClose();
      }
    });
  }

  @Override
  public void unbind() {
    PopupViewPDF target = this.target;
    // Nulling target at the start means any further call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.textPage = null;
    target.viewPager = null;
    target.listPage = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
