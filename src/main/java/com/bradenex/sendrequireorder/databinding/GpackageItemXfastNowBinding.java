/*
 * Gives typed access to the two included layouts of R.layout.gpackage_item_xfast_now, the delivery
 * point and the pick point, each as its own binding object rather than a plain view. A binding
 * comes from inflate, which builds the whole layout including both includes, or from bind on a
 * view already inflated from it. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradenex.sendrequireorder.R;

/**
 * Binding for R.layout.gpackage_item_xfast_now: each public field is the view with the matching id, each include its binding.
 */
public abstract class GpackageItemXfastNowBinding extends ViewDataBinding {
  @NonNull
  public final ItemDeliveryPointXfastNewBinding layoutDelivery;

  @NonNull
  public final ItemPickPointXfastNewBinding layoutPick;

  /**
   * Both nested bindings are stored once and never replaced, so callers can keep references to
   * layoutDelivery and layoutPick for the life of this binding.
   */
  protected GpackageItemXfastNowBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemDeliveryPointXfastNewBinding layoutDelivery, ItemPickPointXfastNewBinding layoutPick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDelivery = layoutDelivery;
    this.layoutPick = layoutPick;
  }

  @NonNull
  public static GpackageItemXfastNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpackageItemXfastNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GpackageItemXfastNowBinding>inflateInternal(inflater, R.layout.gpackage_item_xfast_now, root, attachToRoot, component);
  }

  @NonNull
  public static GpackageItemXfastNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpackageItemXfastNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GpackageItemXfastNowBinding>inflateInternal(inflater, R.layout.gpackage_item_xfast_now, null, false, component);
  }

  /**
   * The view passed in must be the root of a gpackage_item_xfast_now layout for the cast to hold.
   */
  public static GpackageItemXfastNowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GpackageItemXfastNowBinding bind(@NonNull View view, @Nullable Object component) {
    return (GpackageItemXfastNowBinding)bind(component, view, R.layout.gpackage_item_xfast_now);
  }
}
