/*
 * Wires PackageOrderDetailsFragment's annotated fields and click handlers to views under a given
 * root view, in the ButterKnife binder form. The constructor looks up each required view by id,
 * assigns it to the matching fragment field, and for clickable ids attaches a
 * DebouncingOnClickListener that calls the matching fragment method. The clickable views are also
 * held here so unbind can remove their listeners. The constructor must run before fragment code
 * reads the fields, and unbind can succeed only once.
 */
package com.example.gchat.internalchat.packagedetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class PackageOrderDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private PackageOrderDetailsFragment target;

  private View view6b0d;

  private View view6a53;

  private View view6a44;

  /**
   * close_iv has no fragment field; this reference exists only so unbind can clear its listener.
   */
  private View view4bd9;

  public PackageOrderDetailsFragment_ViewBinding(final PackageOrderDetailsFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the layout or the view has another
    // type, naming the field from the quoted description.
    target.mPackageOrderNameTv = Utils.findRequiredViewAsType(source, R.id.package_order_name_tv, "field 'mPackageOrderNameTv'", TextView.class);
    target.mPackageOrderTv = Utils.findRequiredViewAsType(source, R.id.package_order_tv, "field 'mPackageOrderTv'", TextView.class);
    target.mPickAddressTv = Utils.findRequiredViewAsType(source, R.id.pick_address_tv, "field 'mPickAddressTv'", TextView.class);
    target.mCustomerInforTv = Utils.findRequiredViewAsType(source, R.id.customer_infor_tv, "field 'mCustomerInforTv'", TextView.class);
    target.mProductNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'mProductNameTv'", TextView.class);
    target.mDeliverAddressTv = Utils.findRequiredViewAsType(source, R.id.deliver_address_tv, "field 'mDeliverAddressTv'", TextView.class);
    target.mRouteDesTv = Utils.findRequiredViewAsType(source, R.id.route_des_tv, "field 'mRouteDesTv'", TextView.class);
    target.mPackageOrderIv = Utils.findRequiredViewAsType(source, R.id.package_order_iv, "field 'mPackageOrderIv'", ImageView.class);
    target.mImageCountTv = Utils.findRequiredViewAsType(source, R.id.image_count_tv, "field 'mImageCountTv'", TextView.class);
    // The image container is both a field and a click target, so one lookup serves both.
    view6b0d = Utils.findRequiredView(source, R.id.image_container_rl, "field 'mImageContainerRl' and method 'showImage'");
    target.mImageContainerRl = view6b0d;
    // Debouncing listeners drop rapid repeat clicks before calling the fragment method.
    view6b0d.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showImage();
      }
    });
    target.mDeliverInforLl = Utils.findRequiredView(source, R.id.deliver_infor_ll, "field 'mDeliverInforLl'");
    target.mPickInforLl = Utils.findRequiredView(source, R.id.pick_infor_ll, "field 'mPickInforLl'");
    view6a53 = Utils.findRequiredView(source, R.id.show_more_pick_info_iv, "field 'mShowMorePickInforIv' and method 'showPickInfor'");
    target.mShowMorePickInforIv = view6a53;
    view6a53.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPickInfor();
      }
    });
    view6a44 = Utils.findRequiredView(source, R.id.show_more_deliver_info_iv, "field 'mShowMoreDeliverInforIv' and method 'showDeliverInfor'");
    target.mShowMoreDeliverInforIv = view6a44;
    view6a44.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDeliverInfor();
      }
    });
    // close_iv is bound for its click only.
    view4bd9 = Utils.findRequiredView(source, R.id.close_iv, "method 'closePopup'");
    view4bd9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closePopup();
      }
    });
  }

  @Override
  public void unbind() {
    PackageOrderDetailsFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment no longer holds these views after unbinding.
    target.mPackageOrderNameTv = null;
    target.mPackageOrderTv = null;
    target.mPickAddressTv = null;
    target.mCustomerInforTv = null;
    target.mProductNameTv = null;
    target.mDeliverAddressTv = null;
    target.mRouteDesTv = null;
    target.mPackageOrderIv = null;
    target.mImageCountTv = null;
    target.mImageContainerRl = null;
    target.mDeliverInforLl = null;
    target.mPickInforLl = null;
    target.mShowMorePickInforIv = null;
    target.mShowMoreDeliverInforIv = null;

    // Listeners are removed so these views stop calling into the fragment after unbind.
    view6b0d.setOnClickListener(null);
    view6b0d = null;
    view6a53.setOnClickListener(null);
    view6a53 = null;
    view6a44.setOnClickListener(null);
    view6a44 = null;
    view4bd9.setOnClickListener(null);
    view4bd9 = null;
  }
}
