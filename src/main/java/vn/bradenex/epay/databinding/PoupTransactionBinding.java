/*
 * Declares the transaction-kind popup as four public GTextViews with no bindable variable. The
 * static inflate and bind factories go through DataBindingUtil, which creates the generated
 * subclass and passes the views found by id into this constructor. Text, state and click handling
 * on these rows are left to the code holding the binding.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradenex.common.gui.views.GTextView;
import vn.bradenex.epay.R;

/**
 * Binding for R.layout.poup_transaction: the dropdown of transaction kinds that PopupTransaction shows (payment, withdraw, transfer, deposit).
 */
public abstract class PoupTransactionBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once in the constructor, so it always refers to the same
   * view.
   */
  @NonNull
  public final GTextView tvDeposit;

  @NonNull
  public final GTextView tvPayment;

  @NonNull
  public final GTextView tvTransfer;

  @NonNull
  public final GTextView tvWithdraw;

  /**
   * The parameter order must match the subclass's slot order. All four are GTextViews, so a
   * mismatch would go unnoticed and would swap the rows.
   */
  protected PoupTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount, GTextView tvDeposit, GTextView tvPayment, GTextView tvTransfer, GTextView tvWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDeposit = tvDeposit;
    this.tvPayment = tvPayment;
    this.tvTransfer = tvTransfer;
    this.tvWithdraw = tvWithdraw;
  }

  @NonNull
  public static PoupTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoupTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates poup_transaction and returns the binding that the generated mapper creates. With
    // attachToRoot false the caller attaches the root itself.
    return ViewDataBinding.<PoupTransactionBinding>inflateInternal(inflater, R.layout.poup_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static PoupTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoupTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of poup_transaction, because the mapper picks the class from the
    // view's layout tag.
    return (PoupTransactionBinding)bind(component, view, R.layout.poup_transaction);
  }
}
