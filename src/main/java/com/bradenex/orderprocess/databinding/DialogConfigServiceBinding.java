/*
 * Holds typed references to the four views of the dialog_config_service layout: a divider, a close
 * image, a CustomPolicyView and a save text view. It also offers static factories that either
 * inflate that layout or attach to a view already inflated from it. Each overload without a
 * component argument looks up DataBindingUtil's default component and forwards to its deprecated
 * twin. That twin passes R.layout.dialog_config_service to ViewDataBinding.inflateInternal or
 * bind.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.configservice.ui.customviews.CustomPolicyView;
import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class DialogConfigServiceBinding extends ViewDataBinding {
  @NonNull
  public final View headerDivider;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final CustomPolicyView policyView;

  @NonNull
  public final GhtkTextView tvSave;

  /**
   * The fields are final and set only here, so every view must already be found before this runs;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected DialogConfigServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerDivider, ImageView imgClose, CustomPolicyView policyView, GhtkTextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerDivider = headerDivider;
    this.imgClose = imgClose;
    this.policyView = policyView;
    this.tvSave = tvSave;
  }

  /**
   * A non-null root lends its layout params to the inflated top view even when attachToRoot is
   * false.
   */
  @NonNull
  public static DialogConfigServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfigServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfigServiceBinding>inflateInternal(inflater, R.layout.dialog_config_service, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and the caller must place getRoot() itself.
   */
  @NonNull
  public static DialogConfigServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfigServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogConfigServiceBinding>inflateInternal(inflater, R.layout.dialog_config_service, null, false, component);
  }

  /**
   * For a view tree already inflated from dialog_config_service; the fixed layout id tells
   * ViewDataBinding which layout to map.
   */
  public static DialogConfigServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfigServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogConfigServiceBinding)bind(component, view, R.layout.dialog_config_service);
  }
}
