/*
 * Exposes the views of the item_point_order layout for one route point: start, end and middle
 * point icons, a phone field with a clear button, pickup address and delivery views, dividers and
 * spacers. Two members are bindings of included layouts rather than views. Static inflate and bind
 * overloads produce an instance. The short forms supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated forms, which give R.layout.item_point_order to ViewDataBinding. The
 * protected constructor receives every view, already found and cast by a concrete subclass, and
 * stores each in a public final field.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.sendrequireorder.createbbs.bbs.widget.BBSEditDeliveryPointView;
import com.bradenex.sendrequireorder.createbbs.bbs.widget.BBSViewDeliveryPointView;
import com.bradenex.sendrequireorder.createbbs.bbs.widget.PickAddressView;

public abstract class ItemPointOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClearPhoneSuggest;
  @NonNull
  public final ConstraintLayout clDelivery;
  /**
   * An AutoCompleteTextView, so a suggestion adapter can be attached to the phone input.
   */
  @NonNull
  public final AutoCompleteTextView edtPhone;
  @NonNull
  public final AppCompatImageView imvEndPoint;
  @NonNull
  public final AppCompatImageView imvPoint;
  @NonNull
  public final AppCompatImageView imvStartPoint;
  @NonNull
  public final View lineBottom;
  @NonNull
  public final View lineBottomLinkPoint;
  @NonNull
  public final View lineBottomLinkPointPick;
  @NonNull
  public final LinearLayout llAddOrder;
  @NonNull
  public final LinearLayoutCompat llInfo;
  @NonNull
  public final LinearLayoutCompat llSummaryPickup;
  @NonNull
  public final PickAddressView pickAddress;
  @NonNull
  public final BBSViewDeliveryPointView viewDelivery;
  @NonNull
  public final View viewDividerSuggest;
  @NonNull
  public final BBSEditDeliveryPointView viewEditDelivery;
  @NonNull
  public final View viewPaddingBt;
  @NonNull
  public final View viewPhone;
  @NonNull
  public final LinearLayout viewPickAddress;
  /**
   * A nested binding for an included layout; its own views are reached through its fields, not
   * through this class.
   */
  @NonNull
  public final BbsViewShiftPickupBinding viewShiftPickup;
  @NonNull
  public final View viewSpace;
  @NonNull
  public final View viewSpacePick;
  /**
   * Also a nested binding, kept as a separate object from the llSummaryPickup container above.
   */
  @NonNull
  public final BbsViewSummaryPickupBinding viewSummaryPickup;

  /**
   * Takes twenty-three arguments after the first three, in field-name order. Nested bindings are
   * passed as binding objects, not as views.
   */
  protected ItemPointOrderBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView btnClearPhoneSuggest,
      @NonNull ConstraintLayout clDelivery, @NonNull AutoCompleteTextView edtPhone,
      @NonNull AppCompatImageView imvEndPoint, @NonNull AppCompatImageView imvPoint,
      @NonNull AppCompatImageView imvStartPoint, @NonNull View lineBottom,
      @NonNull View lineBottomLinkPoint, @NonNull View lineBottomLinkPointPick,
      @NonNull LinearLayout llAddOrder, @NonNull LinearLayoutCompat llInfo,
      @NonNull LinearLayoutCompat llSummaryPickup, @NonNull PickAddressView pickAddress,
      @NonNull BBSViewDeliveryPointView viewDelivery, @NonNull View viewDividerSuggest,
      @NonNull BBSEditDeliveryPointView viewEditDelivery, @NonNull View viewPaddingBt,
      @NonNull View viewPhone, @NonNull LinearLayout viewPickAddress,
      @NonNull BbsViewShiftPickupBinding viewShiftPickup, @NonNull View viewSpace,
      @NonNull View viewSpacePick, @NonNull BbsViewSummaryPickupBinding viewSummaryPickup) {
    // Sets up the binding base before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearPhoneSuggest = btnClearPhoneSuggest;
    this.clDelivery = clDelivery;
    this.edtPhone = edtPhone;
    this.imvEndPoint = imvEndPoint;
    this.imvPoint = imvPoint;
    this.imvStartPoint = imvStartPoint;
    this.lineBottom = lineBottom;
    this.lineBottomLinkPoint = lineBottomLinkPoint;
    this.lineBottomLinkPointPick = lineBottomLinkPointPick;
    this.llAddOrder = llAddOrder;
    this.llInfo = llInfo;
    this.llSummaryPickup = llSummaryPickup;
    this.pickAddress = pickAddress;
    this.viewDelivery = viewDelivery;
    this.viewDividerSuggest = viewDividerSuggest;
    this.viewEditDelivery = viewEditDelivery;
    this.viewPaddingBt = viewPaddingBt;
    this.viewPhone = viewPhone;
    this.viewPickAddress = viewPickAddress;
    // Stores the included binding object itself, so calls on it affect that included layout's
    // views.
    this.viewShiftPickup = viewShiftPickup;
    this.viewSpace = viewSpace;
    this.viewSpacePick = viewSpacePick;
    this.viewSummaryPickup = viewSummaryPickup;
  }

  @NonNull
  public static ItemPointOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the layout is added to root or only measured against its
    // params.
    return ViewDataBinding.<ItemPointOrderBinding>inflateInternal(inflater, R.layout.item_point_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPointOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached tree with no parent, so the caller must add the root to a container.
    return ViewDataBinding.<ItemPointOrderBinding>inflateInternal(inflater, R.layout.item_point_order, null, false, component);
  }

  @NonNull
  public static ItemPointOrderBinding bind(@NonNull View view) {
    // For a view that already exists, this finds the views instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to pick the binding class for the view, then casts to this type.
    return (ItemPointOrderBinding)bind(component, view, R.layout.item_point_order);
  }
}
