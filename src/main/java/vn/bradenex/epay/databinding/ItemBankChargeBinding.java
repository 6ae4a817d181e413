/*
 * Gives the bank row of the top-up list a binding that keeps no child view, only the root the base
 * class holds. Its static factories inflate item_bank_charge or attach to an existing view of it,
 * with or without a binding component.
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
 * Binding for R.layout.item_bank_charge: a bank row of the top-up screen (no view of it is read by id).
 */
public abstract class ItemBankChargeBinding extends ViewDataBinding {
  /**
   * No field is assigned because the layout exposes no child by id.
   */
  protected ItemBankChargeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBankChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating through the base class makes the concrete binding for item_bank_charge and returns
    // it typed as this class.
    return ViewDataBinding.<ItemBankChargeBinding>inflateInternal(inflater, R.layout.item_bank_charge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBankChargeBinding bind(@NonNull View view) {
    // Same default component as inflate, so either path yields an equal setup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankChargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being a root of item_bank_charge, which is what the layout id
    // passed to the lookup requires.
    return (ItemBankChargeBinding)bind(component, view, R.layout.item_bank_charge);
  }
}
