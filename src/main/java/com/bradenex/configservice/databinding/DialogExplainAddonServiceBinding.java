/*
 * Gives code typed handles on the six id views of dialog_explain_addon_service, plus static ways
 * to inflate that layout or wrap an inflated view of it. Every overload passes
 * R.layout.dialog_explain_addon_service to the library. The library's mapper builds
 * DialogExplainAddonServiceBindingImpl, which fills the final fields through the protected
 * constructor.
 */
package com.bradenex.configservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.configservice.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Exposes the views of dialog_explain_addon_service by id: header icon, title, close button and divider, the explanation text and the done button.
 */
public abstract class DialogExplainAddonServiceBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers get only View methods on the divider.
   */
  @NonNull
  public final View dividerHeader;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgIconGhtk;

  @NonNull
  public final GhtkTextView tvContent;

  @NonNull
  public final GhtkTextView tvDone;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * The parameters come in the same order as the fields. The Impl passes 0 observed fields.
   */
  protected DialogExplainAddonServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerHeader, ImageView imgClose, ImageView imgIconGhtk, GhtkTextView tvContent, GhtkTextView tvDone, GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerHeader = dividerHeader;
    this.imgClose = imgClose;
    this.imgIconGhtk = imgIconGhtk;
    this.tvContent = tvContent;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogExplainAddonServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument form: it passes on the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExplainAddonServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With false, root is used only for layout
    // parameters.
    return ViewDataBinding.<DialogExplainAddonServiceBinding>inflateInternal(inflater, R.layout.dialog_explain_addon_service, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExplainAddonServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExplainAddonServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree comes back unattached, with no parent layout
    // parameters.
    return ViewDataBinding.<DialogExplainAddonServiceBinding>inflateInternal(inflater, R.layout.dialog_explain_addon_service, null, false, component);
  }

  @NonNull
  public static DialogExplainAddonServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExplainAddonServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws through the mapper when the view's tag is missing or is not
    // layout/dialog_explain_addon_service_0.
    return (DialogExplainAddonServiceBinding)bind(component, view, R.layout.dialog_explain_addon_service);
  }
}
