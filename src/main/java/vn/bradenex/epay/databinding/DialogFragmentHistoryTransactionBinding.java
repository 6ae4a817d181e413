/*
 * Declares typed references to the views of the transaction history dialog layout, including a
 * RecyclerView and many GTextViews, plus static entry points that inflate that layout or attach to
 * a view already inflated from it. Calls without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, and those call the data
 * binding library with the layout id. A subclass fills the fields through the protected
 * constructor, which takes the views in the order the fields are declared.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;

public abstract class DialogFragmentHistoryTransactionBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order of name, and the constructor parameters follow that
   * same order, not the order of the views in the layout.
   */
  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final GTextView btnConfirm;

  @NonNull
  public final LinearLayout dataPackageLayout;

  @NonNull
  public final LinearLayout feeLayout;

  @NonNull
  public final View lineSplitScreen;

  /**
   * This class gives the RecyclerView no adapter, so a caller has to set one before any list items
   * show.
   */
  @NonNull
  public final RecyclerView listCardRv;

  @NonNull
  public final LinearLayout quantityLayout;

  @NonNull
  public final LinearLayout servicesLayout;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final GTextView titleAmountTv;

  @NonNull
  public final GTextView titleDataPackageTv;

  @NonNull
  public final GTextView titleQuantityTv;

  @NonNull
  public final GTextView titleServiceChargeTv;

  @NonNull
  public final GTextView titleServicesTv;

  @NonNull
  public final GTextView titleStatusTv;

  @NonNull
  public final GTextView titleTransactionTv;

  @NonNull
  public final GTextView titleUtilitiesTv;

  @NonNull
  public final LinearLayout transactionLayout;

  @NonNull
  public final GTextView tvAmount;

  @NonNull
  public final GTextView tvDataPackage;

  @NonNull
  public final GTextView tvQuantity;

  @NonNull
  public final GTextView tvServiceCharge;

  @NonNull
  public final GTextView tvServices;

  @NonNull
  public final GTextView tvStatus;

  @NonNull
  public final GTextView tvTitle;

  @NonNull
  public final GTextView tvTransactionID;

  @NonNull
  public final GTextView tvUtilities;

  @NonNull
  public final LinearLayout utilitiesLayout;

  /**
   * Takes twenty-nine views after the component, root and local field count. Neighbouring
   * parameters of one type, such as titleAmountTv and titleDataPackageTv, can be swapped without a
   * compile error, so keep this order matched to the subclass call.
   */
  protected DialogFragmentHistoryTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout amountLayout, ImageView backIv, GTextView btnConfirm,
      LinearLayout dataPackageLayout, LinearLayout feeLayout, View lineSplitScreen,
      RecyclerView listCardRv, LinearLayout quantityLayout, LinearLayout servicesLayout,
      LinearLayout statusLayout, GTextView titleAmountTv, GTextView titleDataPackageTv,
      GTextView titleQuantityTv, GTextView titleServiceChargeTv, GTextView titleServicesTv,
      GTextView titleStatusTv, GTextView titleTransactionTv, GTextView titleUtilitiesTv,
      LinearLayout transactionLayout, GTextView tvAmount, GTextView tvDataPackage,
      GTextView tvQuantity, GTextView tvServiceCharge, GTextView tvServices, GTextView tvStatus,
      GTextView tvTitle, GTextView tvTransactionID, GTextView tvUtilities,
      LinearLayout utilitiesLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLayout = amountLayout;
    this.backIv = backIv;
    this.btnConfirm = btnConfirm;
    this.dataPackageLayout = dataPackageLayout;
    this.feeLayout = feeLayout;
    this.lineSplitScreen = lineSplitScreen;
    this.listCardRv = listCardRv;
    this.quantityLayout = quantityLayout;
    this.servicesLayout = servicesLayout;
    this.statusLayout = statusLayout;
    this.titleAmountTv = titleAmountTv;
    this.titleDataPackageTv = titleDataPackageTv;
    this.titleQuantityTv = titleQuantityTv;
    this.titleServiceChargeTv = titleServiceChargeTv;
    this.titleServicesTv = titleServicesTv;
    this.titleStatusTv = titleStatusTv;
    this.titleTransactionTv = titleTransactionTv;
    this.titleUtilitiesTv = titleUtilitiesTv;
    this.transactionLayout = transactionLayout;
    this.tvAmount = tvAmount;
    this.tvDataPackage = tvDataPackage;
    this.tvQuantity = tvQuantity;
    this.tvServiceCharge = tvServiceCharge;
    this.tvServices = tvServices;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTransactionID = tvTransactionID;
    this.tvUtilities = tvUtilities;
    this.utilitiesLayout = utilitiesLayout;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; with false, root only lends layout
   * parameters and may be null.
   */
  @NonNull
  public static DialogFragmentHistoryTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the component is taken as an Object and forwarded unchanged to
   * inflateInternal along with the layout id.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentHistoryTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<DialogFragmentHistoryTransactionBinding>inflateInternal(inflater, R.layout.dialog_fragment_history_transaction, root, attachToRoot, component);
  }

  /**
   * Same as passing a null root and false, through the default component.
   */
  @NonNull
  public static DialogFragmentHistoryTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentHistoryTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<DialogFragmentHistoryTransactionBinding>inflateInternal(inflater, R.layout.dialog_fragment_history_transaction, null, false, component);
  }

  /**
   * Expects a view whose tree came from this layout, and casts the result to this binding type.
   */
  public static DialogFragmentHistoryTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentHistoryTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentHistoryTransactionBinding)bind(component, view, R.layout.dialog_fragment_history_transaction);
  }
}
