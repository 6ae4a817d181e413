/*
 * Binds the p_item_order_in_dashboard_product_layout layout and exposes its RelativeLayout root
 * and twelve child views as final fields. inflate creates the tree without attaching it through
 * the inflater, optionally adds it to the parent, and then calls bind. bind resolves every child
 * by id. It either returns a fully populated instance or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public final class PItemOrderInDashboardProductLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout aliasDpLl;

  @NonNull
  public final GhtkTextView aliasDpTv;

  /**
   * Found by id among the root's descendants, so it is never the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final GhtkTextView customerNameTv;

  @NonNull
  public final GhtkTextView customerPhoneTv;

  @NonNull
  public final ImageView imageSendRequestIv;

  @NonNull
  public final LinearLayout infoCustmerDpLl;

  /**
   * Typed as a plain View, so any view class carrying line_below_v satisfies bind.
   */
  @NonNull
  public final View lineBelowV;

  @NonNull
  public final GhtkTextView productItemtv;

  @NonNull
  public final RelativeLayout sendRequest;

  @NonNull
  public final GhtkTextView statusOrderDpTv;

  @NonNull
  public final GhtkTextView timeTv;

  /**
   * Only bind calls this, after checking that each argument is non-null. Keep the parameter order
   * in step with the call in bind: six arguments share the GhtkTextView type, so a swap would
   * still compile.
   */
  private PItemOrderInDashboardProductLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout aliasDpLl, @NonNull GhtkTextView aliasDpTv,
      @NonNull RelativeLayout content, @NonNull GhtkTextView customerNameTv,
      @NonNull GhtkTextView customerPhoneTv, @NonNull ImageView imageSendRequestIv,
      @NonNull LinearLayout infoCustmerDpLl, @NonNull View lineBelowV,
      @NonNull GhtkTextView productItemtv, @NonNull RelativeLayout sendRequest,
      @NonNull GhtkTextView statusOrderDpTv, @NonNull GhtkTextView timeTv) {
    this.rootView = rootView;
    this.aliasDpLl = aliasDpLl;
    this.aliasDpTv = aliasDpTv;
    this.content = content;
    this.customerNameTv = customerNameTv;
    this.customerPhoneTv = customerPhoneTv;
    this.imageSendRequestIv = imageSendRequestIv;
    this.infoCustmerDpLl = infoCustmerDpLl;
    this.lineBelowV = lineBelowV;
    this.productItemtv = productItemtv;
    this.sendRequest = sendRequest;
    this.statusOrderDpTv = statusOrderDpTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PItemOrderInDashboardProductLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached tree: with no parent, the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PItemOrderInDashboardProductLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout parameters but leaves attaching to addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.p_item_order_in_dashboard_product_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PItemOrderInDashboardProductLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Lookups run in field-name order, and each sets id first. If both customer_name_tv and
    // time_tv are absent, the break at customer_name_tv leaves id set to it, so only that one is
    // reported.
    missingId: {
      id = R.id.alias_dp_ll;
      LinearLayout aliasDpLl = ViewBindings.findChildViewById(rootView, id);
      if (aliasDpLl == null) {
        break missingId;
      }

      id = R.id.alias_dp_tv;
      GhtkTextView aliasDpTv = ViewBindings.findChildViewById(rootView, id);
      if (aliasDpTv == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.customer_name_tv;
      GhtkTextView customerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTv == null) {
        break missingId;
      }

      id = R.id.customer_phone_tv;
      GhtkTextView customerPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (customerPhoneTv == null) {
        break missingId;
      }

      id = R.id.image_send_request_iv;
      ImageView imageSendRequestIv = ViewBindings.findChildViewById(rootView, id);
      if (imageSendRequestIv == null) {
        break missingId;
      }

      id = R.id.info_custmer_dp_ll;
      LinearLayout infoCustmerDpLl = ViewBindings.findChildViewById(rootView, id);
      if (infoCustmerDpLl == null) {
        break missingId;
      }

      id = R.id.line_below_v;
      View lineBelowV = ViewBindings.findChildViewById(rootView, id);
      if (lineBelowV == null) {
        break missingId;
      }

      id = R.id.product_itemtv;
      GhtkTextView productItemtv = ViewBindings.findChildViewById(rootView, id);
      if (productItemtv == null) {
        break missingId;
      }

      id = R.id.send_request;
      RelativeLayout sendRequest = ViewBindings.findChildViewById(rootView, id);
      if (sendRequest == null) {
        break missingId;
      }

      id = R.id.status_order_dp_tv;
      GhtkTextView statusOrderDpTv = ViewBindings.findChildViewById(rootView, id);
      if (statusOrderDpTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      GhtkTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The unchecked cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new PItemOrderInDashboardProductLayoutBinding((RelativeLayout) rootView, aliasDpLl,
          aliasDpTv, content, customerNameTv, customerPhoneTv, imageSendRequestIv, infoCustmerDpLl,
          lineBelowV, productItemtv, sendRequest, statusOrderDpTv, timeTv);
    }
    // The message joins a fixed prefix with the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
