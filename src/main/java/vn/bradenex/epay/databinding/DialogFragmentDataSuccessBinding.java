/*
 * Gives typed access to the views of the dialog_fragment_data_success layout, with one public
 * final field per view: a RecyclerView, LinearLayout containers and GTextView text views. The
 * protected constructor stores the views that a subclass hands in. The static inflate methods
 * build an instance for that layout through ViewDataBinding, and the bind methods attach one to an
 * existing view. The shorter overloads pass DataBindingUtil.getDefaultComponent() into the longer
 * ones, so both paths end in the same library call with the same layout id.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;

/**
 * Abstract: the fields are filled only through the protected constructor, which a concrete
 * subclass calls after it has found each view in the inflated tree.
 */
public abstract class DialogFragmentDataSuccessBinding extends ViewDataBinding {
  @NonNull
  public final GTextView btnConfirm;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout lnData;

  @NonNull
  public final LinearLayout lnDataPackage;

  @NonNull
  public final LinearLayout lnFee;

  @NonNull
  public final LinearLayout lnInforBill;

  @NonNull
  public final LinearLayout lnMoney;

  @NonNull
  public final LinearLayout lnNameContact;

  @NonNull
  public final LinearLayout lnTotalMoney;

  @NonNull
  public final LinearLayout lnTransId;

  /**
   * This is the only list view in this layout, and nothing here sets its adapter or layout
   * manager, so the code that shows the dialog must supply both before rows can appear.
   */
  @NonNull
  public final RecyclerView rvInfofBillPay;

  @NonNull
  public final GTextView tvBalance;

  @NonNull
  public final GTextView tvData;

  @NonNull
  public final GTextView tvDataPackage;

  @NonNull
  public final GTextView tvFee;

  @NonNull
  public final GTextView tvMoney;

  @NonNull
  public final GTextView tvNamePersonReceiver;

  @NonNull
  public final GTextView tvNameReceive;

  @NonNull
  public final GTextView tvPaymentSize;

  @NonNull
  public final GTextView tvPhoneNumber;

  @NonNull
  public final GTextView tvTimeTransaction;

  @NonNull
  public final GTextView tvTitle;

  @NonNull
  public final GTextView tvTitleTotalMoney;

  @NonNull
  public final GTextView tvTotalMoney;

  @NonNull
  public final GTextView tvTransactionId;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding, then stores each view.
   * Many parameters share the type LinearLayout or GTextView, so a subclass that passes them in
   * the wrong order still compiles but wires the wrong view to a field.
   */
  protected DialogFragmentDataSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GTextView btnConfirm, LinearLayout llMain, LinearLayout lnData, LinearLayout lnDataPackage,
      LinearLayout lnFee, LinearLayout lnInforBill, LinearLayout lnMoney, LinearLayout lnNameContact,
      LinearLayout lnTotalMoney, LinearLayout lnTransId, RecyclerView rvInfofBillPay,
      GTextView tvBalance, GTextView tvData, GTextView tvDataPackage, GTextView tvFee,
      GTextView tvMoney, GTextView tvNamePersonReceiver, GTextView tvNameReceive,
      GTextView tvPaymentSize, GTextView tvPhoneNumber, GTextView tvTimeTransaction,
      GTextView tvTitle, GTextView tvTitleTotalMoney, GTextView tvTotalMoney,
      GTextView tvTransactionId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.llMain = llMain;
    this.lnData = lnData;
    this.lnDataPackage = lnDataPackage;
    this.lnFee = lnFee;
    this.lnInforBill = lnInforBill;
    this.lnMoney = lnMoney;
    this.lnNameContact = lnNameContact;
    this.lnTotalMoney = lnTotalMoney;
    this.lnTransId = lnTransId;
    this.rvInfofBillPay = rvInfofBillPay;
    this.tvBalance = tvBalance;
    this.tvData = tvData;
    this.tvDataPackage = tvDataPackage;
    this.tvFee = tvFee;
    this.tvMoney = tvMoney;
    this.tvNamePersonReceiver = tvNamePersonReceiver;
    this.tvNameReceive = tvNameReceive;
    this.tvPaymentSize = tvPaymentSize;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTimeTransaction = tvTimeTransaction;
    this.tvTitle = tvTitle;
    this.tvTitleTotalMoney = tvTitleTotalMoney;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTransactionId = tvTransactionId;
  }

  /**
   * Builds a detached tree: the two-argument overload passes a null parent and attachToRoot false,
   * so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static DialogFragmentDataSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes the binding component explicitly instead of using the default one.
   */
  @Deprecated
  @NonNull
  public static DialogFragmentDataSuccessBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (DialogFragmentDataSuccessBinding)ViewDataBinding.<DialogFragmentDataSuccessBinding>inflateInternal(inflater, R.layout.dialog_fragment_data_success, null, false, component);
  }

  /**
   * Follows LayoutInflater rules. With attachToRoot true the new tree is added to root. With
   * false, root only supplies layout parameters and the caller attaches the view.
   */
  @NonNull
  public static DialogFragmentDataSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentDataSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return (DialogFragmentDataSuccessBinding)ViewDataBinding.<DialogFragmentDataSuccessBinding>inflateInternal(inflater, R.layout.dialog_fragment_data_success, root, attachToRoot, component);
  }

  /**
   * Wraps a view that already exists instead of inflating one. The view is expected to be the root
   * built from dialog_fragment_data_success, because that layout id is what the two-argument
   * overload passes to ViewDataBinding.bind.
   */
  public static DialogFragmentDataSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentDataSuccessBinding bind(@NonNull View view, Object component) {
    // The cast narrows the ViewDataBinding returned for this layout id to this type.
    return (DialogFragmentDataSuccessBinding)bind(component, view, R.layout.dialog_fragment_data_success);
  }
}
