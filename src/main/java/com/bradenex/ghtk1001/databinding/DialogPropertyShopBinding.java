/*
 * Gives typed, final access to five views of the dialog_property_shop layout, along with static
 * ways to get an instance. The inflate overloads build a new view tree from that layout, while the
 * bind overloads wrap a tree that has already been inflated. Each overload ends in a
 * ViewDataBinding call that carries the same layout id. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(), which is null unless a default has been set.
 * DialogPropertyShopBindingImpl calls the protected constructor with views it found by id.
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
 * Holds the views of dialog_property_shop that carry ids. Each field is set once by the constructor.
 */
public abstract class DialogPropertyShopBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivPropertyDlgIcon;

  @NonNull
  public final android.widget.ImageView ivPropertyShopDlgClose;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvPropertyShopDlgDesc;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvPropertyShopDlgTitle;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvTickGreenConfirmDlg;

  /**
   * The count of observed fields goes to ViewDataBinding. DialogPropertyShopBindingImpl passes 0,
   * and its onFieldChange never reports a change.
   */
  protected DialogPropertyShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivPropertyDlgIcon,
      android.widget.ImageView ivPropertyShopDlgClose,
      com.bradenex.ui.views.GhtkTextView tvPropertyShopDlgDesc,
      com.bradenex.ui.views.GhtkTextView tvPropertyShopDlgTitle,
      com.bradenex.ui.views.GhtkTextView tvTickGreenConfirmDlg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPropertyDlgIcon = ivPropertyDlgIcon;
    this.ivPropertyShopDlgClose = ivPropertyShopDlgClose;
    this.tvPropertyShopDlgDesc = tvPropertyShopDlgDesc;
    this.tvPropertyShopDlgTitle = tvPropertyShopDlgTitle;
    this.tvTickGreenConfirmDlg = tvTickGreenConfirmDlg;
  }

  @NonNull
  public static DialogPropertyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPropertyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only lends its layout parameters and
    // the new tree stays unattached.
    return ViewDataBinding.<DialogPropertyShopBinding>inflateInternal(inflater, R.layout.dialog_property_shop, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPropertyShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPropertyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated tree without a parent, so the caller must add it to
    // a hierarchy.
    return ViewDataBinding.<DialogPropertyShopBinding>inflateInternal(inflater, R.layout.dialog_property_shop, null, false, component);
  }

  @NonNull
  public static DialogPropertyShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPropertyShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_property_shop tree, and the binding that comes back is
    // cast to this type.
    return (DialogPropertyShopBinding)bind(component, view, R.layout.dialog_property_shop);
  }
}
