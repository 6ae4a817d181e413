/*
 * Holds the view references of the order-list layout on the data-binding library: a header with
 * close icon, title and divider, a RecyclerView, a SmartRefreshLayout and a no-data text. The
 * inflate overloads resolve R.layout.fragment_order_list_v2 through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view already inflated from
 * that layout. Overloads without a component argument pass DataBindingUtil's default component and
 * delegate.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

/**
 * The library creates the concrete subclass; the seven view fields are final and fixed at
 * construction.
 */
public abstract class FragmentOrderListV2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * A RecyclerView shows no items until the caller gives it an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final SmartRefreshLayout srlOrder;

  @NonNull
  public final GhtkTextView tvNoData;

  @NonNull
  public final GhtkTextView tvTitleHeader;

  /**
   * A plain View, so only generic View calls apply to it without a cast.
   */
  @NonNull
  public final View viewDivider;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding; the views must arrive in this
   * parameter order.
   */
  protected FragmentOrderListV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imvClose, RelativeLayout rlHeader, RecyclerView rvOrder,
      SmartRefreshLayout srlOrder, GhtkTextView tvNoData, GhtkTextView tvTitleHeader, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvClose = imvClose;
    this.rlHeader = rlHeader;
    this.rvOrder = rvOrder;
    this.srlOrder = srlOrder;
    this.tvNoData = tvNoData;
    this.tvTitleHeader = tvTitleHeader;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static FragmentOrderListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentOrderListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library creates for fragment_order_list_v2, attached to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentOrderListV2Binding>inflateInternal(inflater, R.layout.fragment_order_list_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderListV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentOrderListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderListV2Binding>inflateInternal(inflater, R.layout.fragment_order_list_v2, null, false, component);
  }

  public static FragmentOrderListV2Binding bind(@NonNull View view) {
    // Uses the default component; the view should come from fragment_order_list_v2.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentOrderListV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's generic ViewDataBinding to this type.
    return (FragmentOrderListV2Binding)bind(component, view, R.layout.fragment_order_list_v2);
  }
}
