/*
 * Exposes the dialog_explain_biometric layout as a typed binding with eight final view fields: a
 * divider View, two ImageViews, a LinearLayout and four GhtkTextViews. Each static factory ends
 * either in ViewDataBinding.inflateInternal, which builds a new view tree, or in bind, which wraps
 * a tree that already exists. Both paths use R.layout.dialog_explain_biometric. The shorter
 * overloads pass DataBindingUtil's default component.
 */
package com.bradenex.glogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.glogin.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class DialogExplainBiometricBinding extends ViewDataBinding {
  @NonNull
  public final View dividerHeader;

  @NonNull
  public final ImageView imgIconGhtk;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llNotShow;

  @NonNull
  public final GhtkTextView tvCancel;

  @NonNull
  public final GhtkTextView tvContent;

  @NonNull
  public final GhtkTextView tvDone;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * Each argument is stored in the field of the same name, so a positional caller must follow the
   * order dividerHeader, imgIconGhtk, ivCheck, llNotShow, tvCancel, tvContent, tvDone, tvTitle.
   */
  protected DialogExplainBiometricBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerHeader, ImageView imgIconGhtk, ImageView ivCheck,
      LinearLayout llNotShow, GhtkTextView tvCancel, GhtkTextView tvContent, GhtkTextView tvDone,
      GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerHeader = dividerHeader;
    this.imgIconGhtk = imgIconGhtk;
    this.ivCheck = ivCheck;
    this.llNotShow = llNotShow;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogExplainBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this behaves like the deprecated overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExplainBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing false with a non-null root keeps the root's layout parameters on the dialog view
    // without adding it; true adds it at once.
    return ViewDataBinding.<DialogExplainBiometricBinding>inflateInternal(inflater, R.layout.dialog_explain_biometric, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExplainBiometricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExplainBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached, suited to a dialog that sets its own
    // content view.
    return ViewDataBinding.<DialogExplainBiometricBinding>inflateInternal(inflater, R.layout.dialog_explain_biometric, null, false, component);
  }

  public static DialogExplainBiometricBinding bind(@NonNull View view) {
    // Uses the default component for wrapping a view that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExplainBiometricBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a dialog_explain_biometric layout, the layout id
    // passed to bind.
    return (DialogExplainBiometricBinding)bind(component, view, R.layout.dialog_explain_biometric);
  }
}
