/*
 * Holds typed references to the fourteen views of the item_bbs_session_info layout, and gives
 * static ways to make a binding for that layout, either by inflating it fresh or by wrapping a
 * view that is already inflated. Each overload without a component argument fills in
 * DataBindingUtil's default component and forwards to the matching deprecated overload. That
 * overload passes the layout id to ViewDataBinding, and the data binding library uses that id to
 * build the concrete subclass. The fields are final and set once by the protected constructor, so
 * callers read views through them rather than looking them up by id.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemBbsSessionInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icArrowShift;

  @NonNull
  public final ImageView imgTotalCodInfo;

  @NonNull
  public final ImageView ivExpandPickPointLinkPoint;

  @NonNull
  public final GhtkTextView ivPointPickLinkPoint;

  @NonNull
  public final GhtkTextView textTitleLinkPoint;

  @NonNull
  public final GhtkTextView tvFeeService;

  @NonNull
  public final GhtkTextView tvShiftTime;

  @NonNull
  public final GhtkTextView tvType;

  @NonNull
  public final GhtkTextView tvVehicleWeight;

  @NonNull
  public final LinearLayout viewFeeService;

  @NonNull
  public final LinearLayout viewInfoCustomerLinkPoint;

  @NonNull
  public final LinearLayout viewShiftTime;

  @NonNull
  public final LinearLayout viewType;

  @NonNull
  public final LinearLayout viewVehicleWeight;

  /**
   * Subclasses pass the views in this exact parameter order, and each is stored in the field of
   * the same name; a swap between two views of the same type would compile but wire the wrong
   * view.
   */
  protected ItemBbsSessionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icArrowShift, ImageView imgTotalCodInfo, ImageView ivExpandPickPointLinkPoint,
      GhtkTextView ivPointPickLinkPoint, GhtkTextView textTitleLinkPoint,
      GhtkTextView tvFeeService, GhtkTextView tvShiftTime, GhtkTextView tvType,
      GhtkTextView tvVehicleWeight, LinearLayout viewFeeService,
      LinearLayout viewInfoCustomerLinkPoint, LinearLayout viewShiftTime, LinearLayout viewType,
      LinearLayout viewVehicleWeight) {
    // _localFieldCount tells the base class how many observable fields to track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.icArrowShift = icArrowShift;
    this.imgTotalCodInfo = imgTotalCodInfo;
    this.ivExpandPickPointLinkPoint = ivExpandPickPointLinkPoint;
    this.ivPointPickLinkPoint = ivPointPickLinkPoint;
    this.textTitleLinkPoint = textTitleLinkPoint;
    this.tvFeeService = tvFeeService;
    this.tvShiftTime = tvShiftTime;
    this.tvType = tvType;
    this.tvVehicleWeight = tvVehicleWeight;
    this.viewFeeService = viewFeeService;
    this.viewInfoCustomerLinkPoint = viewInfoCustomerLinkPoint;
    this.viewShiftTime = viewShiftTime;
    this.viewType = viewType;
    this.viewVehicleWeight = viewVehicleWeight;
  }

  @NonNull
  public static ItemBbsSessionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // later; with true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBbsSessionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is the only link between this call and the subclass built, so it must name the
    // layout this class describes.
    return ViewDataBinding.<ItemBbsSessionInfoBinding>inflateInternal(inflater, R.layout.item_bbs_session_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBbsSessionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is detached and layout parameters declared on its
    // root element get no parent to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBbsSessionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemBbsSessionInfoBinding>inflateInternal(inflater, R.layout.item_bbs_session_info, null, false, component);
  }

  public static ItemBbsSessionInfoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_bbs_session_info; the view passed must be that
    // layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  public static ItemBbsSessionInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id, and the cast holds only when the view
    // really came from this layout.
    return (ItemBbsSessionInfoBinding)bind(component, view, R.layout.item_bbs_session_info);
  }
}
