/*
 * Holds typed references to the views of the fragment_policy_fragment layout, and offers static
 * factories that either inflate that layout or wrap a view already built from it. Every factory
 * ends in ViewDataBinding with R.layout.fragment_policy_fragment. ViewDataBinding builds the
 * concrete binding, which hands each located view to the protected constructor, so the public
 * fields are filled once and never reassigned. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), which is the only difference between paired overloads.
 */
package com.bradenex.configservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.configservice.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Abstract, so callers get an instance only through inflate or bind; both return the layout's
 * concrete binding as this type, with its views reached through the final fields.
 */
public abstract class FragmentPolicyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final GhtkButton btnSave;

  @NonNull
  public final View dividerPhiShip;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final GhtkCheckBox imgRadioCustomerPay;

  @NonNull
  public final GhtkCheckBox imgRadioShopPay;

  @NonNull
  public final ImageView ivArrowPolicyDeliver;

  @NonNull
  public final ImageView ivArrowPolicyPick;

  @NonNull
  public final ImageView ivArrowPolicyReturn;

  @NonNull
  public final GhtkTextView tvDeliverPolicy;

  @NonNull
  public final GhtkTextView tvExplain;

  @NonNull
  public final GhtkTextView tvPickPolicy;

  @NonNull
  public final GhtkTextView tvPolicyTitleDeliver;

  @NonNull
  public final GhtkTextView tvPolicyTitlePick;

  @NonNull
  public final GhtkTextView tvPolicyTitleReturn;

  @NonNull
  public final GhtkTextView tvReturn;

  @NonNull
  public final GhtkTextView tvStatePolicyDeliver;

  @NonNull
  public final GhtkTextView tvStatePolicyPick;

  @NonNull
  public final GhtkTextView tvStatePolicyReturn;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final ConstraintLayout vDeliverPolicy;

  @NonNull
  public final ConstraintLayout vPickPolicy;

  @NonNull
  public final ConstraintLayout vReturnPolicy;

  /**
   * Parameters are positional and follow the fields' alphabetical name order, from btnSave to
   * vReturnPolicy, so a subclass must pass the views in exactly that order. Several share a type,
   * such as the GhtkTextView ones, so a swap would still compile. _localFieldCount tells
   * ViewDataBinding how many observable fields to watch; FragmentPolicyFragmentBindingImpl passes
   * 0.
   */
  protected FragmentPolicyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkButton btnSave, View dividerPhiShip, ImageView imgBack, GhtkCheckBox imgRadioCustomerPay,
      GhtkCheckBox imgRadioShopPay, ImageView ivArrowPolicyDeliver, ImageView ivArrowPolicyPick,
      ImageView ivArrowPolicyReturn, GhtkTextView tvDeliverPolicy, GhtkTextView tvExplain,
      GhtkTextView tvPickPolicy, GhtkTextView tvPolicyTitleDeliver, GhtkTextView tvPolicyTitlePick,
      GhtkTextView tvPolicyTitleReturn, GhtkTextView tvReturn, GhtkTextView tvStatePolicyDeliver,
      GhtkTextView tvStatePolicyPick, GhtkTextView tvStatePolicyReturn, GhtkTextView tvTitle,
      ConstraintLayout vDeliverPolicy, ConstraintLayout vPickPolicy, ConstraintLayout vReturnPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.dividerPhiShip = dividerPhiShip;
    this.imgBack = imgBack;
    this.imgRadioCustomerPay = imgRadioCustomerPay;
    this.imgRadioShopPay = imgRadioShopPay;
    this.ivArrowPolicyDeliver = ivArrowPolicyDeliver;
    this.ivArrowPolicyPick = ivArrowPolicyPick;
    this.ivArrowPolicyReturn = ivArrowPolicyReturn;
    this.tvDeliverPolicy = tvDeliverPolicy;
    this.tvExplain = tvExplain;
    this.tvPickPolicy = tvPickPolicy;
    this.tvPolicyTitleDeliver = tvPolicyTitleDeliver;
    this.tvPolicyTitlePick = tvPolicyTitlePick;
    this.tvPolicyTitleReturn = tvPolicyTitleReturn;
    this.tvReturn = tvReturn;
    this.tvStatePolicyDeliver = tvStatePolicyDeliver;
    this.tvStatePolicyPick = tvStatePolicyPick;
    this.tvStatePolicyReturn = tvStatePolicyReturn;
    this.tvTitle = tvTitle;
    this.vDeliverPolicy = vDeliverPolicy;
    this.vPickPolicy = vPickPolicy;
    this.vReturnPolicy = vReturnPolicy;
  }

  /**
   * With attachToRoot true and a non-null root, LayoutInflater adds the new view to root.
   * Otherwise root only supplies layout parameters for the inflated root view.
   */
  @NonNull
  public static FragmentPolicyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPolicyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_policy_fragment through DataBindingUtil with the
    // given component. The type argument fixes the return type without an explicit cast.
    return ViewDataBinding.<FragmentPolicyFragmentBinding>inflateInternal(inflater, R.layout.fragment_policy_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPolicyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPolicyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root view's layout_ attributes are not
    // turned into layout parameters until the caller adds it to a container.
    return ViewDataBinding.<FragmentPolicyFragmentBinding>inflateInternal(inflater, R.layout.fragment_policy_fragment, null, false, component);
  }

  public static FragmentPolicyFragmentBinding bind(@NonNull View view) {
    // For a view inflated elsewhere from this layout; it adds only the default component to the
    // call below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPolicyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding class registered for
    // fragment_policy_fragment, and the cast narrows its ViewDataBinding result to this type.
    return (FragmentPolicyFragmentBinding)bind(component, view, R.layout.fragment_policy_fragment);
  }
}
