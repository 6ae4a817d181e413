/*
 * Gives typed access to the views of the item_province_filter layout through three final fields:
 * the AppCompatImageView icMore, the LinearLayout llTag and the GhtkTextView tvTagName. Instances
 * are created only through the static inflate and bind factories, which hand this layout id to
 * ViewDataBinding to produce the concrete subclass. The overloads without a component argument
 * supply DataBindingUtil's default component and forward to the overloads that accept one.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemProvinceFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icMore;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final GhtkTextView tvTagName;

  /**
   * Stores the views in the order the subclass passes them; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ItemProvinceFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icMore, LinearLayout llTag,
      GhtkTextView tvTagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icMore = icMore;
    this.llTag = llTag;
    this.tvTagName = tvTagName;
  }

  @NonNull
  public static ItemProvinceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProvinceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater gets root and attachToRoot unchanged; when attachToRoot is false, root only
    // lends layout parameters.
    return ViewDataBinding.<ItemProvinceFilterBinding>inflateInternal(inflater, R.layout.item_province_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProvinceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProvinceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent leaves the view detached and without container layout parameters.
    return ViewDataBinding.<ItemProvinceFilterBinding>inflateInternal(inflater, R.layout.item_province_filter, null, false, component);
  }

  public static ItemProvinceFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProvinceFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_province_filter, since the binding class is
    // chosen by that layout id.
    return (ItemProvinceFilterBinding)bind(component, view, R.layout.item_province_filter);
  }
}
