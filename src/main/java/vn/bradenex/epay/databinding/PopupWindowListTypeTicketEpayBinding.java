/*
 * Wraps the popup_window_list_type_ticket_epay layout in a binding that exposes four views: a
 * separator lineItem, the llTypeDate container and the GTextViews tvDate and tvDateFromTo. Callers
 * obtain it through the static inflate or bind factories. Overloads without a component use
 * DataBindingUtil's default component and call the deprecated ones, which pass the layout id to
 * ViewDataBinding. That call returns the concrete subclass registered for this layout.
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

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;

public abstract class PopupWindowListTypeTicketEpayBinding extends ViewDataBinding {
  @NonNull
  public final View lineItem;

  @NonNull
  public final LinearLayout llTypeDate;

  @NonNull
  public final GTextView tvDate;

  @NonNull
  public final GTextView tvDateFromTo;

  /**
   * A subclass passes the four views already found in the inflated tree, in field order, with its
   * observable field count.
   */
  protected PopupWindowListTypeTicketEpayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View lineItem, LinearLayout llTypeDate, GTextView tvDate,
      GTextView tvDateFromTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineItem = lineItem;
    this.llTypeDate = llTypeDate;
    this.tvDate = tvDate;
    this.tvDateFromTo = tvDateFromTo;
  }

  @NonNull
  public static PopupWindowListTypeTicketEpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The views attach to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowListTypeTicketEpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupWindowListTypeTicketEpayBinding>inflateInternal(inflater, R.layout.popup_window_list_type_ticket_epay, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWindowListTypeTicketEpayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates into a detached tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowListTypeTicketEpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupWindowListTypeTicketEpayBinding>inflateInternal(inflater, R.layout.popup_window_list_type_ticket_epay, null, false, component);
  }

  /**
   * Binds a view tree already inflated from this layout, using the default component.
   */
  public static PopupWindowListTypeTicketEpayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWindowListTypeTicketEpayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopupWindowListTypeTicketEpayBinding)bind(component, view, R.layout.popup_window_list_type_ticket_epay);
  }
}
