/*
 * Exposes the nine views of the card purchase result layout as final fields, set once by a
 * subclass constructor. The static inflate and bind overloads reduce to one library call keyed by
 * R.layout.dialog_fragment_card_success, with the short forms supplying DataBindingUtil's default
 * component.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bradenex.common.gui.views.GTextView;
import vn.bradenex.epay.R;

/**
 * Binding for R.layout.dialog_fragment_card_success: the result of a card purchase: the message (notiTv), the bought cards (listCardRv), the amounts, time and code of the trade and the confirm button.
 */
public abstract class DialogFragmentCardSuccessBinding extends ViewDataBinding {
  @NonNull
  public final GTextView btnConfirm;

  @NonNull
  public final GTextView codeTradeTv;

  @NonNull
  public final RecyclerView listCardRv;

  @NonNull
  public final GTextView moneyPayRealTv;

  @NonNull
  public final GTextView moneyPayTradeTv;

  @NonNull
  public final GTextView notiTv;

  @NonNull
  public final GTextView serviceChargeTv;

  @NonNull
  public final GTextView timeTradeTv;

  @NonNull
  public final GTextView walletBalanceTv;

  /**
   * The nine views come in the same order as the subclass's casts of bindings[1] through
   * bindings[9], so the two lists change together.
   */
  protected DialogFragmentCardSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, GTextView btnConfirm, GTextView codeTradeTv, RecyclerView listCardRv, GTextView moneyPayRealTv, GTextView moneyPayTradeTv, GTextView notiTv, GTextView serviceChargeTv, GTextView timeTradeTv, GTextView walletBalanceTv) {
    // The subclass passes 0 here, so no observed-field listeners are allocated.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.codeTradeTv = codeTradeTv;
    this.listCardRv = listCardRv;
    this.moneyPayRealTv = moneyPayRealTv;
    this.moneyPayTradeTv = moneyPayTradeTv;
    this.notiTv = notiTv;
    this.serviceChargeTv = serviceChargeTv;
    this.timeTradeTv = timeTradeTv;
    this.walletBalanceTv = walletBalanceTv;
  }

  @NonNull
  public static DialogFragmentCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root at once, while false only borrows root's
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it.
    return ViewDataBinding.<DialogFragmentCardSuccessBinding>inflateInternal(inflater, R.layout.dialog_fragment_card_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentCardSuccessBinding bind(@NonNull View view) {
    // bind expects a view already inflated from this layout, such as one from a plain
    // LayoutInflater call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentCardSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is this layout's root.
    return (DialogFragmentCardSuccessBinding)bind(component, view, R.layout.dialog_fragment_card_success);
  }
}
