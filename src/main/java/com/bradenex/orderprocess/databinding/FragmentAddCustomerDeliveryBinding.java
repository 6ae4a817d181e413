/*
 * Holds typed references to the views of the fragment_add_customer_delivery layout, one final
 * field per view with an id, each set once by the protected constructor. An instance is obtained
 * by inflating the layout through one of the inflate overloads, all of which end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_add_customer_delivery, or by wrapping an
 * already inflated view with bind. The class holds no binding logic itself:
 * FragmentAddCustomerDeliveryBindingImpl finds the views and hands them to the constructor. The
 * overloads that take no component fill in DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.orderprocess.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.addressLV4.AddressOptionViewSearchOnl;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

import vn.bradenex.gmap.view.MapView;

/**
 * Abstract so the views can be located by a concrete subclass while callers depend only on these
 * fields and the static factories.
 */
public abstract class FragmentAddCustomerDeliveryBinding extends ViewDataBinding {
  /**
   * Custom address option view from the addressLV4 package, filled from the view with id
   * addressCustomeSelect.
   */
  @NonNull
  public final AddressOptionViewSearchOnl addressCustomeSelect;

  @NonNull
  public final ImageView btnClearSearchAddress;

  @NonNull
  public final LinearLayout btnEdit;

  @NonNull
  public final LinearLayout btnLocationCurrent;

  @NonNull
  public final LinearLayout btnSelectOption;

  @NonNull
  public final LinearLayout btnSuggest;

  @NonNull
  public final RelativeLayout clearPickFirstAddress;

  @NonNull
  public final RelativeLayout clearPickName;

  @NonNull
  public final RelativeLayout clearPickPhone;

  @NonNull
  public final GhtkEditText etPickFirstAddress;

  @NonNull
  public final GhtkEditText etPickName;

  @NonNull
  public final GhtkEditText etPickPhone;

  @NonNull
  public final GhtkEditText etSearchAddress;

  @NonNull
  public final FrameLayout flMapXFast2;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivLevel5;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivSearchAds;

  @NonNull
  public final LinearLayout layoutCustomerInfos;

  @NonNull
  public final View line;

  @NonNull
  public final View linePickAddress;

  @NonNull
  public final View linePickName;

  @NonNull
  public final View linePickPhone;

  @NonNull
  public final LinearLayout llClearSearchProduct;

  @NonNull
  public final LinearLayout llSearchAddressView;

