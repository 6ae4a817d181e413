/*
 * Holds typed references to the views of the package order details layout, whose root is a
 * CardView. Both inflate overloads end in bind. bind looks up each required child by resource id
 * in a fixed order and hands them all to the private constructor. If any lookup fails, bind throws
 * instead of returning a partly filled object. Once an instance exists, every field is final and
 * was checked for null, so callers can use the views without further checks.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class FragmentPackageOrderDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as the concrete CardView rather
   * than a plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final GhtkTextView customerInforTv;

  @NonNull
  public final GhtkTextView deliverAddressTv;

  @NonNull
  public final LinearLayout deliverInforLl;

  @NonNull
  public final RelativeLayout imageContainerRl;

  @NonNull
  public final GhtkTextView imageCountTv;

  @NonNull
  public final ImageView packageOrderIv;

  @NonNull
  public final GhtkTextView packageOrderNameTv;

  @NonNull
  public final GhtkTextView packageOrderTv;

  @NonNull
  public final GhtkTextView pickAddressTv;

  @NonNull
  public final LinearLayout pickInforLl;

  @NonNull
  public final GhtkTextView productNameTv;

  @NonNull
  public final GhtkTextView routeDesTv;

  @NonNull
  public final ImageView showMoreDeliverInfoIv;

  @NonNull
  public final ImageView showMorePickInfoIv;

  /**
   * Private so that instances come only from bind, which has already null-checked every child and
   * cast the root to CardView before calling here.
   */
  private FragmentPackageOrderDetailsBinding(@NonNull CardView rootView, @NonNull ImageView closeIv,
      @NonNull GhtkTextView customerInforTv, @NonNull GhtkTextView deliverAddressTv,
      @NonNull LinearLayout deliverInforLl, @NonNull RelativeLayout imageContainerRl,
      @NonNull GhtkTextView imageCountTv, @NonNull ImageView packageOrderIv,
      @NonNull GhtkTextView packageOrderNameTv, @NonNull GhtkTextView packageOrderTv,
      @NonNull GhtkTextView pickAddressTv, @NonNull LinearLayout pickInforLl,
      @NonNull GhtkTextView productNameTv, @NonNull GhtkTextView routeDesTv,
      @NonNull ImageView showMoreDeliverInfoIv, @NonNull ImageView showMorePickInfoIv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.customerInforTv = customerInforTv;
    this.deliverAddressTv = deliverAddressTv;
    this.deliverInforLl = deliverInforLl;
    this.imageContainerRl = imageContainerRl;
    this.imageCountTv = imageCountTv;
    this.packageOrderIv = packageOrderIv;
    this.packageOrderNameTv = packageOrderNameTv;
    this.packageOrderTv = packageOrderTv;
    this.pickAddressTv = pickAddressTv;
    this.pickInforLl = pickInforLl;
    this.productNameTv = productNameTv;
    this.routeDesTv = routeDesTv;
    this.showMoreDeliverInfoIv = showMoreDeliverInfoIv;
    this.showMorePickInfoIv = showMorePickInfoIv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackageOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from any
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackageOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is off, so LayoutInflater can build layout params
    // for the root from it; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_package_order_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackageOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the error path below, with id still holding
    // the id that was not found; reaching the return inside means all fifteen children were found.
    missingId: {
      // Lookups run in this order and stop at the first miss, so only that view is reported. For
      // example, if close_iv is found but customer_infor_tv is absent, the message names
      // customer_infor_tv and the later ids are never checked.
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.customer_infor_tv;
      GhtkTextView customerInforTv = ViewBindings.findChildViewById(rootView, id);
      if (customerInforTv == null) {
        break missingId;
      }

      id = R.id.deliver_address_tv;
      GhtkTextView deliverAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (deliverAddressTv == null) {
        break missingId;
      }

      id = R.id.deliver_infor_ll;
      LinearLayout deliverInforLl = ViewBindings.findChildViewById(rootView, id);
      if (deliverInforLl == null) {
        break missingId;
      }

      id = R.id.image_container_rl;
      RelativeLayout imageContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (imageContainerRl == null) {
        break missingId;
      }

      id = R.id.image_count_tv;
      GhtkTextView imageCountTv = ViewBindings.findChildViewById(rootView, id);
      if (imageCountTv == null) {
        break missingId;
      }

      id = R.id.package_order_iv;
      ImageView packageOrderIv = ViewBindings.findChildViewById(rootView, id);
      if (packageOrderIv == null) {
        break missingId;
      }

      id = R.id.package_order_name_tv;
      GhtkTextView packageOrderNameTv = ViewBindings.findChildViewById(rootView, id);
      if (packageOrderNameTv == null) {
        break missingId;
      }

      id = R.id.package_order_tv;
      GhtkTextView packageOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (packageOrderTv == null) {
        break missingId;
      }

      id = R.id.pick_address_tv;
      GhtkTextView pickAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (pickAddressTv == null) {
        break missingId;
      }

      id = R.id.pick_infor_ll;
      LinearLayout pickInforLl = ViewBindings.findChildViewById(rootView, id);
      if (pickInforLl == null) {
        break missingId;
      }

      id = R.id.product_name_tv;
      GhtkTextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.route_des_tv;
      GhtkTextView routeDesTv = ViewBindings.findChildViewById(rootView, id);
      if (routeDesTv == null) {
        break missingId;
      }

      id = R.id.show_more_deliver_info_iv;
      ImageView showMoreDeliverInfoIv = ViewBindings.findChildViewById(rootView, id);
      if (showMoreDeliverInfoIv == null) {
        break missingId;
      }

      id = R.id.show_more_pick_info_iv;
      ImageView showMorePickInfoIv = ViewBindings.findChildViewById(rootView, id);
      if (showMorePickInfoIv == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is the layout's CardView root; any other root type
      // throws ClassCastException here, even after every child was found.
      return new FragmentPackageOrderDetailsBinding((CardView) rootView, closeIv, customerInforTv,
          deliverAddressTv, deliverInforLl, imageContainerRl, imageCountTv, packageOrderIv,
          packageOrderNameTv, packageOrderTv, pickAddressTv, pickInforLl, productNameTv,
          routeDesTv, showMoreDeliverInfoIv, showMorePickInfoIv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
