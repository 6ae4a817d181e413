/*
 * Exposes three views of the fragment_check_condition_shop layout as final fields. cbAgree and
 * lnCondition are typed as plain View, and tvCondition as TextView. Static factories inflate that
 * layout or bind a view already inflated from it. Every inflate overload reaches inflateInternal
 * with this layout ID, and the overloads without a component pass DataBindingUtil's default one.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

/**
 * Data-binding class for R.layout.fragment_check_condition_shop. FragmentCheckConditionShopBindingImpl fills the view fields from the inflated layout.
 */
public abstract class FragmentCheckConditionShopBinding extends ViewDataBinding {
  /**
   * Typed as View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View cbAgree;

  @NonNull
  public final View lnCondition;

  @NonNull
  public final TextView tvCondition;

  /**
   * Views are matched by position, so the subclass must pass cbAgree, lnCondition and tvCondition
   * in this order.
   */
  protected FragmentCheckConditionShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cbAgree, View lnCondition, TextView tvCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.lnCondition = lnCondition;
    this.tvCondition = tvCondition;
  }

  @NonNull
  public static FragmentCheckConditionShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which stays null unless the app sets one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckConditionShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. False uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentCheckConditionShopBinding>inflateInternal(inflater, R.layout.fragment_check_condition_shop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckConditionShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckConditionShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root view without parent layout parameters until the caller
    // attaches it.
    return ViewDataBinding.<FragmentCheckConditionShopBinding>inflateInternal(inflater, R.layout.fragment_check_condition_shop, null, false, component);
  }

  public static FragmentCheckConditionShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckConditionShopBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on view having been inflated from fragment_check_condition_shop, since that layout ID
    // picks the binding that is built.
    return (FragmentCheckConditionShopBinding)bind(component, view, R.layout.fragment_check_condition_shop);
  }
}
