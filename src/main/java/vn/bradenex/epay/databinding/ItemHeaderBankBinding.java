/*
 * Gives typed access to the item_header_bank layout, which has no variables and exposes no child
 * views through fields. The inflate overloads create the view tree from the layout resource,
 * attached to a parent or standing alone. The bind overloads wrap a tree that was already
 * inflated. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.bradenex.epay.R;

public abstract class ItemHeaderBankBinding extends ViewDataBinding {
  /**
   * Passes the component, root view and local field count to ViewDataBinding; it holds no view
   * fields.
   */
  protected ItemHeaderBankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHeaderBankBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root is required; attachToRoot decides whether the header is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderBankBinding>inflateInternal(inflater, R.layout.item_header_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<ItemHeaderBankBinding>inflateInternal(inflater, R.layout.item_header_bank, null, false, component);
  }

  @NonNull
  public static ItemHeaderBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_header_bank.
    return (ItemHeaderBankBinding)bind(component, view, R.layout.item_header_bank);
  }
}
