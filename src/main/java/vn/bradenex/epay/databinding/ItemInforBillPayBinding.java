/*
 * Gives typed access to the item_infor_bill_pay layout, which has no variables, and exposes its
 * receipt month text view as a field. The inflate overloads build the view tree from the layout
 * resource, and the bind overloads wrap an existing tree. Because nothing is bound, callers set
 * tvReceiptMonth's text themselves after inflating or binding.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;

public abstract class ItemInforBillPayBinding extends ViewDataBinding {
  @NonNull
  public final GTextView tvReceiptMonth;

  /**
   * Stores the receipt month view that the subclass located through its id mapping.
   */
  protected ItemInforBillPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GTextView tvReceiptMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReceiptMonth = tvReceiptMonth;
  }

  @NonNull
  public static ItemInforBillPayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root is required; attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInforBillPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInforBillPayBinding>inflateInternal(inflater, R.layout.item_infor_bill_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInforBillPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInforBillPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the root view itself.
    return ViewDataBinding.<ItemInforBillPayBinding>inflateInternal(inflater, R.layout.item_infor_bill_pay, null, false, component);
  }

  @NonNull
  public static ItemInforBillPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInforBillPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_infor_bill_pay.
    return (ItemInforBillPayBinding)bind(component, view, R.layout.item_infor_bill_pay);
  }
}
