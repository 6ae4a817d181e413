/*
 * Gives typed access to the views of the item_province_caimpain_package layout, exposing the
 * ImageView icSelect and the GhtkTextView tvName as final fields. Callers obtain an instance only
 * through the static inflate and bind factories, which pass this layout id to ViewDataBinding so
 * that it builds the concrete subclass. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the matching overload that takes one.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemProvinceCaimpainPackageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icSelect;

  @NonNull
  public final GhtkTextView tvName;

  /**
   * Receives views the subclass has already located; _localFieldCount is passed unchanged to
   * ViewDataBinding as the number of observable fields this binding tracks.
   */
  protected ItemProvinceCaimpainPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icSelect, GhtkTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icSelect = icSelect;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemProvinceCaimpainPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProvinceCaimpainPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater as given, so with attachToRoot false the root only
    // supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<ItemProvinceCaimpainPackageBinding>inflateInternal(inflater, R.layout.item_province_caimpain_package, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProvinceCaimpainPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProvinceCaimpainPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view gets no layout parameters from a container and is left
    // detached.
    return ViewDataBinding.<ItemProvinceCaimpainPackageBinding>inflateInternal(inflater, R.layout.item_province_caimpain_package, null, false, component);
  }

  public static ItemProvinceCaimpainPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProvinceCaimpainPackageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from item_province_caimpain_package, because
    // ViewDataBinding resolves the binding class from that layout id.
    return (ItemProvinceCaimpainPackageBinding)bind(component, view, R.layout.item_province_caimpain_package);
  }
}
