/*
 * Declares the typed handle for the add-on service item layout. It has one public final field per
 * view that has an id, each set once by the constructor. Static factories either inflate the
 * layout or bind a view that is already inflated. The shorter inflate and bind forms pass the
 * default data-binding component, while the deprecated forms take the component directly and do
 * the work through ViewDataBinding.
 */
package com.bradenex.configservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.configservice.R;
import com.bradenex.configservice.ui.customviews.SwitchCustomView;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

/**
 * The views come from a subclass, such as ItemAddonServiceBindingImpl, which maps them from the
 * layout.
 */
public abstract class ItemAddonServiceBinding extends ViewDataBinding {
  @NonNull
  public final View dividerItem;

  @NonNull
  public final View dividerItem2;

  @NonNull
  public final GhtkEditText etNotDeliveredFee;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final LinearLayout llChooseDay;

  @NonNull
  public final SwitchCustomView switchBtn;

  @NonNull
  public final GhtkTextView tvDescription;

  @NonNull
  public final GhtkTextView tvExtra;

  @NonNull
  public final GhtkTextView tvPolicyDay;

  protected ItemAddonServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerItem, View dividerItem2, GhtkEditText etNotDeliveredFee, ImageView imgInfo,
      LinearLayout llChooseDay, SwitchCustomView switchBtn, GhtkTextView tvDescription,
      GhtkTextView tvExtra, GhtkTextView tvPolicyDay) {
    // _localFieldCount is passed straight through to ViewDataBinding, and the views are stored
    // exactly as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerItem = dividerItem;
    this.dividerItem2 = dividerItem2;
    this.etNotDeliveredFee = etNotDeliveredFee;
    this.imgInfo = imgInfo;
    this.llChooseDay = llChooseDay;
    this.switchBtn = switchBtn;
    this.tvDescription = tvDescription;
    this.tvExtra = tvExtra;
    this.tvPolicyDay = tvPolicyDay;
  }

  @NonNull
  public static ItemAddonServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddonServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_addon_service. The given parent supplies layout params, and attachToRoot
    // decides whether the new view is added to that parent.
    return ViewDataBinding.<ItemAddonServiceBinding>inflateInternal(inflater, R.layout.item_addon_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddonServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddonServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view gets no layout params from a
    // parent. It stays detached until the caller adds it somewhere.
    return ViewDataBinding.<ItemAddonServiceBinding>inflateInternal(inflater, R.layout.item_addon_service, null, false, component);
  }

  @NonNull
  public static ItemAddonServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddonServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view inflated from item_addon_service and casts it to this type.
    return (ItemAddonServiceBinding)bind(component, view, R.layout.item_addon_service);
  }
}
