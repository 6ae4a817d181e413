/*
 * Gives typed access to the two views of notification_detail_cashier_fragment: a
 * SimpleHeaderBackView header and a ListView of orders. Callers obtain it from the static
 * factories rather than the protected constructor. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with the layout id, and each bind overload reaches
 * ViewDataBinding.bind with that id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.view.SimpleHeaderBackView;

import vn.obtenia.ghtk_pro.R;

@SuppressWarnings("unused")
public abstract class NotificationDetailCashierFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SimpleHeaderBackView header;

  @NonNull
  public final ListView listOrders;

  /**
   * Takes views already located in the inflated tree; both fields are final, so they stay fixed
   * for the binding's lifetime.
   */
  protected NotificationDetailCashierFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleHeaderBackView header, ListView listOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.listOrders = listOrders;
  }

  @NonNull
  public static NotificationDetailCashierFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationDetailCashierFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is also added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<NotificationDetailCashierFragmentBinding>inflateInternal(inflater, R.layout.notification_detail_cashier_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationDetailCashierFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationDetailCashierFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and has no layout params from a
    // parent.
    return ViewDataBinding.<NotificationDetailCashierFragmentBinding>inflateInternal(inflater, R.layout.notification_detail_cashier_fragment, null, false, component);
  }

  public static NotificationDetailCashierFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationDetailCashierFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding by this layout id, so the view must come from
    // notification_detail_cashier_fragment for the cast to hold.
    return (NotificationDetailCashierFragmentBinding)bind(component, view, R.layout.notification_detail_cashier_fragment);
  }
}
