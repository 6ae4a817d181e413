/*
 * Wraps the linked-account row as five final view fields: account text, bank name text, the root
 * layout, a logo image and a radio image. The static factories build it by inflating
 * item_bank_linked or by wrapping an existing view of it. The selected state is not held here;
 * callers must update radioBt themselves.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradenex.common.gui.views.GTextView;
import vn.bradenex.epay.R;

/**
 * Binding for R.layout.item_bank_linked: one bank account linked to the wallet: the bank logo and short name, the account number and the radio mark of the chosen account (all set by BankWithdrawAdapter).
 */
public abstract class ItemBankLinkedBinding extends ViewDataBinding {
  @NonNull
  public final GTextView accTv;

  @NonNull
  public final GTextView bankNameTv;

  @NonNull
  public final LinearLayout lnBankLinked;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final ImageView radioBt;

  /**
   * lnBankLinked is the root itself, not a child, so the root can be reached through this field.
   */
  protected ItemBankLinkedBinding(Object _bindingComponent, View _root, int _localFieldCount, GTextView accTv, GTextView bankNameTv, LinearLayout lnBankLinked, ImageView logoIv, ImageView radioBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accTv = accTv;
    this.bankNameTv = bankNameTv;
    this.lnBankLinked = lnBankLinked;
    this.logoIv = logoIv;
    this.radioBt = radioBt;
  }

  @NonNull
  public static ItemBankLinkedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, null unless registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankLinkedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates item_bank_linked and builds the matching concrete binding.
    return ViewDataBinding.<ItemBankLinkedBinding>inflateInternal(inflater, R.layout.item_bank_linked, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBankLinkedBinding bind(@NonNull View view) {
    // Same default component as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankLinkedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of item_bank_linked.
    return (ItemBankLinkedBinding)bind(component, view, R.layout.item_bank_linked);
  }
}
