/*
 * Gives typed access to the two image views of the dialog_1001_popup_ghtknew layout and offers the
 * ways to get a binding for it. The inflate overloads end in inflateInternal with that layout id.
 * The bind overloads attach a binding to a view tree already inflated from the layout. Overloads
 * without a component argument fill it in from DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated forms, which do the work.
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
 * Holds the views of dialog_1001_popup_ghtknew that carry ids. Each field is set once by the constructor.
 */
public abstract class Dialog1001PopupGhtknewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivPopupGhtkNewDlg;

  @NonNull
  public final android.widget.ImageView ivPopupGhtkNewDlgClose;

  /**
   * Subclasses pass the views in the slot order they were mapped in, and the field count goes
   * straight to ViewDataBinding.
   */
  protected Dialog1001PopupGhtknewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivPopupGhtkNewDlg,
      android.widget.ImageView ivPopupGhtkNewDlgClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPopupGhtkNewDlg = ivPopupGhtkNewDlg;
    this.ivPopupGhtkNewDlgClose = ivPopupGhtkNewDlgClose;
  }

  @NonNull
  public static Dialog1001PopupGhtknewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dialog1001PopupGhtknewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Dialog1001PopupGhtknewBinding>inflateInternal(inflater, R.layout.dialog_1001_popup_ghtknew, root, attachToRoot, component);
  }

  @NonNull
  public static Dialog1001PopupGhtknewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout params written on the root in XML are not applied, and the
    // view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dialog1001PopupGhtknewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Dialog1001PopupGhtknewBinding>inflateInternal(inflater, R.layout.dialog_1001_popup_ghtknew, null, false, component);
  }

  @NonNull
  public static Dialog1001PopupGhtknewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dialog1001PopupGhtknewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the shared bind returns ViewDataBinding. The view must be the
    // root of this layout, because the lookup goes by its layout id.
    return (Dialog1001PopupGhtknewBinding)bind(component, view, R.layout.dialog_1001_popup_ghtknew);
  }
}
