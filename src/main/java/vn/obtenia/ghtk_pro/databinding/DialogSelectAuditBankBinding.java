/*
 * Declares the data-binding type for dialog_select_audit_bank, which exposes a bank-account
 * RecyclerView and an add-bank text view as final fields. The inflate overloads delegate to
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads go through
 * ViewDataBinding.bind, so the data-binding runtime chooses and creates the concrete instance.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

@SuppressWarnings("unused")
public abstract class DialogSelectAuditBankBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBankAccounts;

  @NonNull
  public final GhtkTextView tvAddBank;

  /**
   * Receives views already resolved by the runtime and stores them; the field count goes to
   * ViewDataBinding.
   */
  protected DialogSelectAuditBankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvBankAccounts, GhtkTextView tvAddBank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBankAccounts = rvBankAccounts;
    this.tvAddBank = tvAddBank;
  }

  @NonNull
  public static DialogSelectAuditBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; this overload and the deprecated one below differ only
    // in that argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectAuditBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectAuditBankBinding>inflateInternal(inflater, R.layout.dialog_select_audit_bank, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectAuditBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectAuditBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<DialogSelectAuditBankBinding>inflateInternal(inflater, R.layout.dialog_select_audit_bank, null, false, component);
  }

  public static DialogSelectAuditBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectAuditBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from dialog_select_audit_bank, since the runtime
    // picks the binding by that layout id.
    return (DialogSelectAuditBankBinding)bind(component, view, R.layout.dialog_select_audit_bank);
  }
}