  /**
   * Map view from the vn.bradenex.gmap package; the field name is mapview, lower case v, unlike
   * mapView in FragmentAddPickAddressBinding.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final RelativeLayout rlBlur;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final LinearLayout rlRightActionAddress;

  @NonNull
  public final RelativeLayout rlSetDefault;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final GhtkTextView textConfirm;

  @NonNull
  public final GhtkTextView textNotifySetup;

  @NonNull
  public final GhtkButton tvAccessLocation;

  @NonNull
  public final GhtkTextView tvAddress;

  @NonNull
  public final GhtkTextView tvDelete;

  @NonNull
  public final GhtkTextView tvLv5;

  @NonNull
  public final GhtkTextView tvName;

  @NonNull
  public final GhtkTextView tvPhone;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final GhtkTextView tvUpdate;

  @NonNull
  public final LinearLayout viewAction;

  @NonNull
  public final View viewAuthorChooseAddressLv5;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewHide;

  @NonNull
  public final RelativeLayout viewMap;

  @NonNull
  public final LinearLayout viewSearchProduct;

  @NonNull
  public final LinearLayout viewShow;

  /**
   * Parameters come in alphabetical order of field name, not layout order, and the subclass must
   * pass its casts in exactly this order. Two neighbouring parameters of the same type, such as
   * etPickName and etPickPhone, would compile if swapped but would leave the fields pointing at
   * the wrong views.
   */
  protected FragmentAddCustomerDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddressOptionViewSearchOnl addressCustomeSelect, ImageView btnClearSearchAddress,
      LinearLayout btnEdit, LinearLayout btnLocationCurrent, LinearLayout btnSelectOption,
      LinearLayout btnSuggest, RelativeLayout clearPickFirstAddress, RelativeLayout clearPickName,
      RelativeLayout clearPickPhone, GhtkEditText etPickFirstAddress, GhtkEditText etPickName,
      GhtkEditText etPickPhone, GhtkEditText etSearchAddress, FrameLayout flMapXFast2,
      ConstraintLayout header, ImageView iconLocation, AppCompatImageView ivBack, ImageView ivCheck,
      ImageView ivLevel5, ImageView ivLoading, ImageView ivLocation, ImageView ivSearchAds,
      LinearLayout layoutCustomerInfos, View line, View linePickAddress, View linePickName,
      View linePickPhone, LinearLayout llClearSearchProduct, LinearLayout llSearchAddressView,
      MapView mapview, RelativeLayout rlBlur, RelativeLayout rlBottom, RelativeLayout rlHeader,
      LinearLayout rlRightActionAddress, RelativeLayout rlSetDefault, NestedScrollView scrollView,
      GhtkTextView textConfirm, GhtkTextView textNotifySetup, GhtkButton tvAccessLocation,
      GhtkTextView tvAddress, GhtkTextView tvDelete, GhtkTextView tvLv5, GhtkTextView tvName,
      GhtkTextView tvPhone, GhtkTextView tvTitle, GhtkTextView tvUpdate, LinearLayout viewAction,
      View viewAuthorChooseAddressLv5, View viewDivider, View viewHide, RelativeLayout viewMap,
      LinearLayout viewSearchProduct, LinearLayout viewShow) {
    // ViewDataBinding must be set up with the component, root and count of observed local fields
    // before any view field is stored. The Impl subclass passes 0 as that count, so no observable
    // fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressCustomeSelect = addressCustomeSelect;
    this.btnClearSearchAddress = btnClearSearchAddress;
    this.btnEdit = btnEdit;
    this.btnLocationCurrent = btnLocationCurrent;
    this.btnSelectOption = btnSelectOption;
    this.btnSuggest = btnSuggest;
    this.clearPickFirstAddress = clearPickFirstAddress;
    this.clearPickName = clearPickName;
    this.clearPickPhone = clearPickPhone;
    this.etPickFirstAddress = etPickFirstAddress;
    this.etPickName = etPickName;
    this.etPickPhone = etPickPhone;
    this.etSearchAddress = etSearchAddress;
    this.flMapXFast2 = flMapXFast2;
    this.header = header;
    this.iconLocation = iconLocation;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.ivLevel5 = ivLevel5;
    this.ivLoading = ivLoading;
    this.ivLocation = ivLocation;
    this.ivSearchAds = ivSearchAds;
    this.layoutCustomerInfos = layoutCustomerInfos;
    this.line = line;
    this.linePickAddress = linePickAddress;
    this.linePickName = linePickName;
    this.linePickPhone = linePickPhone;
    this.llClearSearchProduct = llClearSearchProduct;
    this.llSearchAddressView = llSearchAddressView;
    this.mapview = mapview;
    this.rlBlur = rlBlur;
    this.rlBottom = rlBottom;
    this.rlHeader = rlHeader;
    this.rlRightActionAddress = rlRightActionAddress;
    this.rlSetDefault = rlSetDefault;
    this.scrollView = scrollView;
    this.textConfirm = textConfirm;
    this.textNotifySetup = textNotifySetup;
    this.tvAccessLocation = tvAccessLocation;
    this.tvAddress = tvAddress;
    this.tvDelete = tvDelete;
    this.tvLv5 = tvLv5;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.viewAction = viewAction;
    this.viewAuthorChooseAddressLv5 = viewAuthorChooseAddressLv5;
    this.viewDivider = viewDivider;
    this.viewHide = viewHide;
    this.viewMap = viewMap;
    this.viewSearchProduct = viewSearchProduct;
    this.viewShow = viewShow;
  }

  /**
   * Shortest form: delegates to the deprecated (inflater, component) overload with the default
   * component. The result therefore has no parent and is not attached.
   */
  @NonNull
  public static FragmentAddCustomerDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use when the fragment supplies a container; root is used for layout params and, when
   * attachToRoot is true, the new view is also added to it.
   */
  @NonNull
  public static FragmentAddCustomerDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four argument form, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflation with a parent funnels through here into ViewDataBinding.inflateInternal, which
   * inflates R.layout.fragment_add_customer_delivery and returns the binding typed by the generic
   * argument.
   */
  @NonNull
  @Deprecated
  public static FragmentAddCustomerDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddCustomerDeliveryBinding>inflateInternal(inflater, R.layout.fragment_add_customer_delivery, root, attachToRoot, component);
  }

  /**
   * Inflation with no parent: root is null and attachToRoot is false, so the caller has to add the
   * returned root view somewhere itself.
   */
  @NonNull
  @Deprecated
  public static FragmentAddCustomerDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddCustomerDeliveryBinding>inflateInternal(inflater, R.layout.fragment_add_customer_delivery, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, with the default component filled in.
   */
  public static FragmentAddCustomerDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is not inflated again here; the existing hierarchy is looked up and wrapped.
   */
  @Deprecated
  public static FragmentAddCustomerDeliveryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this view and layout id. The cast assumes the
    // view came from fragment_add_customer_delivery.
    return (FragmentAddCustomerDeliveryBinding)bind(component, view, R.layout.fragment_add_customer_delivery);
  }
}
