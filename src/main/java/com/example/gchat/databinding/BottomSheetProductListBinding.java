/*
 * Declares the abstract data-binding holder for the bottom_sheet_product_list layout. It exposes
 * that layout's views as final fields and one bindable adapter variable, whose setter is left to a
 * subclass. The static inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal, and bind wraps a view tree that already exists. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.example.gchat.internalchat.productlist.adapter.ListProductAdapterV2;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;

public abstract class BottomSheetProductListBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView btnConfirm;

  @NonNull
  public final ImageView ivCloseScreen;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llCheckAll;

  @NonNull
  public final GhtkTextView productLabelTv;

  @NonNull
  public final RecyclerView productRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView selectedIv;

  @NonNull
  public final RelativeLayout selectedViewRl;

  @NonNull
  public final GhtkTextView tvTitleCheckAll;

  @NonNull
  public final View view1;

  /**
   * Holds the adapter last passed to setAdapter and stays null until then; getAdapter and the
   * subclass's binding pass both read it.
   */
  @Bindable
  protected ListProductAdapterV2 mAdapter;

  /**
   * The subclass passes in views it has already looked up; _localFieldCount goes straight to
   * ViewDataBinding and sets how many observable fields the binding tracks.
   */
  protected BottomSheetProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView btnConfirm, ImageView ivCloseScreen, View line, View line1, LinearLayout llCheckAll,
      GhtkTextView productLabelTv, RecyclerView productRv, SmartRefreshLayout refreshLayout,
      ImageView selectedIv, RelativeLayout selectedViewRl, GhtkTextView tvTitleCheckAll, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivCloseScreen = ivCloseScreen;
    this.line = line;
    this.line1 = line1;
    this.llCheckAll = llCheckAll;
    this.productLabelTv = productLabelTv;
    this.productRv = productRv;
    this.refreshLayout = refreshLayout;
    this.selectedIv = selectedIv;
    this.selectedViewRl = selectedViewRl;
    this.tvTitleCheckAll = tvTitleCheckAll;
    this.view1 = view1;
  }

  /**
   * Implementations store the adapter in mAdapter and schedule a rebind, so the RecyclerView is
   * updated later, not inside this call.
   */
  public abstract void setAdapter(@Nullable ListProductAdapterV2 Adapter);

  @Nullable
  public ListProductAdapterV2 getAdapter() {
    // Returns the stored field as is, so this is null if setAdapter was never called or was called
    // with null.
    return mAdapter;
  }

  @NonNull
  public static BottomSheetProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the product-list layout, adds it to root only when attachToRoot is
    // true, and returns the binding attached to the new view tree.
    return ViewDataBinding.<BottomSheetProductListBinding>inflateInternal(inflater, R.layout.bottom_sheet_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attach gives a detached view, so no layout params from a parent are
    // resolved.
    return ViewDataBinding.<BottomSheetProductListBinding>inflateInternal(inflater, R.layout.bottom_sheet_product_list, null, false, component);
  }

  public static BottomSheetProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, so the view must come from the
    // product-list layout for the cast to hold.
    return (BottomSheetProductListBinding)bind(component, view, R.layout.bottom_sheet_product_list);
  }
}
