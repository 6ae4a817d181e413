/*
 * Binds AddressOptionView's province, district and two lower address rows with their labels, and
 * sends a click on any row to the target's clickViewAddress. Unlike the search variant it binds no
 * level icons and no note view. The constructor fills the target's fields and keeps a private copy
 * of each clickable row. Unbind clears those fields and detaches the listeners, and it may run
 * only once.
 */
package com.bradenex.orderprocess.addressLV4;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class AddressOptionView_ViewBinding implements Unbinder {
  private AddressOptionView target;

  /**
   * Private references to the clickable rows, held so their listeners can be removed in unbind
   * after the target's fields are cleared.
   */
  private View provinceClickView;

  private View districtClickView;

  private View address3ClickView;

  private View address4ClickView;

  /**
   * Searches inside the target itself, so its layout must already be inflated when this runs.
   */
  public AddressOptionView_ViewBinding(AddressOptionView target) {
    this(target, target);
  }

  public AddressOptionView_ViewBinding(final AddressOptionView target, View source) {
    this.target = target;

    View view;
    // Throws if the row is absent; the message text names the field and handler for that error.
    view = Utils.findRequiredView(source, R.id.viewProvince, "field 'viewProvince' and method 'clickViewAddress'");
    target.viewProvince = view;
    provinceClickView = view;
    // Debounced so a quick second tap is ignored until the first is handled. Every row calls the
    // same handler and passes the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickViewAddress(p0);
      }
    });
    target.textProvince = Utils.findRequiredViewAsType(source, R.id.textProvince, "field 'textProvince'", TextView.class);
    view = Utils.findRequiredView(source, R.id.viewDistrict, "field 'viewDistrict' and method 'clickViewAddress'");
    target.viewDistrict = view;
    districtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickViewAddress(p0);
      }
    });
    target.textDistrict = Utils.findRequiredViewAsType(source, R.id.textDistrict, "field 'textDistrict'", TextView.class);
    view = Utils.findRequiredView(source, R.id.viewAddress3, "field 'viewAddress3' and method 'clickViewAddress'");
    target.viewAddress3 = view;
    address3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickViewAddress(p0);
      }
    });
    target.textAddress3 = Utils.findRequiredViewAsType(source, R.id.textAddress3, "field 'textAddress3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.viewAddress4, "field 'viewAddress4' and method 'clickViewAddress'");
    target.viewAddress4 = view;
    address4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickViewAddress(p0);
      }
    });
    target.textAddress4 = Utils.findRequiredViewAsType(source, R.id.textAddress4, "field 'textAddress4'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressOptionView target = this.target;
    // Guards against a repeated unbind, which would otherwise reach the already-nulled click
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewProvince = null;
    target.textProvince = null;
    target.viewDistrict = null;
    target.textDistrict = null;
    target.viewAddress3 = null;
    target.textAddress3 = null;
    target.viewAddress4 = null;
    target.textAddress4 = null;

    // Detaching the listeners drops the anonymous listeners' hold on the target.
    provinceClickView.setOnClickListener(null);
    provinceClickView = null;
    districtClickView.setOnClickListener(null);
    districtClickView = null;
    address3ClickView.setOnClickListener(null);
    address3ClickView = null;
    address4ClickView.setOnClickListener(null);
    address4ClickView = null;
  }
}
