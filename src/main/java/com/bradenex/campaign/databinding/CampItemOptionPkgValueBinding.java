/*
 * Exposes the check image, range slider and three text views of camp_item_option_pkg_value as
 * public final fields, with static inflate and bind factories for that layout. The fields are set
 * once in the protected constructor. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and then share one path per operation.
 */
package com.bradenex.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.campaign.R;

/**
 * Holds the views of R.layout.camp_item_option_pkg_value that its callers look up.
 */
public abstract class CampItemOptionPkgValueBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCheck;

  @NonNull
  public final com.bradenex.ui.views.slider.RangeSliderView rsView;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvEnd;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvName;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvStart;

  /**
   * The argument order is ivCheck, rsView, tvEnd, tvName, tvStart, and
   * CampItemOptionPkgValueBindingImpl passes bindings[1] to bindings[5] in that order. Because the
   * three text views share a type, reordering either side would compile but assign the wrong
   * views.
   */
  protected CampItemOptionPkgValueBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCheck, com.bradenex.ui.views.slider.RangeSliderView rsView, com.bradenex.ui.views.GhtkTextView tvEnd, com.bradenex.ui.views.GhtkTextView tvName, com.bradenex.ui.views.GhtkTextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.rsView = rsView;
    this.tvEnd = tvEnd;
    this.tvName = tvName;
    this.tvStart = tvStart;
  }

  @NonNull
  public static CampItemOptionPkgValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CampItemOptionPkgValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CampItemOptionPkgValueBinding>inflateInternal(inflater, R.layout.camp_item_option_pkg_value, root, attachToRoot, component);
  }

  @NonNull
  public static CampItemOptionPkgValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CampItemOptionPkgValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CampItemOptionPkgValueBinding>inflateInternal(inflater, R.layout.camp_item_option_pkg_value, null, false, component);
  }

  public static CampItemOptionPkgValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CampItemOptionPkgValueBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding for an existing tree whose root came from camp_item_option_pkg_value; the
    // cast assumes that layout id resolves to this class.
    return (CampItemOptionPkgValueBinding)bind(component, view, R.layout.camp_item_option_pkg_value);
  }
}
