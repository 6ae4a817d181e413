/*
 * Holds typed, final references to the eighteen views of the popup_select_add_post_layout layout,
 * including a search row, a refresh container around a RecyclerView, and header and page-selection
 * controls. Static factories inflate the layout or bind an existing view. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding's inflateInternal or bind with this layout id. The subclass those calls create
 * maps each view into a slot and passes the slots to the constructor in parameter order.
 */
package com.bradenex.gbusiness.databinding;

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

import com.bradenex.gbusiness.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class PopupSelectAddPostLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionCancelIV;

  @NonNull
  public final GhtkTextView actionConfirmTv;

  @NonNull
  public final LinearLayout actionSelectPageLL;

  @NonNull
  public final RelativeLayout addPage;

  @NonNull
  public final GhtkEditText edtSearch;

  @NonNull
  public final RelativeLayout headerViewRL;

  @NonNull
  public final ImageView imageClearTextSearch;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView listPostRV;

  @NonNull
  public final GhtkTextView pagesSelectedTV;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout searchContainerLl;

  @NonNull
  public final LinearLayout selectPageLL;

  @NonNull
  public final GhtkTextView txtAddPage;

  @NonNull
  public final LinearLayout viewSearch;

  /**
   * The parameters are in alphabetical field order, not layout order. The subclass must pass each
   * view in exactly this position, or a field will refer to a different view of the same type.
   */
  protected PopupSelectAddPostLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView actionCancelIV, GhtkTextView actionConfirmTv,
      LinearLayout actionSelectPageLL, RelativeLayout addPage, GhtkEditText edtSearch,
      RelativeLayout headerViewRL, ImageView imageClearTextSearch, ImageView imgPlus,
      ImageView ivArrow, ImageView ivLoading, ImageView ivSearch, RecyclerView listPostRV,
      GhtkTextView pagesSelectedTV, SmartRefreshLayout refreshLayout,
      RelativeLayout searchContainerLl, LinearLayout selectPageLL, GhtkTextView txtAddPage,
      LinearLayout viewSearch) {
    // _localFieldCount is the number of observable slots the base class tracks, and it is 0 for
    // this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCancelIV = actionCancelIV;
    this.actionConfirmTv = actionConfirmTv;
    this.actionSelectPageLL = actionSelectPageLL;
    this.addPage = addPage;
    this.edtSearch = edtSearch;
    this.headerViewRL = headerViewRL;
    this.imageClearTextSearch = imageClearTextSearch;
    this.imgPlus = imgPlus;
    this.ivArrow = ivArrow;
    this.ivLoading = ivLoading;
    this.ivSearch = ivSearch;
    this.listPostRV = listPostRV;
    this.pagesSelectedTV = pagesSelectedTV;
    this.refreshLayout = refreshLayout;
    this.searchContainerLl = searchContainerLl;
    this.selectPageLL = selectPageLL;
    this.txtAddPage = txtAddPage;
    this.viewSearch = viewSearch;
  }

  @NonNull
  public static PopupSelectAddPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectAddPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PopupSelectAddPostLayoutBinding>inflateInternal(inflater, R.layout.popup_select_add_post_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSelectAddPostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller is responsible for adding getRoot() to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectAddPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach mean the returned root has no parent.
    return ViewDataBinding.<PopupSelectAddPostLayoutBinding>inflateInternal(inflater, R.layout.popup_select_add_post_layout, null, false, component);
  }

  public static PopupSelectAddPostLayoutBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSelectAddPostLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class create the matching binding for the view.
    return (PopupSelectAddPostLayoutBinding)bind(component, view, R.layout.popup_select_add_post_layout);
  }
}
