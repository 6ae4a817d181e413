/*
 * Declares typed view references for the order_review_fragment layout and the static factories
 * that create them. Each inflate and bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart. That
 * counterpart calls ViewDataBinding with R.layout.order_review_fragment, and a subclass then fills
 * every field through the protected constructor. The thirteen view fields are public and final, so
 * callers read them directly and they never change after construction.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class OrderReviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView icBad;

  @NonNull
  public final ImageView icGood;

  @NonNull
  public final AppCompatImageView icRate;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout option1View;

  @NonNull
  public final LinearLayout option5View;

  @NonNull
  public final GhtkTextView tvOptionBad;

  @NonNull
  public final GhtkTextView tvOptionGood;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final FrameLayout viewBad;

  @NonNull
  public final FrameLayout viewGood;

  @NonNull
  public final RelativeLayout viewHeader;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Several view arguments share a type (icBad
   * and icGood; tvOptionBad, tvOptionGood and tvTitle; viewBad and viewGood). A subclass that
   * swaps any of them still compiles but stores the wrong view in the field.
   */
  protected OrderReviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout header, ImageView icBad, ImageView icGood, AppCompatImageView icRate,
      AppCompatImageView ivBack, LinearLayout option1View, LinearLayout option5View,
      GhtkTextView tvOptionBad, GhtkTextView tvOptionGood, GhtkTextView tvTitle,
      FrameLayout viewBad, FrameLayout viewGood, RelativeLayout viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.icBad = icBad;
    this.icGood = icGood;
    this.icRate = icRate;
    this.ivBack = ivBack;
    this.option1View = option1View;
    this.option5View = option5View;
    this.tvOptionBad = tvOptionBad;
    this.tvOptionGood = tvOptionGood;
    this.tvTitle = tvTitle;
    this.viewBad = viewBad;
    this.viewGood = viewGood;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static OrderReviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderReviewFragmentBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<OrderReviewFragmentBinding>inflateInternal(inflater, R.layout.order_review_fragment, null, false, component);
  }

  @NonNull
  public static OrderReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<OrderReviewFragmentBinding>inflateInternal(inflater, R.layout.order_review_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OrderReviewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderReviewFragmentBinding bind(@NonNull View view, Object component) {
    // Passes R.layout.order_review_fragment so ViewDataBinding picks the binding for that layout,
    // and the result is cast to this abstract type.
    return (OrderReviewFragmentBinding)bind(component, view, R.layout.order_review_fragment);
  }
}
