/*
 * Gives typed access to the four views of the internal_bottomsheet_dialog_filter_mail layout
 * through the data binding library. The static inflate methods build a new view tree with
 * ViewDataBinding.inflateInternal, and the bind methods attach to a tree that already exists. The
 * shorter overloads fill in DataBindingUtil's default binding component and delegate to the
 * deprecated overloads that take a component explicitly.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Abstract, so callers get instances only from the static factories below, which return what the
 * data binding library creates for this layout.
 */
public abstract class InternalBottomsheetDialogFilterMailBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivFilterMailDlgBack;

  @NonNull
  public final RecyclerView rvFilterMailDlg;

  @NonNull
  public final GhtkTextView tvFilterMailDlgTitle;

  /**
   * Stores the views of the layout; the base constructor records the binding component, the root
   * view and the local field count.
   */
  protected InternalBottomsheetDialogFilterMailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView ivFilterMailDlgBack,
      RecyclerView rvFilterMailDlg, GhtkTextView tvFilterMailDlgTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivFilterMailDlgBack = ivFilterMailDlgBack;
    this.rvFilterMailDlg = rvFilterMailDlg;
    this.tvFilterMailDlgTitle = tvFilterMailDlgTitle;
  }

  @NonNull
  public static InternalBottomsheetDialogFilterMailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component so callers need not pass one; the result is the same as the
    // deprecated four-argument form with that component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternalBottomsheetDialogFilterMailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<InternalBottomsheetDialogFilterMailBinding>inflateInternal(inflater, R.layout.internal_bottomsheet_dialog_filter_mail, parent, attachToParent, component);
  }

  @NonNull
  public static InternalBottomsheetDialogFilterMailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root is inflated on its own and is not added to
    // any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternalBottomsheetDialogFilterMailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InternalBottomsheetDialogFilterMailBinding>inflateInternal(inflater, R.layout.internal_bottomsheet_dialog_filter_mail, null, false, component);
  }

  public static InternalBottomsheetDialogFilterMailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InternalBottomsheetDialogFilterMailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the library can resolve the binding for it; the returned binding
    // is cast back to this type.
    return (InternalBottomsheetDialogFilterMailBinding)bind(component, view, R.layout.internal_bottomsheet_dialog_filter_mail);
  }
}
