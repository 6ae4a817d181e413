/*
 * Declares the typed binding for the R.layout.gpackage_item_policy_layout layout, exposing a
 * divider View and a PolicyView as fields. The four inflate overloads narrow down to
 * ViewDataBinding.inflateInternal with that layout id, and the two bind overloads narrow down to
 * ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and GpackageItemPolicyLayoutBindingImpl supplies the
 * actual views through the protected constructor.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.configservice.ui.customviews.PolicyView;
import com.bradenex.sendrequireorder.R;

public abstract class GpackageItemPolicyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View lineTopPolicy;

  @NonNull
  public final PolicyView servicePolicyView;

  /**
   * Both views arrive already found in the inflated tree; _localFieldCount is the number of
   * observed local fields the subclass tracks, which is 0 for this layout.
   */
  protected GpackageItemPolicyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View lineTopPolicy, PolicyView servicePolicyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineTopPolicy = lineTopPolicy;
    this.servicePolicyView = servicePolicyView;
  }

  @NonNull
  public static GpackageItemPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GpackageItemPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpackageItemPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GpackageItemPolicyLayoutBinding>inflateInternal(inflater, R.layout.gpackage_item_policy_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GpackageItemPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root's layout params are not
    // resolved against a parent and the caller must add the view itself.
    return ViewDataBinding.<GpackageItemPolicyLayoutBinding>inflateInternal(inflater, R.layout.gpackage_item_policy_layout, null, false, component);
  }

  public static GpackageItemPolicyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GpackageItemPolicyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GpackageItemPolicyLayoutBinding)bind(component, view, R.layout.gpackage_item_policy_layout);
  }
}
