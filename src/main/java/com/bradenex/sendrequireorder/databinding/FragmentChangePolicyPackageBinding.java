/*
 * Gives typed access to the nine named views of the fragment_change_policy_package layout. These
 * form three parallel groups (deliver, pick and return), each with a ConstraintLayout container, a
 * GhtkTextView title and an ImageView arrow. The static inflate overloads call inflateInternal
 * with that layout id, and bind wraps a view already inflated from it; the overloads without a
 * component use DataBindingUtil.getDefaultComponent(). A subclass passes the views to the
 * protected constructor, which stores each one once in a final field.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentChangePolicyPackageBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Fields come in threes by type, and the same deliver, pick, return order repeats inside each
   * group.
   */
  @NonNull
  public final ImageView ivArrowPolicyDeliver;

  @NonNull
  public final ImageView ivArrowPolicyPick;

  @NonNull
  public final ImageView ivArrowPolicyReturn;

  @NonNull
  public final GhtkTextView tvPolicyTitleDeliver;

  @NonNull
  public final GhtkTextView tvPolicyTitlePick;

  @NonNull
  public final GhtkTextView tvPolicyTitleReturn;

  @NonNull
  public final ConstraintLayout vDeliverPolicy;

  @NonNull
  public final ConstraintLayout vPickPolicy;

  @NonNull
  public final ConstraintLayout vReturnPolicy;

  /**
   * Each type fills three adjacent parameters in deliver, pick, return order, so a subclass that
   * swaps two of the same type still compiles but, for example, gives vPickPolicy the deliver
   * container.
   */
  protected FragmentChangePolicyPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrowPolicyDeliver, ImageView ivArrowPolicyPick,
      ImageView ivArrowPolicyReturn, GhtkTextView tvPolicyTitleDeliver,
      GhtkTextView tvPolicyTitlePick, GhtkTextView tvPolicyTitleReturn,
      ConstraintLayout vDeliverPolicy, ConstraintLayout vPickPolicy,
      ConstraintLayout vReturnPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowPolicyDeliver = ivArrowPolicyDeliver;
    this.ivArrowPolicyPick = ivArrowPolicyPick;
    this.ivArrowPolicyReturn = ivArrowPolicyReturn;
    this.tvPolicyTitleDeliver = tvPolicyTitleDeliver;
    this.tvPolicyTitlePick = tvPolicyTitlePick;
    this.tvPolicyTitleReturn = tvPolicyTitleReturn;
    this.vDeliverPolicy = vDeliverPolicy;
    this.vPickPolicy = vPickPolicy;
    this.vReturnPolicy = vReturnPolicy;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static FragmentChangePolicyPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through as an Object without any check.
   */
  @NonNull
  @Deprecated
  public static FragmentChangePolicyPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePolicyPackageBinding>inflateInternal(inflater, R.layout.fragment_change_policy_package, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view has no container layout
   * parameters.
   */
  @NonNull
  public static FragmentChangePolicyPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation as the one-argument form but with a caller-chosen component.
   */
  @NonNull
  @Deprecated
  public static FragmentChangePolicyPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePolicyPackageBinding>inflateInternal(inflater, R.layout.fragment_change_policy_package, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than creating a new one.
   */
  public static FragmentChangePolicyPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the view and layout id to ViewDataBinding.bind and casts the result to this type.
   */
  @Deprecated
  public static FragmentChangePolicyPackageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentChangePolicyPackageBinding)bind(component, view, R.layout.fragment_change_policy_package);
  }
}
