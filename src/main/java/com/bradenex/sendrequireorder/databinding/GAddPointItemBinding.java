/*
 * Gives typed access to the four views of R.layout.g_add_point_item, and builds that access either
 * by inflating the layout or by attaching to a view already inflated from it. The inflate
 * overloads without a component argument look up DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads. Those pass the layout id to ViewDataBinding.inflateInternal, and
 * bind does the same through ViewDataBinding.bind. Each view field is final and is filled once by
 * the protected constructor, so a subclass must supply every view when it is constructed.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public abstract class GAddPointItemBinding extends ViewDataBinding {
  @NonNull
  public final com.bradenex.ui.views.GhtkTextView btnAdd;

  @NonNull
  public final android.widget.LinearLayout btnDeliveryShop;

  @NonNull
  public final android.widget.ImageView cvDeliveryShop;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvModeStandard;

  protected GAddPointItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bradenex.ui.views.GhtkTextView btnAdd,
      android.widget.LinearLayout btnDeliveryShop,
      android.widget.ImageView cvDeliveryShop,
      com.bradenex.ui.views.GhtkTextView tvModeStandard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnDeliveryShop = btnDeliveryShop;
    this.cvDeliveryShop = cvDeliveryShop;
    this.tvModeStandard = tvModeStandard;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root may be null and
   * only supplies layout parameters.
   */
  @NonNull
  public static GAddPointItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GAddPointItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GAddPointItemBinding>inflateInternal(inflater, R.layout.g_add_point_item, root, attachToRoot, component);
  }

  @NonNull
  public static GAddPointItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GAddPointItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GAddPointItemBinding>inflateInternal(inflater, R.layout.g_add_point_item, null, false, component);
  }

  /**
   * The view must be the root of a g_add_point_item layout, because the cast assumes
   * ViewDataBinding.bind returns a binding of this type.
   */
  public static GAddPointItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GAddPointItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GAddPointItemBinding)bind(component, view, R.layout.g_add_point_item);
  }
}
