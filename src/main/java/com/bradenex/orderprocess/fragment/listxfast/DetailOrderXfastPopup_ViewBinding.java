/*
 * Connects DetailOrderXfastPopup's view fields to the views in its layout and routes the close
 * button to closeDialog. The constructor finds each view by id and throws, naming the field, if
 * one is missing or of the wrong type. unbind later nulls every field and detaches the close
 * listener.
 */
package com.bradenex.orderprocess.fragment.listxfast;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.view.ViewCustomer;

public class DetailOrderXfastPopup_ViewBinding implements Unbinder {
  private DetailOrderXfastPopup target;

  /**
   * Kept so unbind can remove the click listener from the close button.
   */
  private View btnCloseView;

  public DetailOrderXfastPopup_ViewBinding(DetailOrderXfastPopup target, View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.viewCustomer = Utils.findRequiredViewAsType(source, R.id.viewCustomer, "field 'viewCustomer'", ViewCustomer.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.textPhone, "field 'textPhone'", TextView.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.textAddress, "field 'textAddress'", TextView.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.textContent, "field 'textContent'", TextView.class);
    target.listLog = Utils.findRequiredViewAsType(source, R.id.listLog, "field 'listLog'", RecyclerView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", LinearLayout.class);
    target.mainScrollView = Utils.findRequiredViewAsType(source, R.id.main_scrollview, "field 'mainScrollView'", NestedScrollView.class);
    View view = Utils.findRequiredView(source, R.id.btnClose, "method 'closeDialog'");
    btnCloseView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap calls closeDialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeDialog();
      }
    });
  }

  @Override
  public void unbind() {
    DetailOrderXfastPopup target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.viewCustomer = null;
    target.textPhone = null;
    target.textAddress = null;
    target.textContent = null;
    target.listLog = null;
    target.btnConfirm = null;
    target.mainScrollView = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
