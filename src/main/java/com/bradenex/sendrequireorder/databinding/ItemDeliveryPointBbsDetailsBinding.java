/*
 * Holds typed references to 16 views of the item_delivery_point_bbs_details layout and provides
 * static inflate and bind helpers for it. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent, then end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_delivery_point_bbs_details. The protected constructor is
 * where a concrete subclass hands over the views, once. Apart from textC and textIndex, every
 * field here also exists with the same name and type in ItemDeliveryPointBbsBinding.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.view.GHTKColor;
import com.bradenex.orderprocess.view.ViewCustomer;
import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemDeliveryPointBbsDetailsBinding extends ViewDataBinding {
  /**
   * Fields are in alphabetical order and final, assigned only in the constructor.
   */
  @NonNull
  public final GHTKColor colorView;

  @NonNull
  public final ViewCustomer colorViewAppShop;

  @NonNull
  public final ImageView ivTitleExpand;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final GhtkTextView textB;

  @NonNull
  public final GhtkTextView textC;

  @NonNull
  public final GhtkTextView textIndex;

  @NonNull
  public final GhtkTextView textSortInfoLine1;

  @NonNull
  public final GhtkTextView textSortInfoLine2;

  @NonNull
  public final GhtkTextView textTitleName;

  @NonNull
  public final GhtkTextView textTitleOrder;

  @NonNull
  public final GhtkTextView textTitlePhone;

  @NonNull
  public final LinearLayout viewInfo;

  @NonNull
  public final ConstraintLayout viewInfoCustomer;

  @NonNull
  public final LinearLayout viewInfoSort;

  /**
   * Parameter order must match the field order. Eight text-view parameters of one type run from
   * textB to textTitlePhone, so a misordered call still compiles but binds the wrong views.
   */
  protected ItemDeliveryPointBbsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GHTKColor colorView, ViewCustomer colorViewAppShop,
      ImageView ivTitleExpand, View lineBottom, View lineTop, GhtkTextView textB,
      GhtkTextView textC, GhtkTextView textIndex, GhtkTextView textSortInfoLine1,
      GhtkTextView textSortInfoLine2, GhtkTextView textTitleName, GhtkTextView textTitleOrder,
      GhtkTextView textTitlePhone, LinearLayout viewInfo, ConstraintLayout viewInfoCustomer,
      LinearLayout viewInfoSort) {
    // _localFieldCount is passed straight to ViewDataBinding as the number of observable fields
    // the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.colorView = colorView;
    this.colorViewAppShop = colorViewAppShop;
    this.ivTitleExpand = ivTitleExpand;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.textB = textB;
    this.textC = textC;
    this.textIndex = textIndex;
    this.textSortInfoLine1 = textSortInfoLine1;
    this.textSortInfoLine2 = textSortInfoLine2;
    this.textTitleName = textTitleName;
    this.textTitleOrder = textTitleOrder;
    this.textTitlePhone = textTitlePhone;
    this.viewInfo = viewInfo;
    this.viewInfoCustomer = viewInfoCustomer;
    this.viewInfoSort = viewInfoSort;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new root is added to root
   * immediately.
   */
  @NonNull
  public static ItemDeliveryPointBbsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_delivery_point_bbs_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemDeliveryPointBbsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_delivery_point_bbs_details and returns the binding
    // built for it, cast to this type.
    return ViewDataBinding.<ItemDeliveryPointBbsDetailsBinding>inflateInternal(inflater, R.layout.item_delivery_point_bbs_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static ItemDeliveryPointBbsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_delivery_point_bbs_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemDeliveryPointBbsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeliveryPointBbsDetailsBinding>inflateInternal(inflater, R.layout.item_delivery_point_bbs_details, null, false, component);
  }

  /**
   * Binds an existing view of this layout rather than inflating a new one.
   */
  @NonNull
  public static ItemDeliveryPointBbsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ItemDeliveryPointBbsDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to create for view.
    return (ItemDeliveryPointBbsDetailsBinding)bind(component, view, R.layout.item_delivery_point_bbs_details);
  }
}
