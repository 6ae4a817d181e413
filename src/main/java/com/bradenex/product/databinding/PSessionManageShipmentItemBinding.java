/*
 * Binds the p_session_manage_shipment_item row layout: two ImageViews, a plain View named
 * lineBottom, and three GhtkTextView fields for a title and two numbers. inflate turns the layout
 * into a view tree and hands it to bind, which resolves all six children by id. The resulting
 * binding's fields are final; callers update the row by changing these views' content, not by
 * reassigning them.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public final class PSessionManageShipmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconIv;

  /**
   * Declared as plain View, so only generic View methods such as visibility apply to it without a
   * cast.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final GhtkTextView numberCountTv;

  @NonNull
  public final GhtkTextView numberOrderTv;

  @NonNull
  public final GhtkTextView titleTv;

  /**
   * Only bind creates instances, after all six lookups have succeeded.
   */
  private PSessionManageShipmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconIv, @NonNull View lineBottom, @NonNull ImageView moreIv,
      @NonNull GhtkTextView numberCountTv, @NonNull GhtkTextView numberOrderTv,
      @NonNull GhtkTextView titleTv) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.lineBottom = lineBottom;
    this.moreIv = moreIv;
    this.numberCountTv = numberCountTv;
    this.numberOrderTv = numberOrderTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PSessionManageShipmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PSessionManageShipmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the row root so that bind starts from it, even
    // when the caller asks to attach.
    View root = inflater.inflate(R.layout.p_session_manage_shipment_item, parent, false);
    // attachToParent true calls addView on parent, so a null parent here throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PSessionManageShipmentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search so that the break leaves it on the missing view; the order
    // is iconIv, lineBottom, moreIv, numberCountTv, numberOrderTv, titleTv.
    missingId: {
      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.moreIv;
      ImageView moreIv = ViewBindings.findChildViewById(rootView, id);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.numberCountTv;
      GhtkTextView numberCountTv = ViewBindings.findChildViewById(rootView, id);
      if (numberCountTv == null) {
        break missingId;
      }

      id = R.id.numberOrderTv;
      GhtkTextView numberOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (numberOrderTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      GhtkTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new PSessionManageShipmentItemBinding((LinearLayout) rootView, iconIv, lineBottom,
          moreIv, numberCountTv, numberOrderTv, titleTv);
    }
    // Example: if moreIv is missing, iconIv and lineBottom are found, the break leaves id as
    // R.id.moreIv, and the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
