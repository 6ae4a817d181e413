/*
 * Holds final references to the views of R.layout.fragment_detail_bill_history, each one filled
 * once by the protected constructor. The static inflate and bind factories route through
 * ViewDataBinding, which builds the concrete subclass for that layout id. No bound variables are
 * declared, so the binding serves only as a typed view lookup.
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

public abstract class FragmentDetailBillHistoryBinding extends ViewDataBinding {
  /**
   * Bound to R.id.back_iv; the field name drops the underscore.
   */
  @NonNull
  public final ImageView backIv;

  /**
   * btnConfirm is a GTextView rather than a Button, so click handling is attached to it as to any
   * other view.
   */
  @NonNull
  public final GTextView btnConfirm;

  @NonNull
  public final GTextView tvAmount;

  @NonNull
  public final GTextView tvOrder;

  @NonNull
  public final GTextView tvProduct;

  @NonNull
  public final GTextView tvQuantity;

  @NonNull
  public final GTextView tvServiceCharge;

  @NonNull
  public final GTextView tvShop;

  @NonNull
  public final GTextView tvStatus;

  @NonNull
  public final GTextView tvTitle;

  @NonNull
  public final GTextView tvTransactionID;

  @NonNull
  public final GTextView tvUtilities;

  /**
   * Parameters follow alphabetical field order, so a subclass must pass each slot in exactly this
   * position.
   */
  protected FragmentDetailBillHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, GTextView btnConfirm, GTextView tvAmount,
      GTextView tvOrder, GTextView tvProduct, GTextView tvQuantity, GTextView tvServiceCharge,
      GTextView tvShop, GTextView tvStatus, GTextView tvTitle, GTextView tvTransactionID,
      GTextView tvUtilities) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.btnConfirm = btnConfirm;
    this.tvAmount = tvAmount;
    this.tvOrder = tvOrder;
    this.tvProduct = tvProduct;
    this.tvQuantity = tvQuantity;
    this.tvServiceCharge = tvServiceCharge;
    this.tvShop = tvShop;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTransactionID = tvTransactionID;
    this.tvUtilities = tvUtilities;
  }

  /**
   * Delegates with the default component, which is null unless the app has set one.
   */
  @NonNull
  public static FragmentDetailBillHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout params.
   */
  @NonNull
  @Deprecated
  public static FragmentDetailBillHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailBillHistoryBinding>inflateInternal(inflater, R.layout.fragment_detail_bill_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentDetailBillHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailBillHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailBillHistoryBinding>inflateInternal(inflater, R.layout.fragment_detail_bill_history, null, false, component);
  }

  /**
   * view must be the root of an inflated R.layout.fragment_detail_bill_history.
   */
  public static FragmentDetailBillHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailBillHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDetailBillHistoryBinding)bind(component, view, R.layout.fragment_detail_bill_history);
  }
}
