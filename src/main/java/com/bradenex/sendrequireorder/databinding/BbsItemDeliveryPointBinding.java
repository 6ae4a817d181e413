/*
 * Gives typed access to the views of the bbs_item_delivery_point layout, along with static methods
 * to inflate that layout or wrap a view already inflated from it. The inflate and bind overloads
 * without a component pass DataBindingUtil's default component to deprecated versions that take it
 * as an Object. Those versions hand the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Every field is a view, including two delivery point widgets from the
 * project's widget package, and the constructor only stores what the subclass located.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.sendrequireorder.createbbs.bbs.widget.BBSEditDeliveryPointView;
import com.bradenex.sendrequireorder.createbbs.bbs.widget.BBSViewDeliveryPointView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class BbsItemDeliveryPointBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView btnAdd;

  @NonNull
  public final AppCompatImageView imvStartPoint;

  @NonNull
  public final View lineBottomLinkPoint;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llInfo;

  @NonNull
  public final BBSViewDeliveryPointView viewDelivery;

  @NonNull
  public final View viewDividerSuggest;

  @NonNull
  public final BBSEditDeliveryPointView viewEditDelivery;

  @NonNull
  public final View viewSpace;

  /**
   * Runs once per binding, from the subclass; each argument must be the view found for the field
   * of the same name, because the final fields cannot be reassigned later.
   */
  protected BbsItemDeliveryPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView btnAdd, AppCompatImageView imvStartPoint, View lineBottomLinkPoint,
      androidx.appcompat.widget.LinearLayoutCompat llInfo, BBSViewDeliveryPointView viewDelivery,
      View viewDividerSuggest, BBSEditDeliveryPointView viewEditDelivery, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.imvStartPoint = imvStartPoint;
    this.lineBottomLinkPoint = lineBottomLinkPoint;
    this.llInfo = llInfo;
    this.viewDelivery = viewDelivery;
    this.viewDividerSuggest = viewDividerSuggest;
    this.viewEditDelivery = viewEditDelivery;
    this.viewSpace = viewSpace;
  }

  @NonNull
  public static BbsItemDeliveryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, which stays null unless one was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static BbsItemDeliveryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<BbsItemDeliveryPointBinding>inflateInternal(inflater, R.layout.bbs_item_delivery_point, root, attachToRoot, component);
  }

  @NonNull
  public static BbsItemDeliveryPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static BbsItemDeliveryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<BbsItemDeliveryPointBinding>inflateInternal(inflater, R.layout.bbs_item_delivery_point, null, false, component);
  }

  public static BbsItemDeliveryPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static BbsItemDeliveryPointBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type, which holds when view is the root of a bbs_item_delivery_point layout,
    // because the binding is chosen by that layout id.
    return (BbsItemDeliveryPointBinding)bind(component, view, R.layout.bbs_item_delivery_point);
  }
}
