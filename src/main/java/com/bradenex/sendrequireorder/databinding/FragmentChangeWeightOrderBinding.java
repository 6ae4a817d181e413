/*
 * Gives typed access to the four views of the change-weight layout, plus static factories that
 * create a binding for it or attach one to an existing view. The inflate overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones, which call
 * ViewDataBinding.inflateInternal with R.layout.fragment_change_weight_order. The bind overloads
 * work the same way through ViewDataBinding.bind. FragmentChangeWeightOrderBindingImpl supplies
 * the view references through the protected constructor, and the fields are final, so they never
 * change after construction.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.RelativeLayout;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.sendrequireorder.R;

/**
 * Binding for R.layout.fragment_change_weight_order: each public field is the view with the matching id.
 */
public abstract class FragmentChangeWeightOrderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlPickWeight;

  @NonNull
  public final GhtkTextView tvConfirm;

  @NonNull
  public final GhtkTextView tvShipMoney;

  @NonNull
  public final GhtkTextView tvWeight;

  /**
   * Stores the views handed in by FragmentChangeWeightOrderBindingImpl, which takes them from
   * binding slots 1 to 4. _localFieldCount is the number of observable fields the base class
   * tracks; that subclass passes 0.
   */
  protected FragmentChangeWeightOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlPickWeight, GhtkTextView tvConfirm, GhtkTextView tvShipMoney, GhtkTextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlPickWeight = rlPickWeight;
    this.tvConfirm = tvConfirm;
    this.tvShipMoney = tvShipMoney;
    this.tvWeight = tvWeight;
  }

  /**
   * Inflates under root. With attachToRoot false, root only supplies layout params and the new
   * view is not added to it.
   */
  @NonNull
  public static FragmentChangeWeightOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate, but the binding component is given explicitly and may be
   * null.
   */
  @NonNull
  @Deprecated
  public static FragmentChangeWeightOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeWeightOrderBinding>inflateInternal(inflater, R.layout.fragment_change_weight_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no parent layout params
   * until it is added somewhere.
   */
  @NonNull
  public static FragmentChangeWeightOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form of the one-argument inflate; it passes a null root and false for
   * attachToRoot.
   */
  @NonNull
  @Deprecated
  public static FragmentChangeWeightOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeWeightOrderBinding>inflateInternal(inflater, R.layout.fragment_change_weight_order, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static FragmentChangeWeightOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind to this type, which holds only when the view came
   * from fragment_change_weight_order.
   */
  @Deprecated
  public static FragmentChangeWeightOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChangeWeightOrderBinding)bind(component, view, R.layout.fragment_change_weight_order);
  }
}
