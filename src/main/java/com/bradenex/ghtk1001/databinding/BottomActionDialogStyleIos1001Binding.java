/*
 * Data-binding base for bottom_action_dialog_style_ios_1001. It exposes the divider, the action
 * RecyclerView and the title and cancel text views as final fields, and a subclass passes them in
 * through the protected constructor. The factories follow one pattern: overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated component
 * overloads, which inflate or bind against this layout's id.
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

/**
 * Holds the views of bottom_action_dialog_style_ios_1001 that carry ids. Each field is set once by the constructor.
 */
public abstract class BottomActionDialogStyleIos1001Binding extends ViewDataBinding {
  @NonNull
  public final android.view.View divider;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcBottomActionDlgIos;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvBottomActionDlgIosCancel;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvBottomActionDlgIosTitle;

  /**
   * The views arrive already found; _localFieldCount counts the observed fields for
   * ViewDataBinding.
   */
  protected BottomActionDialogStyleIos1001Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View divider,
      androidx.recyclerview.widget.RecyclerView rcBottomActionDlgIos,
      com.bradenex.ui.views.GhtkTextView tvBottomActionDlgIosCancel,
      com.bradenex.ui.views.GhtkTextView tvBottomActionDlgIosTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.rcBottomActionDlgIos = rcBottomActionDlgIos;
    this.tvBottomActionDlgIosCancel = tvBottomActionDlgIosCancel;
    this.tvBottomActionDlgIosTitle = tvBottomActionDlgIosTitle;
  }

  @NonNull
  public static BottomActionDialogStyleIos1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomActionDialogStyleIos1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.bottom_action_dialog_style_ios_1001 and returns the binding created for
    // it.
    return ViewDataBinding.<BottomActionDialogStyleIos1001Binding>inflateInternal(inflater, R.layout.bottom_action_dialog_style_ios_1001, root, attachToRoot, component);
  }

  @NonNull
  public static BottomActionDialogStyleIos1001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomActionDialogStyleIos1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached and without parent layout params.
    return ViewDataBinding.<BottomActionDialogStyleIos1001Binding>inflateInternal(inflater, R.layout.bottom_action_dialog_style_ios_1001, null, false, component);
  }

  @NonNull
  public static BottomActionDialogStyleIos1001Binding bind(@NonNull View view) {
    // view is expected to be the root of bottom_action_dialog_style_ios_1001.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomActionDialogStyleIos1001Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view comes from this layout, so that bind creates this binding
    // type.
    return (BottomActionDialogStyleIos1001Binding)bind(component, view, R.layout.bottom_action_dialog_style_ios_1001);
  }
}
