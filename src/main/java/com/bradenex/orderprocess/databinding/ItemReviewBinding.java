/*
 * Holds typed references to the review-option row's check image, option container, review text and
 * divider, and offers static inflate and bind factories for R.layout.item_review. The protected
 * constructor stores each view once in a final field. ViewDataBinding routes inflate and bind to
 * the concrete subclass, which passes the mapped views in constructor order.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

/**
 * Data-binding class for R.layout.item_review. ItemReviewBindingImpl fills the view fields from the inflated layout.
 */
public abstract class ItemReviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvCheck;

  @NonNull
  public final LinearLayout llReviewOption;

  @NonNull
  public final TextView tvReview;

  /**
   * A plain View, so only View methods such as setVisibility apply without a cast.
   */
  @NonNull
  public final View viewDivider;

  protected ItemReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvCheck, LinearLayout llReviewOption, TextView tvReview, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvCheck = imvCheck;
    this.llReviewOption = llReviewOption;
    this.tvReview = tvReview;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; root supplies layout params and, when attachToRoot is
    // true, becomes the row's parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReviewBinding>inflateInternal(inflater, R.layout.item_review, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemReviewBinding>inflateInternal(inflater, R.layout.item_review, null, false, component);
  }

  public static ItemReviewBinding bind(@NonNull View view) {
    // For a view already inflated from item_review; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReviewBinding)bind(component, view, R.layout.item_review);
  }
}
