/*
 * Declares the typed view fields for the dialog_confirm_ios layout and the static factories that
 * create or attach a binding for it. Every inflate and bind overload ends in a ViewDataBinding
 * call with R.layout.dialog_confirm_ios, using the default DataBindingComponent when none is
 * passed. The concrete subclass supplies the views through the protected constructor.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class DialogConfirmIosBinding extends ViewDataBinding {

  /**
   * Final and public, assigned once by the constructor, so callers reach the views directly
   * without findViewById.
   */
  public final GhtkTextView buttonLeft;
  public final GhtkTextView buttonRight;
  public final View lineButton1;
  public final GhtkTextView textViewContent;
  public final GhtkTextView textViewTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * views are stored as given.
   */
  protected DialogConfirmIosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView buttonLeft, GhtkTextView buttonRight, View lineButton1,
      GhtkTextView textViewContent, GhtkTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.lineButton1 = lineButton1;
    this.textViewContent = textViewContent;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static DialogConfirmIosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; attachToRoot decides whether
    // the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinderMapper
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static DialogConfirmIosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmIosBinding>inflateInternal(inflater, R.layout.dialog_confirm_ios, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmIosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against a parent; the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinderMapper
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static DialogConfirmIosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmIosBinding>inflateInternal(inflater, R.layout.dialog_confirm_ios, null, false, component);
  }

  @NonNull
  public static DialogConfirmIosBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinderMapper
   * @deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}.
   */
  @Deprecated
  public static DialogConfirmIosBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogConfirmIosBinding)bind(component, view, R.layout.dialog_confirm_ios);
  }
}
