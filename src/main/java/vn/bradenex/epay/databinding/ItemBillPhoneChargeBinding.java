/*
 * Holds the four views of a phone-charge row and creates them. inflate makes a new tree from
 * R.layout.item_bill_phone_charge, and bind attaches to a tree already inflated from it. The short
 * overloads forward the default binding component, and the deprecated ones take a component and
 * call into ViewDataBinding. No bindable variable is declared, so values go straight onto the view
 * fields.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradenex.common.gui.views.GTextView;
import vn.bradenex.epay.R;

/**
 * Binding for R.layout.item_bill_phone_charge: one post-paid phone bill: its month (tvReceiptMonth) and amount (tvMoneyPayReceipt) with the line below it (lineItem), set by MobileBillPhoneDialogFragment.
 */
public abstract class ItemBillPhoneChargeBinding extends ViewDataBinding {
  @NonNull
  public final View lineItem;

  @NonNull
  public final RelativeLayout lnMoneyPay;

  @NonNull
  public final GTextView tvMoneyPayReceipt;

  @NonNull
  public final GTextView tvReceiptMonth;

  /**
   * The fields are assigned once here and are final, so they keep pointing at the views of this
   * one tree for the life of the binding.
   */
  protected ItemBillPhoneChargeBinding(Object _bindingComponent, View _root, int _localFieldCount, View lineItem, RelativeLayout lnMoneyPay, GTextView tvMoneyPayReceipt, GTextView tvReceiptMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineItem = lineItem;
    this.lnMoneyPay = lnMoneyPay;
    this.tvMoneyPayReceipt = tvMoneyPayReceipt;
    this.tvReceiptMonth = tvReceiptMonth;
  }

  @NonNull
  public static ItemBillPhoneChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new row is added to root at once; when it is false root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillPhoneChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for its root, and the type
    // argument fixes the static return type.
    return ViewDataBinding.<ItemBillPhoneChargeBinding>inflateInternal(inflater, R.layout.item_bill_phone_charge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBillPhoneChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillPhoneChargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tree from this layout.
    return (ItemBillPhoneChargeBinding)bind(component, view, R.layout.item_bill_phone_charge);
  }
}
