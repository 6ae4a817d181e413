/*
 * Declares typed references to the views of the transaction detail dialog layout, all of them
 * AppCompat image and text views. Static entry points inflate that layout or attach to a view
 * already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call the data binding
 * library with the layout id.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.bradenex.epay.R;

public abstract class DialogFragmentTransactionDetailBinding extends ViewDataBinding {
  /**
   * The fields are in alphabetical order of name, and the constructor takes the views in that same
   * order.
   */
  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvFrom;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTo;

  @NonNull
  public final AppCompatTextView tvTransactionId;

  /**
   * Eight parameters share the AppCompatTextView type, so a swapped pair compiles and shows text
   * in the wrong view.
   */
  protected DialogFragmentTransactionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgClose, AppCompatTextView tvContent,
      AppCompatTextView tvFrom, AppCompatTextView tvMoney, AppCompatTextView tvStatus,
      AppCompatTextView tvTime, AppCompatTextView tvTitle, AppCompatTextView tvTo,
      AppCompatTextView tvTransactionId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.tvContent = tvContent;
    this.tvFrom = tvFrom;
    this.tvMoney = tvMoney;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTo = tvTo;
    this.tvTransactionId = tvTransactionId;
  }

  /**
   * With attachToRoot false, root only lends layout parameters; with true, the inflated view is
   * added to it.
   */
  @NonNull
  public static DialogFragmentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<DialogFragmentTransactionDetailBinding>inflateInternal(inflater, R.layout.dialog_fragment_transaction_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and without attaching, so the caller must place the returned root
   * view itself.
   */
  @NonNull
  public static DialogFragmentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<DialogFragmentTransactionDetailBinding>inflateInternal(inflater, R.layout.dialog_fragment_transaction_detail, null, false, component);
  }

  /**
   * Expects a view whose tree came from this layout, and casts the result to this binding type.
   */
  public static DialogFragmentTransactionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; the component is an Object forwarded unchanged with the layout id.
   */
  @Deprecated
  public static DialogFragmentTransactionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentTransactionDetailBinding)bind(component, view, R.layout.dialog_fragment_transaction_detail);
  }
}
