/*
 * Declares typed, non-null references to the views of the gpackage_item_deliver_address layout.
 * These include a copy-order checkbox, an AutoCompleteTextView search box with loading, clear and
 * arrow icons, and full and short customer views. The protected constructor assigns each field
 * once, from views a concrete subclass has already found in the inflated tree. The static inflate
 * and bind methods create instances. The non-deprecated ones pass DataBindingUtil's default
 * component to their deprecated twins, which call into ViewDataBinding with this layout's resource
 * id.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.sendrequireorder.gpackage.presentation.ui.customviews.CustomerView;
import com.bradenex.sendrequireorder.gpackage.presentation.ui.customviews.ShortCustomerView;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkTextView;

public abstract class GpackageItemDeliverAddressBinding extends ViewDataBinding {
  @NonNull
  public final GhtkCheckBox cbCopyOrder;

  @NonNull
  public final ConstraintLayout contrainCustomer;

  @NonNull
  public final AutoCompleteTextView edtViewSearchCustomer;

  @NonNull
  public final ImageView gIvLeftDeliverAddress;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imvArrowRightViewSearchCustomer;

  @NonNull
  public final ImageView ivArrowRightDeliver;

  @NonNull
  public final ImageView ivClearSearchViewCustomer;

  @NonNull
  public final ImageView ivDeleteOrder;

  @NonNull
  public final ImageView ivLoadingSearchViewCustomer;

  @NonNull
  public final View lineSearchCustomer;

  @NonNull
  public final LinearLayout llAddOrder;

  @NonNull
  public final LinearLayout llCopyOrder;

  @NonNull
  public final GhtkTextView tvTitleCustomer;

  @NonNull
  public final GhtkTextView tvToolTipCopyOrder;

  @NonNull
  public final GhtkTextView tvaddOrder;

  /**
   * viewCustomerFullPkg and viewCustomerShortPkg are the app's own CustomerView and
   * ShortCustomerView types rather than framework views.
   */
  @NonNull
  public final CustomerView viewCustomerFullPkg;

  @NonNull
  public final ShortCustomerView viewCustomerShortPkg;

  @NonNull
  public final View viewShowFullCustomer;

  @NonNull
  public final ConstraintLayout viewSortSearchCustomer;

  /**
   * Parameters go by position and must follow the field order. Six of them are ImageView and three
   * GhtkTextView, so a subclass that swaps two of the same type still compiles but wires the wrong
   * views. _localFieldCount tells the base class how many observable fields it must track.
   */
  protected GpackageItemDeliverAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkCheckBox cbCopyOrder, ConstraintLayout contrainCustomer,
      AutoCompleteTextView edtViewSearchCustomer, ImageView gIvLeftDeliverAddress,
      RelativeLayout header, ImageView imvArrowRightViewSearchCustomer,
      ImageView ivArrowRightDeliver, ImageView ivClearSearchViewCustomer, ImageView ivDeleteOrder,
      ImageView ivLoadingSearchViewCustomer, View lineSearchCustomer, LinearLayout llAddOrder,
      LinearLayout llCopyOrder, GhtkTextView tvTitleCustomer, GhtkTextView tvToolTipCopyOrder,
      GhtkTextView tvaddOrder, CustomerView viewCustomerFullPkg,
      ShortCustomerView viewCustomerShortPkg, View viewShowFullCustomer,
      ConstraintLayout viewSortSearchCustomer) {
    // The super call has to come first in Java, so the views are assigned only after the base
    // class is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCopyOrder = cbCopyOrder;
    this.contrainCustomer = contrainCustomer;
    this.edtViewSearchCustomer = edtViewSearchCustomer;
    this.gIvLeftDeliverAddress = gIvLeftDeliverAddress;
    this.header = header;
    this.imvArrowRightViewSearchCustomer = imvArrowRightViewSearchCustomer;
    this.ivArrowRightDeliver = ivArrowRightDeliver;
    this.ivClearSearchViewCustomer = ivClearSearchViewCustomer;
    this.ivDeleteOrder = ivDeleteOrder;
    this.ivLoadingSearchViewCustomer = ivLoadingSearchViewCustomer;
    this.lineSearchCustomer = lineSearchCustomer;
    this.llAddOrder = llAddOrder;
    this.llCopyOrder = llCopyOrder;
    this.tvTitleCustomer = tvTitleCustomer;
    this.tvToolTipCopyOrder = tvToolTipCopyOrder;
    this.tvaddOrder = tvaddOrder;
    this.viewCustomerFullPkg = viewCustomerFullPkg;
    this.viewCustomerShortPkg = viewCustomerShortPkg;
    this.viewShowFullCustomer = viewShowFullCustomer;
    this.viewSortSearchCustomer = viewSortSearchCustomer;
  }

  @NonNull
  public static GpackageItemDeliverAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set as the default on DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
  */
  @NonNull
  @Deprecated
  public static GpackageItemDeliverAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true and
    // root is not null. It returns the binding the library maps to this layout id.
    return ViewDataBinding.<GpackageItemDeliverAddressBinding>inflateInternal(inflater, R.layout.gpackage_item_deliver_address, root, attachToRoot, component);
  }

  @NonNull
  public static GpackageItemDeliverAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent argument and always leaves the new view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
  */
  @NonNull
  @Deprecated
  public static GpackageItemDeliverAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the layout_ attributes on the layout's root
    // element, because no parent exists to build layout parameters from. The caller must add the
    // returned root view to a container itself.
    return ViewDataBinding.<GpackageItemDeliverAddressBinding>inflateInternal(inflater, R.layout.gpackage_item_deliver_address, null, false, component);
  }

  @NonNull
  public static GpackageItemDeliverAddressBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one, again with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
  */
  @Deprecated
  public static GpackageItemDeliverAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library returns a binding for this layout id. The view passed in must
    // be the root of a gpackage_item_deliver_address inflation.
    return (GpackageItemDeliverAddressBinding)bind(component, view, R.layout.gpackage_item_deliver_address);
  }
}
