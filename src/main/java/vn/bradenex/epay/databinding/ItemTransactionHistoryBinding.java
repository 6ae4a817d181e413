/*
 * Declares the binding type for one transaction history row, holding the row's four text views for
 * title, status, time and amount. It has no data binding variables, so callers write the texts
 * through these public fields after making an instance with inflate or bind. The one-argument
 * factories add the default binding component and call the two-argument forms.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import vn.bradenex.epay.R;

/**
 * Binding for R.layout.item_transaction_history: one wallet transaction, its title, status, time and amount.
 */
public abstract class ItemTransactionHistoryBinding extends ViewDataBinding {
  /**
   * All four text fields are final and are set once by the constructor from the views the subclass
   * finds.
   */
  @NonNull
  public final TextView tvTransactionHistoryMoneyItem;

  @NonNull
  public final TextView tvTransactionHistoryStatusItm;

  @NonNull
  public final TextView tvTransactionHistoryTimeItm;

  @NonNull
  public final TextView tvTransactionHistoryTitleItm;

  /**
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ItemTransactionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTransactionHistoryMoneyItem, TextView tvTransactionHistoryStatusItm, TextView tvTransactionHistoryTimeItm, TextView tvTransactionHistoryTitleItm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTransactionHistoryMoneyItem = tvTransactionHistoryMoneyItem;
    this.tvTransactionHistoryStatusItm = tvTransactionHistoryStatusItm;
    this.tvTransactionHistoryTimeItm = tvTransactionHistoryTimeItm;
    this.tvTransactionHistoryTitleItm = tvTransactionHistoryTitleItm;
  }

  @NonNull
  public static ItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_transaction_history; with attachToRoot false, root gives only the
    // layout params and the view is not added to it.
    return ViewDataBinding.<ItemTransactionHistoryBinding>inflateInternal(inflater, R.layout.item_transaction_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransactionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of item_transaction_history, since bind looks up the
    // binding by this layout id.
    return (ItemTransactionHistoryBinding)bind(component, view, R.layout.item_transaction_history);
  }
}
