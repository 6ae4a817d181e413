/*
 * Abstract typed handle for the item_card_transaction layout. The constructor fills eleven final
 * view fields once: seven GTextView and four AppCompatImageView. A bindable MobileCard view model
 * holds the card to show. The static inflate and bind overloads all resolve against
 * R.layout.item_card_transaction, and the subclass supplies setViewModel and the actual view
 * updates.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;
import com.bradenex.model.remote.ewallet.utilities.card.MobileCard;

import vn.bradenex.epay.R;

public abstract class ItemCardTransactionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCopyCardNumber;

  @NonNull
  public final AppCompatImageView ivCopySeriNumber;

  @NonNull
  public final AppCompatImageView ivOperation;

  @NonNull
  public final GTextView tvCardNumber;

  @NonNull
  public final GTextView tvCardValue;

  @NonNull
  public final GTextView tvChargeNow;

  @NonNull
  public final GTextView tvNumber;

  @NonNull
  public final GTextView tvOperation;

  @NonNull
  public final GTextView tvSeri;

  @NonNull
  public final GTextView tvSeriNumber;

  /**
   * Despite its prefix this field is an AppCompatImageView, not a text view.
   */
  @NonNull
  public final AppCompatImageView tvShare;

  @Bindable
  protected MobileCard mViewModel;

  /**
   * Parameter order must match the slot order the subclass passes. Many arguments share a type, so
   * swapping two would still compile but would wire the wrong views.
   */
  protected ItemCardTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCopyCardNumber, AppCompatImageView ivCopySeriNumber,
      AppCompatImageView ivOperation, GTextView tvCardNumber, GTextView tvCardValue,
      GTextView tvChargeNow, GTextView tvNumber, GTextView tvOperation, GTextView tvSeri,
      GTextView tvSeriNumber, AppCompatImageView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCopyCardNumber = ivCopyCardNumber;
    this.ivCopySeriNumber = ivCopySeriNumber;
    this.ivOperation = ivOperation;
    this.tvCardNumber = tvCardNumber;
    this.tvCardValue = tvCardValue;
    this.tvChargeNow = tvChargeNow;
    this.tvNumber = tvNumber;
    this.tvOperation = tvOperation;
    this.tvSeri = tvSeri;
    this.tvSeriNumber = tvSeriNumber;
    this.tvShare = tvShare;
  }

  /**
   * The implementation in this package stores the card, raises dirty bit 0x1 and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable MobileCard viewModel);

  @Nullable
  public MobileCard getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCardTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<ItemCardTransactionBinding>inflateInternal(inflater, R.layout.item_card_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null root and false, so the root view's layout params are not resolved against any
    // parent.
    return ViewDataBinding.<ItemCardTransactionBinding>inflateInternal(inflater, R.layout.item_card_transaction, null, false, component);
  }

  public static ItemCardTransactionBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // bind checks the view against R.layout.item_card_transaction; the cast relies on that match.
    return (ItemCardTransactionBinding)bind(component, view, R.layout.item_card_transaction);
  }
}
