/*
 * Binds the internal_fragment_list_internal_conversations layout to typed, non-null view fields.
 * The inflate overloads create the view tree and pass its root to bind, which resolves each
 * required id in turn and throws on the first one that is absent. Only a complete set reaches the
 * private constructor. Unlike the other fields, listChannelContainerLl is not looked up by id but
 * taken from the root itself, so it and getRoot() return the same LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;

public final class InternalFragmentListInternalConversationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionMoreIv;

  @NonNull
  public final ImageView backIv;

  /**
   * Typed as plain View, so an element of any view class satisfies this lookup.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final GhtkTextView fragmentListNotificationTxtTitle;

  @NonNull
  public final ImageView iconSearch;

  /**
   * Same object as rootView, so changing its visibility or padding affects the whole inflated
   * layout.
   */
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

  /**
   * The layout element must be a SmartRefreshLayout for the cast in bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout searchLayoutLl;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final GhtkTextView tvListInternalConversationMoreAction;

  /**
   * Called only from bind, after all lookups have passed; listChannelContainerLl and rootView
   * receive the same reference.
   */
  private InternalFragmentListInternalConversationsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionMoreIv, @NonNull ImageView backIv, @NonNull View bottomDivider,
      @NonNull GhtkTextView fragmentListNotificationTxtTitle, @NonNull ImageView iconSearch,
      @NonNull LinearLayout listChannelContainerLl, @NonNull RecyclerView listConversationRv,
      @NonNull LinearLayout llListInternalConversationCreateChat, @NonNull LinearLayout lnLoading,
      @NonNull GhtkTextView noConversationNotyTv, @NonNull ProgressBar processView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout searchLayoutLl,
      @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull GhtkTextView tvListInternalConversationMoreAction) {
    this.rootView = rootView;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalFragmentListInternalConversationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalFragmentListInternalConversationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can create matching layout params; attachToRoot
    // stays false, so the inflated root is returned instead of parent.
    View root = inflater.inflate(R.layout.internal_fragment_list_internal_conversations, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly; if bind then
    // throws, the view stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalFragmentListInternalConversationsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the missing view. Example: with
    // no back_iv in the layout, action_more_iv is found, id becomes R.id.back_iv, that lookup
    // returns null, and control jumps past the block with that id.
    missingId: {
      id = R.id.action_more_iv;
      ImageView actionMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (actionMoreIv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.fragment_list_notification_txt_title;
      GhtkTextView fragmentListNotificationTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentListNotificationTxtTitle == null) {
        break missingId;
      }

      id = R.id.iconSearch;
      ImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      // There is no id lookup here: ViewBindings.findChildViewById searches the children of
      // rootView, not rootView itself, so the container is taken as the root view. This cast fails
      // with ClassCastException if the root is not a LinearLayout.
      LinearLayout listChannelContainerLl = (LinearLayout) rootView;

      id = R.id.list_conversation_rv;
      RecyclerView listConversationRv = ViewBindings.findChildViewById(rootView, id);
      if (listConversationRv == null) {
        break missingId;
      }

      id = R.id.ll_list_internal_conversation_create_chat;
      LinearLayout llListInternalConversationCreateChat = ViewBindings.findChildViewById(rootView, id);
      if (llListInternalConversationCreateChat == null) {
        break missingId;
      }

      id = R.id.lnLoading;
      LinearLayout lnLoading = ViewBindings.findChildViewById(rootView, id);
      if (lnLoading == null) {
        break missingId;
      }

      id = R.id.no_conversation_noty_tv;
      GhtkTextView noConversationNotyTv = ViewBindings.findChildViewById(rootView, id);
      if (noConversationNotyTv == null) {
        break missingId;
      }

      id = R.id.process_view;
      ProgressBar processView = ViewBindings.findChildViewById(rootView, id);
      if (processView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_layout_ll;
      RelativeLayout searchLayoutLl = ViewBindings.findChildViewById(rootView, id);
      if (searchLayoutLl == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tv_list_internal_conversation_more_action;
      GhtkTextView tvListInternalConversationMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (tvListInternalConversationMoreAction == null) {
        break missingId;
      }

      // The arguments must stay in constructor order, because swapping neighbours of the same
      // type, such as the ImageView or LinearLayout parameters, would still compile.
      return new InternalFragmentListInternalConversationsBinding((LinearLayout) rootView,
          actionMoreIv, backIv, bottomDivider, fragmentListNotificationTxtTitle, iconSearch,
          listChannelContainerLl, listConversationRv, llListInternalConversationCreateChat,
          lnLoading, noConversationNotyTv, processView, refreshLayout, searchLayoutLl, shimmerLayout,
          tvListInternalConversationMoreAction);
    }
    // getResourceName gives the package:type/entry form, so the message carries a readable name
    // for the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with null fields, so callers never hold a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
