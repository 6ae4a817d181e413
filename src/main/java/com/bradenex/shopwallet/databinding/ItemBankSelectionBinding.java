/*
 * Holds six named views of item_bank_selection, an arrow, a check mark, a logo and three text
 * views for account name, owner name and type, and gives the static ways to inflate or bind that
 * layout. Overloads without a component supply DataBindingUtil's default component and delegate to
 * deprecated forms that call inflateInternal or the inherited bind with
 * R.layout.item_bank_selection. The implementation passes the views in after finding them, and the
 * final fields then stay fixed.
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

/**
 * Binding for item_bank_selection: the views its screen looks up.
 */
public abstract class ItemBankSelectionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imvArrow;

  @NonNull
  public final android.widget.ImageView imvCheck;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvAccountName;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvOwnerName;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvType;

  /**
   * The parameter order is fixed: the implementation passes slots 1 to 6 in exactly this order, so
   * a reordering here must be mirrored there.
   */
  protected ItemBankSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imvArrow, android.widget.ImageView imvCheck, android.widget.ImageView ivLogo, com.bradenex.ui.views.GhtkTextView tvAccountName, com.bradenex.ui.views.GhtkTextView tvOwnerName, com.bradenex.ui.views.GhtkTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvArrow = imvArrow;
    this.imvCheck = imvCheck;
    this.ivLogo = ivLogo;
    this.tvAccountName = tvAccountName;
    this.tvOwnerName = tvOwnerName;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemBankSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null, which the deprecated overload's Nullable parameter
    // allows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout becomes a child of root, and the binding is
    // still returned.
    return ViewDataBinding.<ItemBankSelectionBinding>inflateInternal(inflater, R.layout.item_bank_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBankSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent, so it stays detached until the caller adds it.
    return ViewDataBinding.<ItemBankSelectionBinding>inflateInternal(inflater, R.layout.item_bank_selection, null, false, component);
  }

  public static ItemBankSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBankSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_bank_selection for this cast to hold.
    return (ItemBankSelectionBinding)bind(component, view, R.layout.item_bank_selection);
  }
}
