/*
 * Holds typed references to the views of the bbs_edit_delivery_point layout and offers static
 * methods that either inflate that layout or attach to a view already inflated from it. Each
 * inflate or bind overload without a component argument forwards the default DataBindingComponent
 * to its deprecated counterpart. That counterpart hands the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The constructor only stores the views
 * it is given, so the concrete subclass decides which located view fills each field. Two of the
 * fields are nested bindings for included layouts rather than plain views.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.sendrequireorder.createbbs.bbs.widget.BBSFeeServiceView;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class BbsEditDeliveryPointBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clClientId;

  @NonNull
  public final GhtkEditText edtClientId;

  @NonNull
  public final GhtkTextView tvCodeOrder;

  @NonNull
  public final GhtkTextView tvSample;

  @NonNull
  public final BbsViewCustomerDeliveryPointBinding viewBbsCustomer;

  @NonNull
  public final BBSFeeServiceView viewBbsFeeService;

  @NonNull
  public final BbsViewProductPointBinding viewBbsProduct;

  /**
   * The subclass calls this once it has located every view; _localFieldCount sizes the base
   * class's table of observed objects, and each remaining argument is stored unchanged in the
   * field of the same name.
   */
  protected BbsEditDeliveryPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clClientId, GhtkEditText edtClientId, GhtkTextView tvCodeOrder,
      GhtkTextView tvSample, BbsViewCustomerDeliveryPointBinding viewBbsCustomer,
      BBSFeeServiceView viewBbsFeeService, BbsViewProductPointBinding viewBbsProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clClientId = clClientId;
    this.edtClientId = edtClientId;
    this.tvCodeOrder = tvCodeOrder;
    this.tvSample = tvSample;
    this.viewBbsCustomer = viewBbsCustomer;
    this.viewBbsFeeService = viewBbsFeeService;
    this.viewBbsProduct = viewBbsProduct;
  }

  @NonNull
  public static BbsEditDeliveryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last set, or null if
    // it was never set.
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
  public static BbsEditDeliveryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding for it; when attachToRoot
    // is false, root only supplies layout parameters to the new root view.
    return ViewDataBinding.<BbsEditDeliveryPointBinding>inflateInternal(inflater, R.layout.bbs_edit_delivery_point, root, attachToRoot, component);
  }

  @NonNull
  public static BbsEditDeliveryPointBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static BbsEditDeliveryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the new root view detached and without parent layout
    // parameters.
    return ViewDataBinding.<BbsEditDeliveryPointBinding>inflateInternal(inflater, R.layout.bbs_edit_delivery_point, null, false, component);
  }

  public static BbsEditDeliveryPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static BbsEditDeliveryPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a bbs_edit_delivery_point layout, because the binding built for
    // that layout id is cast to this type.
    return (BbsEditDeliveryPointBinding)bind(component, view, R.layout.bbs_edit_delivery_point);
  }
}
