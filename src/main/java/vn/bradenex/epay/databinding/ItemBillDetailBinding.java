/*
 * Binds the bill-detail row: three final view fields and a bindable BillingDetail model.
 * Subclasses implement setModel, while getModel reads back the stored field. The static factories
 * inflate item_bill_detail or wrap a view already made from it. The model is not copied here, so
 * later changes to the object are seen by whoever reads getModel.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradenex.common.gui.views.GTextView;
import com.bradenex.model.remote.ewallet.utilities.mobile.BillingDetail;
import vn.bradenex.epay.R;

/**
 * Binding for R.layout.item_bill_detail: one unpaid bill: its month (tvName) and amount (tvAmount), both set by BillDetailAdapter from the model, under the top line (viewTop) that only the first row shows.
 */
public abstract class ItemBillDetailBinding extends ViewDataBinding {
  @NonNull
  public final GTextView tvAmount;

  @NonNull
  public final GTextView tvName;

  @NonNull
  public final View viewTop;

  @Bindable
  protected BillingDetail mModel;

  /**
   * The three views are passed in id-sorted order: tvAmount, tvName, viewTop.
   */
  protected ItemBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, GTextView tvAmount, GTextView tvName, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.viewTop = viewTop;
  }

  /**
   * Left abstract so the concrete class decides how a new model, including null, updates its flags
   * and views.
   */
  public abstract void setModel(@Nullable BillingDetail model);

  @Nullable
  public BillingDetail getModel() {
    // Returns whatever the concrete setModel last stored, or null before any call.
    return mModel;
  }

  @NonNull
  public static ItemBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_bill_detail and returns its concrete binding typed as this class.
    return ViewDataBinding.<ItemBillDetailBinding>inflateInternal(inflater, R.layout.item_bill_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBillDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view that is the root of item_bill_detail, the id the lookup is keyed by.
    return (ItemBillDetailBinding)bind(component, view, R.layout.item_bill_detail);
  }
}
