/*
 * Gives typed access to the views of the dialog_fragment_detail_transactions layout through 24
 * public final fields: ImageViews, one plain View, LinearLayout containers and GTextView text
 * views. The protected constructor receives every view from a subclass and stores it, and because
 * the fields are final, nothing else can change them afterwards. The static inflate overloads
 * create a view tree from that layout and the bind overloads wrap an existing root. All of them go
 * through ViewDataBinding, and the shorter forms forward DataBindingUtil.getDefaultComponent().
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
 * Abstract: a concrete subclass must find each of the 24 views and pass them all to the
 * constructor.
 */
public abstract class DialogFragmentDetailTransactionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final GTextView btnConfirm;

  @NonNull
  public final LinearLayout feeLayout;

  @NonNull
  public final LinearLayout holderBankLayout;

  @NonNull
  public final ImageView ivLogoBank;

  /**
   * Typed only as View, so only View methods such as setVisibility apply to it without a cast.
   */
  @NonNull
  public final View lineItem;

  @NonNull
  public final LinearLayout llMoveTo;

  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final LinearLayout noteLayout;

  @NonNull
  public final LinearLayout phoneNumberLayout;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final GTextView tvFee;

  @NonNull
  public final GTextView tvMoney;

  @NonNull
  public final GTextView tvMoveTo;

  @NonNull
  public final GTextView tvNameBank;

  @NonNull
  public final GTextView tvNameHolderBank;

  @NonNull
  public final GTextView tvNote;

  @NonNull
  public final GTextView tvPhoneNumber;

  @NonNull
  public final GTextView tvServices;

  @NonNull
  public final GTextView tvStatus;

  @NonNull
  public final GTextView tvTitle;

  @NonNull
  public final GTextView tvTitleNameHolderBank;

  @NonNull
  public final GTextView tvTitlePhoneNumber;

  @NonNull
  public final GTextView tvTransactionID;

  /**
   * Forwards the component, root and observed-field count to ViewDataBinding, then stores each
   * view. Eleven parameters are LinearLayout or View and thirteen are GTextView, so a subclass
   * that passes them out of order still compiles but binds the wrong views to fields.
   */
  protected DialogFragmentDetailTransactionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, GTextView btnConfirm, LinearLayout feeLayout,
      LinearLayout holderBankLayout, ImageView ivLogoBank, View lineItem, LinearLayout llMoveTo,
      LinearLayout moneyLayout, LinearLayout noteLayout, LinearLayout phoneNumberLayout,
      LinearLayout statusLayout, GTextView tvFee, GTextView tvMoney, GTextView tvMoveTo,
      GTextView tvNameBank, GTextView tvNameHolderBank, GTextView tvNote, GTextView tvPhoneNumber,
      GTextView tvServices, GTextView tvStatus, GTextView tvTitle,
      GTextView tvTitleNameHolderBank, GTextView tvTitlePhoneNumber, GTextView tvTransactionID) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.btnConfirm = btnConfirm;
    this.feeLayout = feeLayout;
    this.holderBankLayout = holderBankLayout;
    this.ivLogoBank = ivLogoBank;
    this.lineItem = lineItem;
    this.llMoveTo = llMoveTo;
    this.moneyLayout = moneyLayout;
    this.noteLayout = noteLayout;
    this.phoneNumberLayout = phoneNumberLayout;
    this.statusLayout = statusLayout;
    this.tvFee = tvFee;
    this.tvMoney = tvMoney;
    this.tvMoveTo = tvMoveTo;
    this.tvNameBank = tvNameBank;
    this.tvNameHolderBank = tvNameHolderBank;
    this.tvNote = tvNote;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvServices = tvServices;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTitleNameHolderBank = tvTitleNameHolderBank;
    this.tvTitlePhoneNumber = tvTitlePhoneNumber;
    this.tvTransactionID = tvTransactionID;
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller places getRoot() into its
   * container.
   */
  @NonNull
  public static DialogFragmentDetailTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes the binding component explicitly instead of using the default one.
   */
  @Deprecated
  @NonNull
  public static DialogFragmentDetailTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (DialogFragmentDetailTransactionsBinding)ViewDataBinding.<DialogFragmentDetailTransactionsBinding>inflateInternal(inflater, R.layout.dialog_fragment_detail_transactions, null, false, component);
  }

  /**
   * Follows LayoutInflater rules: with attachToRoot false, root only supplies layout parameters
   * and the view is not added to it.
   */
  @NonNull
  public static DialogFragmentDetailTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentDetailTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return (DialogFragmentDetailTransactionsBinding)ViewDataBinding.<DialogFragmentDetailTransactionsBinding>inflateInternal(inflater, R.layout.dialog_fragment_detail_transactions, root, attachToRoot, component);
  }

  /**
   * Wraps a view that already exists, expected to be the root built from
   * dialog_fragment_detail_transactions.
   */
  public static DialogFragmentDetailTransactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentDetailTransactionsBinding bind(@NonNull View view, Object component) {
    // Matches the view against this layout's id through ViewDataBinding and narrows the result to
    // this type.
    return (DialogFragmentDetailTransactionsBinding)bind(component, view, R.layout.dialog_fragment_detail_transactions);
  }
}
