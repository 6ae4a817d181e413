/*
 * Declares typed references to the views of the order list fragment layout and the static entry
 * points that build them. The inflate overloads inflate R.layout.list_order_wd_fragment, and bind
 * wraps a view that is already inflated. Both go through ViewDataBinding, which returns the
 * concrete subclass for that layout. Callers then reach the close button, refresh layout, recycler
 * and notice text through the final fields instead of looking views up.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.shopwallet.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ListOrderWdFragmentBinding extends ViewDataBinding {
  @NonNull
  public final GhtkButton btnClose;

  @NonNull
  public final LinearLayoutCompat detailsFragmentContainer;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final View lineTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView superRecycler;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final GhtkTextView tvNotify;

  /**
   * Called only by subclasses after they have found each view. Each field is assigned once, and
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  protected ListOrderWdFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkButton btnClose, LinearLayoutCompat detailsFragmentContainer, ImageView iconClose,
      View lineTop, SmartRefreshLayout refreshLayout, RecyclerView superRecycler,
      GhtkTextView textTitle, GhtkTextView tvNotify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.detailsFragmentContainer = detailsFragmentContainer;
    this.iconClose = iconClose;
    this.lineTop = lineTop;
    this.refreshLayout = refreshLayout;
    this.superRecycler = superRecycler;
    this.textTitle = textTitle;
    this.tvNotify = tvNotify;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null if none was set.
   */
  @NonNull
  public static ListOrderWdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListOrderWdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ListOrderWdFragmentBinding>inflateInternal(inflater, R.layout.list_order_wd_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ListOrderWdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListOrderWdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the view gets no parent and no parent layout parameters.
    return ViewDataBinding.<ListOrderWdFragmentBinding>inflateInternal(inflater, R.layout.list_order_wd_fragment, null, false, component);
  }

  public static ListOrderWdFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListOrderWdFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for the view. The view must come from
    // list_order_wd_fragment, because the lookup uses that layout id.
    return (ListOrderWdFragmentBinding)bind(component, view, R.layout.list_order_wd_fragment);
  }
}
