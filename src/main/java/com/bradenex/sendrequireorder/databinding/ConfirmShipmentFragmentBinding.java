/*
 * Holds typed references to the sixteen views of the confirm_shipment_fragment layout: labels and
 * values for a post office and a time, an image area with a count, and a confirm button. Static
 * inflate overloads create the layout, and bind overloads wrap an existing root. The forms without
 * a component fetch DataBindingUtil.getDefaultComponent() and forward to the forms that take one,
 * which pass the fixed layout id to ViewDataBinding. The protected constructor assigns each field
 * exactly once.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ConfirmShipmentFragmentBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, so a subclass must resolve all sixteen views before
   * calling the constructor.
   */
  @NonNull
  public final GhtkButton btnConfirm;

  @NonNull
  public final GhtkTextView countImageTv;

  /**
   * The image views and the RelativeLayout keep their widget types, so callers can use ImageView
   * and RelativeLayout methods on them without casting.
   */
  @NonNull
  public final ImageView imvDropdownDate;

  @NonNull
  public final ImageView ivAddImageOrder;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final LinearLayout llAddImage;

  @NonNull
  public final LinearLayout llInfoPost;

  @NonNull
  public final LinearLayout llInfoTime;

  @NonNull
  public final LinearLayout llPost;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout rlImageView;

  @NonNull
  public final GhtkTextView tvMessage;

  @NonNull
  public final GhtkTextView tvPostOffice;

  @NonNull
  public final GhtkTextView tvPostOfficeLabel;

  @NonNull
  public final GhtkTextView tvTime;

  @NonNull
  public final GhtkTextView tvTimeLabel;

  /**
   * Arguments are in field order, which differs from layout order. For example, tvMessage is the
   * first view with an id in the layout but comes twelfth here, so argument positions must be
   * matched carefully.
   */
  protected ConfirmShipmentFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkButton btnConfirm, GhtkTextView countImageTv,
      ImageView imvDropdownDate, ImageView ivAddImageOrder, ImageView ivOrder,
      LinearLayout llAddImage, LinearLayout llInfoPost, LinearLayout llInfoTime,
      LinearLayout llPost, LinearLayout llTime, RelativeLayout rlImageView, GhtkTextView tvMessage,
      GhtkTextView tvPostOffice, GhtkTextView tvPostOfficeLabel, GhtkTextView tvTime,
      GhtkTextView tvTimeLabel) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.countImageTv = countImageTv;
    this.imvDropdownDate = imvDropdownDate;
    this.ivAddImageOrder = ivAddImageOrder;
    this.ivOrder = ivOrder;
    this.llAddImage = llAddImage;
    this.llInfoPost = llInfoPost;
    this.llInfoTime = llInfoTime;
    this.llPost = llPost;
    this.llTime = llTime;
    this.rlImageView = rlImageView;
    this.tvMessage = tvMessage;
    this.tvPostOffice = tvPostOffice;
    this.tvPostOfficeLabel = tvPostOfficeLabel;
    this.tvTime = tvTime;
    this.tvTimeLabel = tvTimeLabel;
  }

  @NonNull
  public static ConfirmShipmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters and receives the view as a child only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmShipmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every inflate path yields confirm_shipment_fragment.
    return ViewDataBinding.<ConfirmShipmentFragmentBinding>inflateInternal(inflater, R.layout.confirm_shipment_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmShipmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmShipmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach getRoot() itself, and XML layout parameters on
    // the root are not resolved against a container.
    return ViewDataBinding.<ConfirmShipmentFragmentBinding>inflateInternal(inflater, R.layout.confirm_shipment_fragment, null, false, component);
  }

  public static ConfirmShipmentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmShipmentFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of confirm_shipment_fragment, because the cast assumes the returned
    // binding is for that layout.
    return (ConfirmShipmentFragmentBinding)bind(component, view, R.layout.confirm_shipment_fragment);
  }
}
