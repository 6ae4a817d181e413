/*
 * Holds typed references to the views of the fragment_add_pick_address layout, one final field per
 * view with an id, each set once by the protected constructor. It is reached through the same
 * inflate and bind overloads as FragmentAddCustomerDeliveryBinding, which differ only in the
 * layout resource; those without a component fill in DataBindingUtil.getDefaultComponent() before
 * reaching inflateInternal or bind. Many fields match the customer delivery binding, but this
 * layout adds views such as ivBlur, tvVanChuyenValue and viewConditionPickAddress, and its map
 * field is named mapView.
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
 * Abstract so a concrete subclass can locate the views while callers depend only on these fields
 * and the static factories.
 */
public abstract class FragmentAddPickAddressBinding extends ViewDataBinding {
  @NonNull
  public final AddressOptionViewSearchOnl addressCustomeSelect;

  @NonNull
  public final LinearLayout btnLocationCurrent;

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
  public final ConstraintLayout header;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final ImageView ivArrowPhone;

  @NonNull
  public final ImageView ivArrowVC;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final View line;

  @NonNull
  public final View linePickAddress;

  @NonNull
  public final View linePickName;

  @NonNull
  public final View linePickPhone;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Named mapView here, while the customer delivery binding uses mapview. Code shared between the
   * two screens cannot reach the map through one field name.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlBlur;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlNganhHangValue;

  @NonNull
  public final RelativeLayout rlVanChuyenValue;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final GhtkTextView textConfirm;

  @NonNull
  public final GhtkTextView textNotifySetup;

  @NonNull
  public final GhtkButton tvAccessLocation;

  @NonNull
  public final GhtkTextView tvNganhHang;

  @NonNull
  public final GhtkTextView tvNganhHangValue;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final GhtkTextView tvUpdate;

  @NonNull
  public final GhtkTextView tvVanChuyen;

  @NonNull
  public final GhtkTextView tvVanChuyenValue;

  /**
   * A FrameLayout with id viewConditionPickAddress; no field of the customer delivery binding
   * corresponds to it.
   */
  @NonNull
  public final FrameLayout viewConditionPickAddress;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewHide;

  @NonNull
  public final LinearLayout viewShow;

  /**
   * Parameters come in alphabetical order of field name, so a subclass must pass its views in
   * exactly this order. Several neighbours share a type, for example tvNganhHang and
   * tvNganhHangValue, and swapping them would compile but leave the fields pointing at the wrong
   * views.
   */
  protected FragmentAddPickAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AddressOptionViewSearchOnl addressCustomeSelect,
      LinearLayout btnLocationCurrent, RelativeLayout clearPickFirstAddress,
      RelativeLayout clearPickName, RelativeLayout clearPickPhone,
      GhtkEditText etPickFirstAddress, GhtkEditText etPickName, GhtkEditText etPickPhone,
      ConstraintLayout header, ImageView iconLocation, ImageView ivArrowPhone,
      ImageView ivArrowVC, AppCompatImageView ivBack, ImageView ivBlur, ImageView ivLoading,
      View line, View linePickAddress, View linePickName, View linePickPhone,
      LinearLayout llBottom, MapView mapView, RelativeLayout rlBlur, RelativeLayout rlHeader,
      RelativeLayout rlNganhHangValue, RelativeLayout rlVanChuyenValue,
      NestedScrollView scrollView, GhtkTextView textConfirm, GhtkTextView textNotifySetup,
      GhtkButton tvAccessLocation, GhtkTextView tvNganhHang, GhtkTextView tvNganhHangValue,
      GhtkTextView tvTitle, GhtkTextView tvUpdate, GhtkTextView tvVanChuyen,
      GhtkTextView tvVanChuyenValue, FrameLayout viewConditionPickAddress, View viewDivider,
      View viewHide, LinearLayout viewShow) {
    // ViewDataBinding must be set up with the component, root and count of observed local fields
    // before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressCustomeSelect = addressCustomeSelect;
    this.btnLocationCurrent = btnLocationCurrent;
    this.clearPickFirstAddress = clearPickFirstAddress;
    this.clearPickName = clearPickName;
    this.clearPickPhone = clearPickPhone;
    this.etPickFirstAddress = etPickFirstAddress;
    this.etPickName = etPickName;
    this.etPickPhone = etPickPhone;
    this.header = header;
    this.iconLocation = iconLocation;
    this.ivArrowPhone = ivArrowPhone;
    this.ivArrowVC = ivArrowVC;
    this.ivBack = ivBack;
    this.ivBlur = ivBlur;
    this.ivLoading = ivLoading;
    this.line = line;
    this.linePickAddress = linePickAddress;
    this.linePickName = linePickName;
    this.linePickPhone = linePickPhone;
    this.llBottom = llBottom;
    this.mapView = mapView;
    this.rlBlur = rlBlur;
    this.rlHeader = rlHeader;
    this.rlNganhHangValue = rlNganhHangValue;
    this.rlVanChuyenValue = rlVanChuyenValue;
    this.scrollView = scrollView;
    this.textConfirm = textConfirm;
    this.textNotifySetup = textNotifySetup;
    this.tvAccessLocation = tvAccessLocation;
    this.tvNganhHang = tvNganhHang;
    this.tvNganhHangValue = tvNganhHangValue;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.tvVanChuyen = tvVanChuyen;
    this.tvVanChuyenValue = tvVanChuyenValue;
    this.viewConditionPickAddress = viewConditionPickAddress;
    this.viewDivider = viewDivider;
    this.viewHide = viewHide;
    this.viewShow = viewShow;
  }

  /**
   * Shortest form: delegates to the (inflater, component) overload with the default component. The
   * result has no parent and is not attached.
   */
  @NonNull
  public static FragmentAddPickAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use when a container is supplied; root is used for layout params and, when attachToRoot is
   * true, the new view is also added to it.
   */
  @NonNull
  public static FragmentAddPickAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflation with a parent ends here in ViewDataBinding.inflateInternal, with
   * R.layout.fragment_add_pick_address.
   */
  @NonNull
  @Deprecated
  public static FragmentAddPickAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddPickAddressBinding>inflateInternal(inflater, R.layout.fragment_add_pick_address, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the caller must add the returned root
   * view itself.
   */
  @NonNull
  @Deprecated
  public static FragmentAddPickAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddPickAddressBinding>inflateInternal(inflater, R.layout.fragment_add_pick_address, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_add_pick_address, using the default component.
   */
  public static FragmentAddPickAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up and wraps the existing hierarchy without inflating it again.
   */
  @Deprecated
  public static FragmentAddPickAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_add_pick_address; ViewDataBinding.bind resolves
    // the binding from that layout id.
    return (FragmentAddPickAddressBinding)bind(component, view, R.layout.fragment_add_pick_address);
  }
}
