/*
 * Holds typed references to the fifteen views of the internal conversations list layout, along
 * with two bindable variables: a load-more scroll listener and a conversation adapter. It also
 * offers static factories that inflate or bind that layout. Each factory passes the layout id to
 * the data binding runtime, which builds the concrete subclass; that subclass looks up the views
 * and hands them to the protected constructor. The variables change only through the abstract
 * setters, so the subclass decides how a change reaches the views, while the getters here just
 * return the last stored value.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.example.gchat.internalchat.listconversationv2.adapter.ShopConversationAdapterV2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll;

public abstract class InternalFragmentListInternalConversationsV2Binding extends ViewDataBinding {

  @NonNull
  public final ImageView actionMoreIv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final GhtkTextView fragmentListNotificationTxtTitle;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final LinearLayout listChannelContainerLl;

  @NonNull
  public final RecyclerView listConversationRv;

  @NonNull
  public final LinearLayout llListInternalConversationCreateChat;

  @NonNull
  public final LinearLayout lnLoading;

  @NonNull
  public final GhtkTextView noConversationNotyTv;

  @NonNull
  public final ProgressBar processView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout searchLayoutLl;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final GhtkTextView tvListInternalConversationMoreAction;

  /**
   * Holds whatever setScrollListener last stored, possibly null; getScrollListener returns it
   * unchanged.
   */
  @Bindable
  protected RecyclerViewLoadMoreScroll mScrollListener;

  /**
   * Last adapter stored by setAdapter, possibly null; the subclass reads it during a rebind and
   * pushes it into listConversationRv.
   */
  @Bindable
  protected ShopConversationAdapterV2 mAdapter;

  /**
   * The concrete subclass calls this with views it has already cast from its bindings array, and
   * passes 0 as the local field count because this layout observes no fields.
   */
  protected InternalFragmentListInternalConversationsV2Binding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView actionMoreIv, ImageView backIv,
      View bottomDivider, GhtkTextView fragmentListNotificationTxtTitle, ImageView iconSearch,
      LinearLayout listChannelContainerLl, RecyclerView listConversationRv,
      LinearLayout llListInternalConversationCreateChat, LinearLayout lnLoading,
      GhtkTextView noConversationNotyTv, ProgressBar processView, SmartRefreshLayout refreshLayout,
      RelativeLayout searchLayoutLl, ShimmerFrameLayout shimmerLayout,
      GhtkTextView tvListInternalConversationMoreAction) {
    // The parent keeps the component, the root view and the observable-field count, which it needs
    // before any rebind can be scheduled.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionMoreIv = actionMoreIv;
    this.backIv = backIv;
    this.bottomDivider = bottomDivider;
    this.fragmentListNotificationTxtTitle = fragmentListNotificationTxtTitle;
    this.iconSearch = iconSearch;
    this.listChannelContainerLl = listChannelContainerLl;
    this.listConversationRv = listConversationRv;
    this.llListInternalConversationCreateChat = llListInternalConversationCreateChat;
    this.lnLoading = lnLoading;
    this.noConversationNotyTv = noConversationNotyTv;
    this.processView = processView;
    this.refreshLayout = refreshLayout;
    this.searchLayoutLl = searchLayoutLl;
    this.shimmerLayout = shimmerLayout;
    this.tvListInternalConversationMoreAction = tvListInternalConversationMoreAction;
  }

  /**
   * The subclass implementation stores the listener in mScrollListener.
   */
  public abstract void setScrollListener(@Nullable RecyclerViewLoadMoreScroll scrollListener);

  @Nullable
  public RecyclerViewLoadMoreScroll getScrollListener() {
    return mScrollListener;
  }

  /**
   * The subclass implementation stores the adapter, sets its dirty bit and requests a rebind, so
   * the RecyclerView gets it on the next pending bind and not at once.
   */
  public abstract void setAdapter(@Nullable ShopConversationAdapterV2 adapter);

  @Nullable
  public ShopConversationAdapterV2 getAdapter() {
    return mAdapter;
  }

  /**
   * Delegates with the default DataBindingComponent; root supplies layout params, and attachToRoot
   * decides whether the inflated tree is added to root, as with LayoutInflater.inflate.
   */
  @NonNull
  public static InternalFragmentListInternalConversationsV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternalFragmentListInternalConversationsV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding the runtime
    // created for its root view; a null component is accepted.
    return ViewDataBinding.<InternalFragmentListInternalConversationsV2Binding>inflateInternal(inflater, R.layout.internal_fragment_list_internal_conversations_v2, root, attachToRoot, component);
  }

  @NonNull
  public static InternalFragmentListInternalConversationsV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params are resolved only
    // once the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternalFragmentListInternalConversationsV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, which is the parentless form of the call made by the
    // four-argument overload.
    return ViewDataBinding.<InternalFragmentListInternalConversationsV2Binding>inflateInternal(inflater, R.layout.internal_fragment_list_internal_conversations_v2, null, false, component);
  }

  /**
   * The view must be the root of this layout; the default component is supplied here so callers
   * need not pass one.
   */
  public static InternalFragmentListInternalConversationsV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InternalFragmentListInternalConversationsV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime returns a ViewDataBinding chosen by layout id, and the cast narrows it to this
    // type.
    return (InternalFragmentListInternalConversationsV2Binding)bind(component, view, R.layout.internal_fragment_list_internal_conversations_v2);
  }
}
