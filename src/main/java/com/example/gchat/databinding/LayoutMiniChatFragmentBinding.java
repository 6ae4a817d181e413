/*
 * Declares the typed handle to the views of the layout_mini_chat_fragment layout, plus the static
 * factories that produce it. A concrete subclass passes the views it has looked up to the
 * protected constructor, which stores each one in a public final field. Callers then use inflate
 * to build a new view tree, or bind to wrap a tree that is already inflated. Each factory without
 * a component argument delegates to its sibling with DataBindingUtil's default component. So every
 * path ends in ViewDataBinding.inflateInternal or bind with the same layout id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.example.gchat.widgets.CustomSnackbarView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.ui.views.CircleView;
import com.bradenex.ui.views.ExpandableLayout;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.RecyclerViewMaxHeight;
import com.bradenex.widget.spinkit.SpinKitView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class LayoutMiniChatFragmentBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView appVersionTv;

  /**
   * Wraps a ViewStub rather than a live view. The layout behind it exists only after the stub is
   * inflated, and its getBinding() stays null until then. The subclass checks for that null before
   * running bindings on it. The other ViewStubProxy fields behave the same way.
   */
  @NonNull
  public final ViewStubProxy blockStub;

  @NonNull
  public final CustomSnackbarView bookmarkSnackBarView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final CircleView circleRedDot;

  @NonNull
  public final CircleView circleRippleDot;

  @NonNull
  public final ImageView collapIv;

  @NonNull
  public final ImageView expandIv;

  @NonNull
  public final FloatingActionButton fabMiniChatPullDown;

  @NonNull
  public final ViewStubProxy hiViewStub;

  @NonNull
  public final ViewStubProxy inviteViewStub;

  @NonNull
  public final ImageView ivPin;

  /**
   * The subclass maps this container to slot 1, which is the parent of the sixteen included
   * shimmer placeholder layouts.
   */
  @NonNull
  public final LinearLayout lnLoading;

  @NonNull
  public final RecyclerView messagesRv;

  @NonNull
  public final GhtkTextView noInternetTv;

  @NonNull
  public final RelativeLayout pinActionLl;

  @NonNull
  public final CardView pinContainerLl;

  @NonNull
  public final GhtkTextView pinCountTv;

  @NonNull
  public final LinearLayout pinMsgCountLl;

  @NonNull
  public final RecyclerViewMaxHeight pinMsgRv;

  @NonNull
  public final LinearLayout pinSenderInforRl;

  @NonNull
  public final RecyclerView rcMiniChatTyping;

  @NonNull
  public final ImageView scrollIv;

  @NonNull
  public final ExpandableLayout senderInforLayout;

  @NonNull
  public final LinearLayout senderInforLl;

  @NonNull
  public final GhtkTextView shareLocationDesTv;

  @NonNull
  public final LinearLayout shareLocationLl;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final GhtkTextView shortPinMsgTv;

  @NonNull
  public final GhtkTextView showPinTv;

  @NonNull
  public final SpinKitView skvMiniChatTyping;

  @NonNull
  public final ViewStubProxy stubQlts;

  @NonNull
  public final RecyclerView ticketMsgRv;

  @NonNull
  public final GhtkTextView tvConversationItmUnread;

  @NonNull
  public final ImageView unpinIv;

  @NonNull
  public final GhtkTextView unpinTv;

  @NonNull
  public final ConstraintLayout vShareLocationLive;

  @NonNull
  public final ViewStubProxy viewStubMiniChatUpdateInfo;

  @NonNull
  public final ViewStubProxy vsMiniChatSuggestImage;

  /**
   * Parameters are positional and must match the argument list built in
   * LayoutMiniChatFragmentBindingImpl's private constructor, which casts each entry of its
   * bindings array. Swapping two views of the same type here would still compile but would wire
   * the wrong view to a field. _localFieldCount is the number of observable fields the binding
   * tracks; the subclass passes 0.
   */
  protected LayoutMiniChatFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView appVersionTv, ViewStubProxy blockStub, CustomSnackbarView bookmarkSnackBarView,
      RelativeLayout bottomLayout, CircleView circleRedDot, CircleView circleRippleDot,
      ImageView collapIv, ImageView expandIv, FloatingActionButton fabMiniChatPullDown,
      ViewStubProxy hiViewStub, ViewStubProxy inviteViewStub, ImageView ivPin, LinearLayout lnLoading,
      RecyclerView messagesRv, GhtkTextView noInternetTv, RelativeLayout pinActionLl, CardView pinContainerLl,
      GhtkTextView pinCountTv, LinearLayout pinMsgCountLl, RecyclerViewMaxHeight pinMsgRv,
      LinearLayout pinSenderInforRl, RecyclerView rcMiniChatTyping, ImageView scrollIv,
      ExpandableLayout senderInforLayout, LinearLayout senderInforLl, GhtkTextView shareLocationDesTv,
      LinearLayout shareLocationLl, ShimmerFrameLayout shimmerLayout, GhtkTextView shortPinMsgTv,
      GhtkTextView showPinTv, SpinKitView skvMiniChatTyping, ViewStubProxy stubQlts,
      RecyclerView ticketMsgRv, GhtkTextView tvConversationItmUnread, ImageView unpinIv, GhtkTextView unpinTv,
      ConstraintLayout vShareLocationLive, ViewStubProxy viewStubMiniChatUpdateInfo,
      ViewStubProxy vsMiniChatSuggestImage) {
    // ViewDataBinding stores the component and root and sizes its local-field listener table from
    // _localFieldCount. This happens before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersionTv = appVersionTv;
    this.blockStub = blockStub;
    this.bookmarkSnackBarView = bookmarkSnackBarView;
    this.bottomLayout = bottomLayout;
    this.circleRedDot = circleRedDot;
    this.circleRippleDot = circleRippleDot;
    this.collapIv = collapIv;
    this.expandIv = expandIv;
    this.fabMiniChatPullDown = fabMiniChatPullDown;
    this.hiViewStub = hiViewStub;
    this.inviteViewStub = inviteViewStub;
    this.ivPin = ivPin;
    this.lnLoading = lnLoading;
    this.messagesRv = messagesRv;
    this.noInternetTv = noInternetTv;
    this.pinActionLl = pinActionLl;
    this.pinContainerLl = pinContainerLl;
    this.pinCountTv = pinCountTv;
    this.pinMsgCountLl = pinMsgCountLl;
    this.pinMsgRv = pinMsgRv;
    this.pinSenderInforRl = pinSenderInforRl;
    this.rcMiniChatTyping = rcMiniChatTyping;
    this.scrollIv = scrollIv;
    this.senderInforLayout = senderInforLayout;
    this.senderInforLl = senderInforLl;
    this.shareLocationDesTv = shareLocationDesTv;
    this.shareLocationLl = shareLocationLl;
    this.shimmerLayout = shimmerLayout;
    this.shortPinMsgTv = shortPinMsgTv;
    this.showPinTv = showPinTv;
    this.skvMiniChatTyping = skvMiniChatTyping;
    this.stubQlts = stubQlts;
    this.ticketMsgRv = ticketMsgRv;
    this.tvConversationItmUnread = tvConversationItmUnread;
    this.unpinIv = unpinIv;
    this.unpinTv = unpinTv;
    this.vShareLocationLive = vShareLocationLive;
    this.viewStubMiniChatUpdateInfo = viewStubMiniChatUpdateInfo;
    this.vsMiniChatSuggestImage = vsMiniChatSuggestImage;
  }

  /**
   * Inflates a new view tree for this layout under the given parent, using the default component
   * held by DataBindingUtil.
   */
  @NonNull
  public static LayoutMiniChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMiniChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it. When
    // attachToRoot is false, root only supplies layout params for the inflated root view and does
    // not receive it as a child.
    return ViewDataBinding.<LayoutMiniChatFragmentBinding>inflateInternal(inflater, R.layout.layout_mini_chat_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates detached: with no parent, the root view's XML layout attributes have nothing to
   * resolve against until the caller adds the root to a container.
   */
  @NonNull
  public static LayoutMiniChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMiniChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMiniChatFragmentBinding>inflateInternal(inflater, R.layout.layout_mini_chat_fragment, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from layout_mini_chat_fragment instead of inflating a new
   * one.
   */
  public static LayoutMiniChatFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMiniChatFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding chosen by the layout id, so the cast
    // narrows it to this type.
    return (LayoutMiniChatFragmentBinding)bind(component, view, R.layout.layout_mini_chat_fragment);
  }
}
