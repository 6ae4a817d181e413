/*
 * Gives typed access to the policy item layout's top divider view and its PolicyView. Every
 * inflate and bind factory resolves to the item_policy_layout_bbs layout through
 * ViewDataBinding.inflateInternal or bind. The overloads without a component use DataBindingUtil's
 * default component. The concrete subclass supplies both view references through the protected
 * constructor.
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

public abstract class ItemPolicyLayoutBbsBinding extends ViewDataBinding {
  @NonNull
  public final View lineTopPolicy;

  @NonNull
  public final PolicyView servicePolicyView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ItemPolicyLayoutBbsBindingImpl passes 0.
   */
  protected ItemPolicyLayoutBbsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineTopPolicy, PolicyView servicePolicyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineTopPolicy = lineTopPolicy;
    this.servicePolicyView = servicePolicyView;
  }

  /**
   * Inflates the layout with root as the parent for layout parameters; when attachToRoot is true
   * the view is also added to root.
   */
  @NonNull
  public static ItemPolicyLayoutBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPolicyLayoutBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPolicyLayoutBbsBinding>inflateInternal(inflater, R.layout.item_policy_layout_bbs, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root view gets no layout parameters from any
   * container.
   */
  @NonNull
  public static ItemPolicyLayoutBbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPolicyLayoutBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPolicyLayoutBbsBinding>inflateInternal(inflater, R.layout.item_policy_layout_bbs, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_policy_layout_bbs; the cast assumes the view
   * comes from that layout.
   */
  public static ItemPolicyLayoutBbsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPolicyLayoutBbsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPolicyLayoutBbsBinding)bind(component, view, R.layout.item_policy_layout_bbs);
  }
}
