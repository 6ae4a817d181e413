/*
 * Gives typed, final access to three text views of the dialog_reject_1001 layout. Static inflate
 * overloads create a fresh view tree, and bind overloads adopt an existing one. Every path passes
 * the same layout id to ViewDataBinding. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Only the protected constructor assigns the fields, and
 * DialogReject1001BindingImpl calls it with the views it mapped.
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
 * Holds the views of dialog_reject_1001 that carry ids. Each field is set once by the constructor.
 */
public abstract class DialogReject1001Binding extends ViewDataBinding {
  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvReject1001DlgContent;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvReject1001DlgOk;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvReject1001DlgTitle;

  /**
   * The field count is forwarded unchanged to ViewDataBinding; the subclass passes 0 because it
   * observes nothing.
   */
  protected DialogReject1001Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bradenex.ui.views.GhtkTextView tvReject1001DlgContent,
      com.bradenex.ui.views.GhtkTextView tvReject1001DlgOk,
      com.bradenex.ui.views.GhtkTextView tvReject1001DlgTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReject1001DlgContent = tvReject1001DlgContent;
    this.tvReject1001DlgOk = tvReject1001DlgOk;
    this.tvReject1001DlgTitle = tvReject1001DlgTitle;
  }

  @NonNull
  public static DialogReject1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this behaves like the four-argument form with a null or
    // preset component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReject1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root
    // immediately.
    return ViewDataBinding.<DialogReject1001Binding>inflateInternal(inflater, R.layout.dialog_reject_1001, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReject1001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReject1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root gives the inflated tree no parent layout parameters; the caller attaches it
    // later.
    return ViewDataBinding.<DialogReject1001Binding>inflateInternal(inflater, R.layout.dialog_reject_1001, null, false, component);
  }

  @NonNull
  public static DialogReject1001Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReject1001Binding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a dialog_reject_1001 tree and casts the lookup result to this type.
    return (DialogReject1001Binding)bind(component, view, R.layout.dialog_reject_1001);
  }
}
