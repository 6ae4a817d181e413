/*
 * Exposes the rows of the repayment list through four final view fields: a selection image and
 * three text views for transaction, amount and due date. The static factories reach a binding
 * either by inflating item_advance_payment or by wrapping a view already inflated from it. The
 * subclass constructor supplies every field, so callers need do nothing before using the views.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradenex.common.gui.views.GTextView;
import vn.bradenex.epay.R;

/**
 * Binding for R.layout.item_advance_payment: one advance to repay: the check box (icSelect), its transaction code, amount and due date, set by AdvancePaymentAdapter.
 */
public abstract class ItemAdvancePaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icSelect;

  @NonNull
  public final GTextView tvAmount;

  @NonNull
  public final GTextView tvDueDate;

  @NonNull
  public final GTextView tvTransaction;

  /**
   * Views arrive in id-sorted order (icSelect, tvAmount, tvDueDate, tvTransaction), matching slots
   * 1 to 4 of the concrete class.
   */
  protected ItemAdvancePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icSelect, GTextView tvAmount, GTextView tvDueDate, GTextView tvTransaction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icSelect = icSelect;
    this.tvAmount = tvAmount;
    this.tvDueDate = tvDueDate;
    this.tvTransaction = tvTransaction;
  }

  @NonNull
  public static ItemAdvancePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null default component means no custom binding adapters are applied when the row is
    // inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdvancePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Pass false for attachToRoot when a list adapter creates the row, so the parent adds the view
    // itself later.
    return ViewDataBinding.<ItemAdvancePaymentBinding>inflateInternal(inflater, R.layout.item_advance_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdvancePaymentBinding bind(@NonNull View view) {
    // The default component is the one shared with inflate; no row state is kept between calls.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdvancePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_advance_payment; the lookup is keyed by
    // that layout id.
    return (ItemAdvancePaymentBinding)bind(component, view, R.layout.item_advance_payment);
  }
}
