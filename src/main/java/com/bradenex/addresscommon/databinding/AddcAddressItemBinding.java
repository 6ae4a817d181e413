/*
 * Holds the views of the addc_address_item layout as final fields of a data-binding object: two
 * GhtkTextView fields, a tick ImageView and two plain Views named as top and bottom lines. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and every bind
 * overload ends in ViewDataBinding.bind. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so a subclass hands the views in
 * through the protected constructor.
 */
package com.bradenex.addresscommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.addresscommon.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class AddcAddressItemBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView addressNameTv;

  @NonNull
  public final ImageView iconTick;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final GhtkTextView title;

  protected AddcAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView addressNameTv, ImageView iconTick, View lineBottom, View lineTop,
      GhtkTextView title) {
    // The local field count sizes the base class's tracking of observable fields; it is passed
    // through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressNameTv = addressNameTv;
    this.iconTick = iconTick;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.title = title;
  }

  @NonNull
  public static AddcAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddcAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddcAddressItemBinding>inflateInternal(inflater, R.layout.addc_address_item, root, attachToRoot, component);
  }

  @NonNull
  public static AddcAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddcAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and its root gets no parent layout params.
    return ViewDataBinding.<AddcAddressItemBinding>inflateInternal(inflater, R.layout.addc_address_item, null, false, component);
  }

  public static AddcAddressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddcAddressItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from addc_address_item, the layout id bind
    // is given.
    return (AddcAddressItemBinding)bind(component, view, R.layout.addc_address_item);
  }
}
