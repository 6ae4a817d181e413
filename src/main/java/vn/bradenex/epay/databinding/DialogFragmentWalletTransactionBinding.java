/*
 * Declares the abstract holder for the wallet-transaction dialog layout: five final view fields
 * plus static factories. Each factory without a component argument forwards to its deprecated
 * twin, passing DataBindingUtil's default component. The twins call
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_fragment_wallet_transaction. The
 * data-binding library supplies the concrete instance. The subclass passes the views into the
 * constructor, and once assigned the fields never change.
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

public abstract class DialogFragmentWalletTransactionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout llDateView;

  @NonNull
  public final RecyclerView rvDetailsTransaction;

  @NonNull
  public final GTextView tvCountTransaction;

  @NonNull
  public final GTextView tvDateName;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the implementation
   * shown passes 0. Parameter order fixes which view lands in which field, so the subclass must
   * cast its array entries in this same order.
   */
  protected DialogFragmentWalletTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, LinearLayout llDateView,
      RecyclerView rvDetailsTransaction, GTextView tvCountTransaction, GTextView tvDateName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.llDateView = llDateView;
    this.rvDetailsTransaction = rvDetailsTransaction;
    this.tvCountTransaction = tvCountTransaction;
    this.tvDateName = tvDateName;
  }

  @NonNull
  public static DialogFragmentWalletTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules. When it is false, root only supplies layout
    // params and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentWalletTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate variants end here or in the parentless variant below. Both name the same layout,
    // so the returned binding always matches these five fields.
    return ViewDataBinding.<DialogFragmentWalletTransactionBinding>inflateInternal(inflater, R.layout.dialog_fragment_wallet_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentWalletTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentWalletTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view gets no layout params from a container
    // until someone adds it to one.
    return ViewDataBinding.<DialogFragmentWalletTransactionBinding>inflateInternal(inflater, R.layout.dialog_fragment_wallet_transaction, null, false, component);
  }

  /**
   * The view must be the root of an already inflated dialog_fragment_wallet_transaction layout.
   * The cast assumes the binding found for it is of this type.
   */
  public static DialogFragmentWalletTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentWalletTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentWalletTransactionBinding)bind(component, view, R.layout.dialog_fragment_wallet_transaction);
  }
}
