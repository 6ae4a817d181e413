/*
 * View binding for layout_suggest_old_order with no data binding involved. inflate creates the
 * views, and bind finds each required child by id, stopping with a NullPointerException that names
 * the first id not found. The root LinearLayout is kept twice: as the private value returned by
 * getRoot and as the public llSuggestOldOrder. Instances come only from bind, since the
 * constructor is private.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class LayoutSuggestOldOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llSuggestOldOrder;

  @NonNull
  public final GhtkTextView tvProduct;

  @NonNull
  public final GhtkTextView tvSubTitle;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final ConstraintLayout viewDescription;

  private LayoutSuggestOldOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llSuggestOldOrder, @NonNull GhtkTextView tvProduct,
      @NonNull GhtkTextView tvSubTitle, @NonNull GhtkTextView tvTitle,
      @NonNull ConstraintLayout viewDescription) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llSuggestOldOrder = llSuggestOldOrder;
    this.tvProduct = tvProduct;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewDescription = viewDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuggestOldOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuggestOldOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent. The root is then added to parent only on request, and bind always receives the
    // inflated root.
    View root = inflater.inflate(R.layout.layout_suggest_old_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuggestOldOrderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message below.
    int id;
    missingId: {
      // Lookups run in a fixed order starting with ivArrow, so the message names the first missing
      // id in that order.
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // The root itself serves as llSuggestOldOrder and is not searched for by id. A root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout llSuggestOldOrder = (LinearLayout) rootView;

      id = R.id.tvProduct;
      GhtkTextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      GhtkTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      GhtkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewDescription;
      ConstraintLayout viewDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewDescription == null) {
        break missingId;
      }

      return new LayoutSuggestOldOrderBinding((LinearLayout) rootView, ivArrow, llSuggestOldOrder,
          tvProduct, tvSubTitle, tvTitle, viewDescription);
    }
    // getResourceName returns the full package:type/entry form of the id, which becomes the end of
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
