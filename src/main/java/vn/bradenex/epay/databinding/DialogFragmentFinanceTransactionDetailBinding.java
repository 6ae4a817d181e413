/*
 * Holds direct references to the views of the finance transaction detail dialog layout, and offers
 * static entry points that either inflate that layout or attach to a view already inflated from
 * it. Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to
 * the deprecated overload, which calls the data binding library with the layout id. The concrete
 * subclass supplies the views through the protected constructor.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;

public abstract class DialogFragmentFinanceTransactionDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so holders of the binding read the
   * views directly instead of looking them up by id.
   */
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final View lineSplitScreen;

  @NonNull
  public final GTextView tvAmount;

  @NonNull
  public final GTextView tvDescription;

  @NonNull
  public final GTextView tvFee;

  @NonNull
  public final GTextView tvTime;

  @NonNull
  public final GTextView tvTitle;

  @NonNull
  public final GTextView tvTransactionID;

  /**
   * Stores the views in the given order; the GTextView parameters share one type, so a swapped
   * pair compiles and attaches two fields to the wrong views.
   */
  protected DialogFragmentFinanceTransactionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, View lineSplitScreen, GTextView tvAmount,
      GTextView tvDescription, GTextView tvFee, GTextView tvTime, GTextView tvTitle,
      GTextView tvTransactionID) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.lineSplitScreen = lineSplitScreen;
    this.tvAmount = tvAmount;
    this.tvDescription = tvDescription;
    this.tvFee = tvFee;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTransactionID = tvTransactionID;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and may be null; with true, the
   * inflated view is added to root.
   */
  @NonNull
  public static DialogFragmentFinanceTransactionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentFinanceTransactionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<DialogFragmentFinanceTransactionDetailBinding>inflateInternal(inflater, R.layout.dialog_fragment_finance_transaction_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and without attaching, so the caller must place the returned root
   * view itself.
   */
  @NonNull
  public static DialogFragmentFinanceTransactionDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentFinanceTransactionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<DialogFragmentFinanceTransactionDetailBinding>inflateInternal(inflater, R.layout.dialog_fragment_finance_transaction_detail, null, false, component);
  }

  /**
   * Expects a view whose tree came from this layout, and casts the library's result to this
   * binding type.
   */
  public static DialogFragmentFinanceTransactionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentFinanceTransactionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentFinanceTransactionDetailBinding)bind(component, view, R.layout.dialog_fragment_finance_transaction_detail);
  }
}
