/*
 * Exposes the views of the config_policy_popup layout, including a CustomPolicyView and a save
 * button, through a binding object. Callers get one from inflate, which creates the layout, or
 * from bind, which wraps an existing root. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking forms. The protected
 * constructor sets each view field once.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.configservice.ui.customviews.CustomPolicyView;
import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ConfigPolicyPopupBinding extends ViewDataBinding {
  /**
   * Like the other view fields, this one is final and non-null, so the subclass must supply it at
   * construction.
   */
  @NonNull
  public final GhtkButton btnSave;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerHeader;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final CustomPolicyView viewPolicy;

  protected ConfigPolicyPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkButton btnSave, View dividerHeader, ImageView imgClose, GhtkTextView tvTitle,
      CustomPolicyView viewPolicy) {
    // The local field count is passed to ViewDataBinding before the views are stored in field
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.dividerHeader = dividerHeader;
    this.imgClose = imgClose;
    this.tvTitle = tvTitle;
    this.viewPolicy = viewPolicy;
  }

  @NonNull
  public static ConfigPolicyPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigPolicyPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both four-argument paths end here: root gives layout parameters and becomes the parent only
    // if attachToRoot is true.
    return ViewDataBinding.<ConfigPolicyPopupBinding>inflateInternal(inflater, R.layout.config_policy_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigPolicyPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigPolicyPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller has to attach getRoot() wherever the popup content goes.
    return ViewDataBinding.<ConfigPolicyPopupBinding>inflateInternal(inflater, R.layout.config_policy_popup, null, false, component);
  }

  public static ConfigPolicyPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigPolicyPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of config_policy_popup.
    return (ConfigPolicyPopupBinding)bind(component, view, R.layout.config_policy_popup);
  }
}
