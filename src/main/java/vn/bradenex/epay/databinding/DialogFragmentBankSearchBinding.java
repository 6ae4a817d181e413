/*
 * Keeps the three views of R.layout.dialog_fragment_bank_search as final fields, set once by a
 * subclass constructor. Every static inflate and bind overload ends in one library call keyed by
 * that layout.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import vn.bradenex.epay.R;

/**
 * Binding for R.layout.dialog_fragment_bank_search: the bank picker: back button (backIv), the search field (tvBankName) and the bank list (rvBanks).
 */
public abstract class DialogFragmentBankSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final RecyclerView rvBanks;

  @NonNull
  public final EditText tvBankName;

  /**
   * The subclass passes 0 for _localFieldCount, the number of observed fields, and hands the views
   * in this parameter order.
   */
  protected DialogFragmentBankSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backIv, RecyclerView rvBanks, EditText tvBankName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.rvBanks = rvBanks;
    this.tvBankName = tvBankName;
  }

  @NonNull
  public static DialogFragmentBankSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout params, and the returned view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentBankSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding made for its root.
    return ViewDataBinding.<DialogFragmentBankSearchBinding>inflateInternal(inflater, R.layout.dialog_fragment_bank_search, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentBankSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentBankSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of dialog_fragment_bank_search.
    return (DialogFragmentBankSearchBinding)bind(component, view, R.layout.dialog_fragment_bank_search);
  }
}
