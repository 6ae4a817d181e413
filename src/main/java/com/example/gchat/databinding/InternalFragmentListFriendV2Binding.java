/*
 * Declares the data-binding base for the friend-list fragment. It holds final fields for twenty
 * views, two bindable variables (a load-more scroll listener and a friend-list adapter), and
 * static factory methods. The setters are abstract, so the concrete subclass decides how a new
 * value reaches the views, while the getters here just return the stored field. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id. They use DataBindingUtil's default component unless a component is passed in.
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
import com.example.gchat.internalchat.listfriend.adapter.ListFriendAdapterV2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll;

/**
 * The class is abstract, so instances come only from the static factories. The data binding
 * library supplies the concrete subclass.
 */
public abstract class InternalFragmentListFriendV2Binding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final GhtkTextView createChatTv;

  @NonNull
  public final GhtkEditText etSearch;

  @NonNull
  public final RecyclerView friendsRv;

  @NonNull
  public final ImageView ivQR;

  @NonNull
  public final LinearLayout llListInternalConversationCreateChat;

  @NonNull
  public final LinearLayout llScenarios;

  @NonNull
  public final LinearLayout lnLoading;

  @NonNull
  public final GhtkTextView noConversationNotyTv;

  @NonNull
  public final ProgressBar processView;

  @NonNull
  public final LinearLayout qrSearchLl;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlAddFriend;

  @NonNull
  public final GhtkTextView scenarios;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final LinearLayout sendMessageLl;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View topLine;

  @NonNull
  public final GhtkTextView tvListInternalConversationMoreAction;

  /**
   * Written by the subclass's setter and read back by getScrollListener. This class never assigns
   * it.
   */
  @Bindable
  protected RecyclerViewLoadMoreScroll mScrollListener;

  /**
   * Written by the subclass's setter. The concrete binding applies it to friendsRv when it
   * executes bindings.
   */
  @Bindable
  protected ListFriendAdapterV2 mAdapter;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks for this binding.
   * The concrete subclass passes 0. The view arguments arrive already found and cast, and are
   * stored without checks.
   */
  protected InternalFragmentListFriendV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomDivider, ImageView clearIv, GhtkTextView createChatTv,
      GhtkEditText etSearch, RecyclerView friendsRv, ImageView ivQR,
      LinearLayout llListInternalConversationCreateChat, LinearLayout llScenarios,
      LinearLayout lnLoading, GhtkTextView noConversationNotyTv, ProgressBar processView,
      LinearLayout qrSearchLl, SmartRefreshLayout refreshLayout, RelativeLayout rlAddFriend,
      GhtkTextView scenarios, RelativeLayout searchLayout, LinearLayout sendMessageLl,
      ShimmerFrameLayout shimmerLayout, View topLine, GhtkTextView tvListInternalConversationMoreAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.clearIv = clearIv;
    this.createChatTv = createChatTv;
    this.etSearch = etSearch;
    this.friendsRv = friendsRv;
    this.ivQR = ivQR;
    this.llListInternalConversationCreateChat = llListInternalConversationCreateChat;
    this.llScenarios = llScenarios;
    this.lnLoading = lnLoading;
    this.noConversationNotyTv = noConversationNotyTv;
    this.processView = processView;
    this.qrSearchLl = qrSearchLl;
    this.refreshLayout = refreshLayout;
    this.rlAddFriend = rlAddFriend;
    this.scenarios = scenarios;
    this.searchLayout = searchLayout;
    this.sendMessageLl = sendMessageLl;
    this.shimmerLayout = shimmerLayout;
    this.topLine = topLine;
    this.tvListInternalConversationMoreAction = tvListInternalConversationMoreAction;
  }

  /**
   * Abstract, so whether setting the listener marks anything dirty or requests a rebind depends on
   * the subclass.
   */
  public abstract void setScrollListener(@Nullable RecyclerViewLoadMoreScroll ScrollListener);

  @Nullable
  public RecyclerViewLoadMoreScroll getScrollListener() {
    return mScrollListener;
  }

  public abstract void setAdapter(@Nullable ListFriendAdapterV2 Adapter);

  @Nullable
  public ListFriendAdapterV2 getAdapter() {
    return mAdapter;
  }

  /**
   * The default component is whatever was last set through DataBindingUtil.setDefaultComponent. If
   * nothing was set, it is null.
   */
  @NonNull
  public static InternalFragmentListFriendV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternalFragmentListFriendV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it when attachToRoot is true, and
    // returns the binding for the new view tree.
    return ViewDataBinding.<InternalFragmentListFriendV2Binding>inflateInternal(inflater, R.layout.internal_fragment_list_friend_v2, root, attachToRoot, component);
  }

  @NonNull
  public static InternalFragmentListFriendV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternalFragmentListFriendV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated tree is not attached to any parent.
    return ViewDataBinding.<InternalFragmentListFriendV2Binding>inflateInternal(inflater, R.layout.internal_fragment_list_friend_v2, null, false, component);
  }

  @NonNull
  public static InternalFragmentListFriendV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternalFragmentListFriendV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's bind helper returns the general ViewDataBinding type, hence the cast to
    // this layout's binding.
    return (InternalFragmentListFriendV2Binding)bind(component, view, R.layout.internal_fragment_list_friend_v2);
  }
}
