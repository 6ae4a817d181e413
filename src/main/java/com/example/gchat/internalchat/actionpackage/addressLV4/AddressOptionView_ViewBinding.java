/*
 * Binds the views of AddressOptionView by ID, as ButterKnife.bind(this) in that class requires,
 * and routes clicks on the four rows to clickViewAddress through debouncing listeners. The
 * constructor fills the target's fields and keeps each clickable row so that unbind can detach its
 * listener. unbind nulls every bound field and listener and may be called only once.
 */
package com.example.gchat.internalchat.actionpackage.addressLV4;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.gchat.R;

/**
 * ButterKnife finds this class by the "_ViewBinding" suffix added to the target's class name.
 */
public class AddressOptionView_ViewBinding implements Unbinder {
  private AddressOptionView target;

  private View provinceClickView;
  private View districtClickView;
  private View address3ClickView;
  private View address4ClickView;

  /**
   * The view is its own root, so it serves as both target and search source.
   */
  public AddressOptionView_ViewBinding(AddressOptionView target) {
    this(target, target);
  }

  /**
   * Each lookup throws if the ID is missing; the description string names the field and method in
   * that error.
   */
  public AddressOptionView_ViewBinding(final AddressOptionView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.viewProvince, "field 'viewProvince' and method 'clickViewAddress'");
    target.viewProvince = view;
    provinceClickView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap opens at most one request or
    // popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickViewAddress(clicked);
      }
    });
    target.textProvince = Utils.findRequiredViewAsType(source, R.id.textProvince, "field 'textProvince'", TextView.class);
    view = Utils.findRequiredView(source, R.id.viewDistrict, "field 'viewDistrict' and method 'clickViewAddress'");
    target.viewDistrict = view;
    districtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickViewAddress(clicked);
      }
    });
    target.textDistrict = Utils.findRequiredViewAsType(source, R.id.textDistrict, "field 'textDistrict'", TextView.class);
    view = Utils.findRequiredView(source, R.id.viewAddress3, "field 'viewAddress3' and method 'clickViewAddress'");
    target.viewAddress3 = view;
    address3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickViewAddress(clicked);
      }
    });
    target.textAddress3 = Utils.findRequiredViewAsType(source, R.id.textAddress3, "field 'textAddress3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.viewAddress4, "field 'viewAddress4' and method 'clickViewAddress'");
    target.viewAddress4 = view;
    address4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickViewAddress(clicked);
      }
    });
    target.textAddress4 = Utils.findRequiredViewAsType(source, R.id.textAddress4, "field 'textAddress4'", TextView.class);
  }

  /**
   * Nulls the references held in the view and detaches every click listener.
   */
  @Override
  public void unbind() {
    AddressOptionView target = this.target;
    // A second call finds target already null and throws.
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

    // The listener is detached before the stored row is dropped, so no click can reach the unbound
    // view.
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
