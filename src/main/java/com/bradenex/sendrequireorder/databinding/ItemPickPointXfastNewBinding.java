/*
 * Gives typed access to the fifteen views of the item_pick_point_xfast_new layout, a pick-point
 * row with customer name, phone, shift text, expandable warehouse picker and link-point address
 * views. Callers get an instance in one of two ways: an inflate overload creates the layout, or
 * bind attaches to a view already built from it. Short overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which pass
 * R.layout.item_pick_point_xfast_new to ViewDataBinding. A concrete subclass finds and casts the
 * views and gives them to the protected constructor, which stores them in final fields.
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
import com.bradenex.sendrequireorder.gpackage.presentation.ui.customviews.PickOptionView;
import com.bradenex.ui.views.ExpandableLayout;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemPickPointXfastNewBinding extends ViewDataBinding {
  @NonNull
  public final GHTKColor colorView;
  @NonNull
  public final ViewCustomer colorViewAppShop;
  /**
   * Holds pickWareHouseView; the field pair is used by the subclass as separate slots 12 and 13.
   */
  @NonNull
  public final ExpandableLayout ivExpandPickWareHouseView;
  @NonNull
  public final ImageView ivPointPickLinkPoint;
  @NonNull
  public final ImageView ivTitleExpand;
  /**
   * A plain View, so only generic View calls apply without a cast.
   */
  @NonNull
  public final View lineBottomLinkPoint;
  @NonNull
  public final PickOptionView pickWareHouseView;
  @NonNull
  public final GhtkTextView textB;
  @NonNull
  public final GhtkTextView textShift;
  @NonNull
  public final GhtkTextView textTitleName;
  @NonNull
  public final GhtkTextView textTitlePhone;
  @NonNull
  public final GhtkTextView tvPointFullPickAddressLinkPoint;
  @NonNull
  public final ConstraintLayout viewInfoCustomer;
  @NonNull
  public final LinearLayout viewInfoCustomerLinkPoint;
  @NonNull
  public final LinearLayout viewInfoLinkPoint;

  protected ItemPickPointXfastNewBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull GHTKColor colorView,
      @NonNull ViewCustomer colorViewAppShop, @NonNull ExpandableLayout ivExpandPickWareHouseView,
      @NonNull ImageView ivPointPickLinkPoint, @NonNull ImageView ivTitleExpand,
      @NonNull View lineBottomLinkPoint, @NonNull PickOptionView pickWareHouseView,
      @NonNull GhtkTextView textB, @NonNull GhtkTextView textShift,
      @NonNull GhtkTextView textTitleName, @NonNull GhtkTextView textTitlePhone,
      @NonNull GhtkTextView tvPointFullPickAddressLinkPoint,
      @NonNull ConstraintLayout viewInfoCustomer, @NonNull LinearLayout viewInfoCustomerLinkPoint,
      @NonNull LinearLayout viewInfoLinkPoint) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.colorView = colorView;
    this.colorViewAppShop = colorViewAppShop;
    this.ivExpandPickWareHouseView = ivExpandPickWareHouseView;
    this.ivPointPickLinkPoint = ivPointPickLinkPoint;
    this.ivTitleExpand = ivTitleExpand;
    this.lineBottomLinkPoint = lineBottomLinkPoint;
    this.pickWareHouseView = pickWareHouseView;
    this.textB = textB;
    this.textShift = textShift;
    this.textTitleName = textTitleName;
    this.textTitlePhone = textTitlePhone;
    this.tvPointFullPickAddressLinkPoint = tvPointFullPickAddressLinkPoint;
    this.viewInfoCustomer = viewInfoCustomer;
    this.viewInfoCustomerLinkPoint = viewInfoCustomerLinkPoint;
    this.viewInfoLinkPoint = viewInfoLinkPoint;
  }

  @NonNull
  public static ItemPickPointXfastNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so any set DataBindingComponent applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPickPointXfastNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the returned binding's root is the inflated layout, not the
    // parent passed in.
    return ViewDataBinding.<ItemPickPointXfastNewBinding>inflateInternal(inflater, R.layout.item_pick_point_xfast_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPickPointXfastNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPickPointXfastNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout root gets no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<ItemPickPointXfastNewBinding>inflateInternal(inflater, R.layout.item_pick_point_xfast_new, null, false, component);
  }

  @NonNull
  public static ItemPickPointXfastNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPickPointXfastNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view, then casts it to this type.
    return (ItemPickPointXfastNewBinding)bind(component, view, R.layout.item_pick_point_xfast_new);
  }
}
