/*
 * Gives typed access to the tvTitle, tvCancel and tvConfirm text views of the
 * layout_confirm_dialog_fragment layout. The binding is obtained by inflating that layout or by
 * binding a view already inflated from it. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated twins, which hand the
 * layout id to ViewDataBinding to produce the concrete binding. The constructor stores the three
 * views, so callers set texts and listeners through the fields.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bradenex.ui.views.GhtkTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

/** The views of layout layout_confirm_dialog_fragment (written from the code that uses them). */
public abstract class LayoutConfirmDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final GhtkTextView tvCancel;

  @NonNull
  public final GhtkTextView tvConfirm;

  /**
   * The views arrive already cast; tvCancel and tvConfirm are the same type, so only argument
   * order keeps them apart.
   */
  protected LayoutConfirmDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, GhtkTextView tvTitle, GhtkTextView tvCancel, GhtkTextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static LayoutConfirmDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root at once; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutConfirmDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id decides the hierarchy inflated and the binding returned.
    return ViewDataBinding.<LayoutConfirmDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_confirm_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutConfirmDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, forwarding the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutConfirmDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach leave placement of the returned root to the caller.
    return ViewDataBinding.<LayoutConfirmDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_confirm_dialog_fragment, null, false, component);
  }

  public static LayoutConfirmDialogFragmentBinding bind(@NonNull View view) {
    // Binds an existing layout_confirm_dialog_fragment root through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConfirmDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root; the base result is cast to this type.
    return (LayoutConfirmDialogFragmentBinding)bind(component, view, R.layout.layout_confirm_dialog_fragment);
  }
}
