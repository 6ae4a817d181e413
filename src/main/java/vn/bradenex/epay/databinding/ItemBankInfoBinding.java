/*
 * Gives the bank row of the wallet activation list a binding that keeps no child view, only its
 * root. Its static factories inflate item_bank_info or attach to an existing view of it.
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

/**
 * Binding for R.layout.item_bank_info: a bank row of the wallet activation screen (no view of it is read by id).
 */
public abstract class ItemBankInfoBinding extends ViewDataBinding {
  /**
   * Nothing is assigned here because no child view is exposed by id.
   */
  protected ItemBankInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, null unless set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates item_bank_info and returns the matching concrete binding.
    return ViewDataBinding.<ItemBankInfoBinding>inflateInternal(inflater, R.layout.item_bank_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBankInfoBinding bind(@NonNull View view) {
    // Same default component as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of item_bank_info.
    return (ItemBankInfoBinding)bind(component, view, R.layout.item_bank_info);
  }
}
