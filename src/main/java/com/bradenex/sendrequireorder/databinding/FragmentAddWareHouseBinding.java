/*
 * Declares typed references to the 38 id-tagged views of the fragment_add_ware_house layout:
 * editable fields, clear buttons, a map, search views, and the bottom confirmation area. It also
 * provides the static inflate and bind entry points for that layout. Overloads without a component
 * forward with DataBindingUtil.getDefaultComponent(), and their counterparts call ViewDataBinding
 * with R.layout.fragment_add_ware_house to get a concrete subclass. The protected constructor only
 * stores views, and it depends on FragmentAddWareHouseBindingImpl passing them in exactly its
 * parameter order.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.addressLV4.AddressOptionViewSearchOnl;
import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

import vn.bradenex.gmap.view.MapView;

public abstract class FragmentAddWareHouseBinding extends ViewDataBinding {
  @NonNull
  public final AddressOptionViewSearchOnl addressCustomeSelect;

  /**
   * Typed as ImageView, despite the btn prefix, so any click handling is attached to an image
   * view.
   */
  @NonNull
  public final ImageView btnClearSearchAddress;

  /**
   * btnEdit, btnLocationCurrent, btnSelectOption and btnSuggest are LinearLayout containers rather
   * than button widgets.
   */
  @NonNull
  public final LinearLayout btnEdit;

  @NonNull
  public final LinearLayout btnLocationCurrent;

  @NonNull
  public final LinearLayout btnSelectOption;

  @NonNull
  public final LinearLayout btnSuggest;

  /**
   * The three clear-field targets are RelativeLayouts, one beside each of etPickFirstAddress,
   * etPickName and etPickPhone in the id table order.
   */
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
  public final ImageView iconLocation;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivLevel5;

  @NonNull
  public final ImageView ivSearchAds;

  @NonNull
  public final LinearLayout llClearSearchProduct;

  @NonNull
  public final LinearLayout llSearchAddressView;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final LinearLayoutCompat lladdressCustomeSelect;

  /**
   * Map view from vn.bradenex.gmap. It is exposed directly so callers can drive it through its own
   * API.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final RelativeLayout rlBlur;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Despite the rl prefix this is a LinearLayout, unlike rlBlur and rlBottom, which are
   * RelativeLayouts.
   */
  @NonNull
  public final LinearLayout rlRightActionAddress;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final GhtkTextView textConfirm;

  @NonNull
  public final GhtkTextView textNotifySetup;

  /**
   * Despite the tv prefix this is a GhtkButton, so treat it as a button when casting or styling
   * it.
   */
  @NonNull
  public final GhtkButton tvAccessLocation;

  @NonNull
  public final GhtkTextView tvConfirm;

  @NonNull
  public final GhtkTextView tvLv5;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final LinearLayout viewAction;

  /**
   * Typed only as View, so subclass-specific API needs a cast.
   */
  @NonNull
  public final View viewHide;

  @NonNull
  public final RelativeLayout viewMap;

  @NonNull
  public final LinearLayout viewSearchProduct;

  @NonNull
  public final LinearLayout viewShow;

  /**
   * The subclass passes its slots positionally, so this parameter order must stay fixed; swapping
   * two same-typed parameters, such as etPickName and etPickPhone, would still compile but would
   * wire the wrong views.
   */
  protected FragmentAddWareHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddressOptionViewSearchOnl addressCustomeSelect, ImageView btnClearSearchAddress,
      LinearLayout btnEdit, LinearLayout btnLocationCurrent, LinearLayout btnSelectOption,
      LinearLayout btnSuggest, RelativeLayout clearPickFirstAddress, RelativeLayout clearPickName,
      RelativeLayout clearPickPhone, GhtkEditText etPickFirstAddress, GhtkEditText etPickName,
      GhtkEditText etPickPhone, GhtkEditText etSearchAddress, FrameLayout flMapXFast2,
      ImageView iconLocation, AppCompatImageView ivBack, ImageView ivLevel5, ImageView ivSearchAds,
      LinearLayout llClearSearchProduct, LinearLayout llSearchAddressView,
      LinearLayoutCompat llTop, LinearLayoutCompat lladdressCustomeSelect, MapView mapview,
      RelativeLayout rlBlur, RelativeLayout rlBottom, LinearLayout rlRightActionAddress,
      NestedScrollView scrollView, GhtkTextView textConfirm, GhtkTextView textNotifySetup,
      GhtkButton tvAccessLocation, GhtkTextView tvConfirm, GhtkTextView tvLv5, GhtkTextView tvTitle,
      LinearLayout viewAction, View viewHide, RelativeLayout viewMap,
      LinearLayout viewSearchProduct, LinearLayout viewShow) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the concrete
    // subclass passes 0.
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
    this.iconLocation = iconLocation;
    this.ivBack = ivBack;
    this.ivLevel5 = ivLevel5;
    this.ivSearchAds = ivSearchAds;
    this.llClearSearchProduct = llClearSearchProduct;
    this.llSearchAddressView = llSearchAddressView;
    this.llTop = llTop;
    this.lladdressCustomeSelect = lladdressCustomeSelect;
    this.mapview = mapview;
    this.rlBlur = rlBlur;
    this.rlBottom = rlBottom;
    this.rlRightActionAddress = rlRightActionAddress;
    this.scrollView = scrollView;
    this.textConfirm = textConfirm;
    this.textNotifySetup = textNotifySetup;
    this.tvAccessLocation = tvAccessLocation;
    this.tvConfirm = tvConfirm;
    this.tvLv5 = tvLv5;
    this.tvTitle = tvTitle;
    this.viewAction = viewAction;
    this.viewHide = viewHide;
    this.viewMap = viewMap;
    this.viewSearchProduct = viewSearchProduct;
    this.viewShow = viewShow;
  }

  @NonNull
  public static FragmentAddWareHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless it was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAddWareHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaching it only when attachToRoot is
    // true, and returns the binding for the new tree.
    return ViewDataBinding.<FragmentAddWareHouseBinding>inflateInternal(inflater, R.layout.fragment_add_ware_house, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddWareHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAddWareHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<FragmentAddWareHouseBinding>inflateInternal(inflater, R.layout.fragment_add_ware_house, null, false, component);
  }

  public static FragmentAddWareHouseBinding bind(@NonNull View view) {
    // Binds to a view already inflated from fragment_add_ware_house instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAddWareHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created; the cast narrows the base
    // ViewDataBinding result.
    return (FragmentAddWareHouseBinding)bind(component, view, R.layout.fragment_add_ware_house);
  }
}
