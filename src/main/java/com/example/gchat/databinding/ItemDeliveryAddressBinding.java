/*
 * Gives typed access to the thirteen id'd views of the item_delivery_address layout through the
 * data binding base class. The inflate overloads differ only in defaults: with no parent they
 * inflate detached, without a component they take DataBindingUtil's default, and every path
 * reaches inflateInternal with the same layout id. bind wraps a view inflated elsewhere. The
 * layout's root has no field here; ItemDeliveryAddressBindingImpl keeps it privately and passes
 * the other views through the protected constructor.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemDeliveryAddressBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMap;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ConstraintLayout line1;

  @NonNull
  public final RelativeLayout line2;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final RelativeLayout rlDefault;

  @NonNull
  public final GhtkTextView tvAddress;

  @NonNull
  public final GhtkTextView tvDefaultAddress;

  @NonNull
  public final GhtkTextView tvName;

  @NonNull
  public final GhtkTextView tvPhone;

  @NonNull
  public final GhtkTextView tvVerify;

  /**
   * Views arrive in the alphabetical order of the fields, which differs from the slot order in
   * ItemDeliveryAddressBindingImpl, so a subclass must pass each view in the position of its
   * matching field.
   */
  protected ItemDeliveryAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMap, ImageView ivArrow, ImageView ivFlag, ImageView ivMap,
      ConstraintLayout line1, RelativeLayout line2, LinearLayout llAddress, RelativeLayout rlDefault,
      GhtkTextView tvAddress, GhtkTextView tvDefaultAddress, GhtkTextView tvName,
      GhtkTextView tvPhone, GhtkTextView tvVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMap = cvMap;
    this.ivArrow = ivArrow;
    this.ivFlag = ivFlag;
    this.ivMap = ivMap;
    this.line1 = line1;
    this.line2 = line2;
    this.llAddress = llAddress;
    this.rlDefault = rlDefault;
    this.tvAddress = tvAddress;
    this.tvDefaultAddress = tvDefaultAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvVerify = tvVerify;
  }

  @NonNull
  public static ItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the deprecated four-argument form called with DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_delivery_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller has to place the returned
    // root into a container itself.
    return inflateInternal(inflater, R.layout.item_delivery_address, null, false, component);
  }

  public static ItemDeliveryAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeliveryAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind is given item_delivery_address, and the cast assumes the view was
    // inflated from that layout.
    return (ItemDeliveryAddressBinding)bind(component, view, R.layout.item_delivery_address);
  }
}
