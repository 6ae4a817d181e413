/*
 * Data-binding class for the delete_products_fragment layout, holding final references to thirteen
 * of its views set once in the constructor. The static inflate and bind overloads all delegate to
 * ViewDataBinding, passing this layout's resource id. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones accept an explicit component.
 * Because the class is abstract, the objects these factories return are subclass instances
 * produced by the data-binding library.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.product.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class DeleteProductsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout btnRemove;

  @NonNull
  public final GhtkCheckBox cbSelectAll;

  @NonNull
  public final GhtkEditText edtSearch;

  @NonNull
  public final GhtkTextView fragmentDialogPackageTrackingDetailTxtTitle;

  @NonNull
  public final ImageView imageClearTextSearch;

  @NonNull
  public final RecyclerView listOrders;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final GhtkTextView txtEmptyData;

  @NonNull
  public final GhtkTextView txtRemove;

  @NonNull
  public final GhtkTextView txtSelect;

  @NonNull
  public final LinearLayout viewSearch;

  @NonNull
  public final RelativeLayout viewTitle;

  /**
   * Protected, so only subclasses construct it; the first three arguments go unchanged to
   * ViewDataBinding and the rest are stored in the matching fields.
   */
  protected DeleteProductsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, LinearLayout btnRemove, GhtkCheckBox cbSelectAll, GhtkEditText edtSearch,
      GhtkTextView fragmentDialogPackageTrackingDetailTxtTitle, ImageView imageClearTextSearch,
      RecyclerView listOrders, SmartRefreshLayout refreshLayout, GhtkTextView txtEmptyData,
      GhtkTextView txtRemove, GhtkTextView txtSelect, LinearLayout viewSearch,
      RelativeLayout viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnRemove = btnRemove;
    this.cbSelectAll = cbSelectAll;
    this.edtSearch = edtSearch;
    this.fragmentDialogPackageTrackingDetailTxtTitle = fragmentDialogPackageTrackingDetailTxtTitle;
    this.imageClearTextSearch = imageClearTextSearch;
    this.listOrders = listOrders;
    this.refreshLayout = refreshLayout;
    this.txtEmptyData = txtEmptyData;
    this.txtRemove = txtRemove;
    this.txtSelect = txtSelect;
    this.viewSearch = viewSearch;
    this.viewTitle = viewTitle;
  }

  /**
   * The default component is null unless the app has set one through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static DeleteProductsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeleteProductsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates the layout through the data-binding library and returns the binding
    // typed by the explicit type argument.
    return ViewDataBinding.<DeleteProductsFragmentBinding>inflateInternal(inflater, R.layout.delete_products_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static DeleteProductsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, which inflates with a null parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeleteProductsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeleteProductsFragmentBinding>inflateInternal(inflater, R.layout.delete_products_fragment, null, false, component);
  }

  @NonNull
  public static DeleteProductsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeleteProductsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's bind returns the base type, so the cast is needed; the layout id tells the
    // library which binding to create for the view.
    return (DeleteProductsFragmentBinding)bind(component, view, R.layout.delete_products_fragment);
  }
}
