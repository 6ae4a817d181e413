/*
 * Holds typed references to the views of the internal_fragment_list_internal_chat_vs_shop layout
 * so callers skip repeated id lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up each required child by id in a fixed order and calls the private
 * constructor only when all of them are found, so every public field is set once and is never null
 * afterwards. A layout missing any of those ids makes bind throw rather than return a partly
 * filled object. The root LinearLayout is kept private and exposed through getRoot.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.example.gchat.internalchat.view.ListTagShowInConversation;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.common.gui.views.GTextView;
import com.bradenex.ui.views.GhtkTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class InternalFragmentListInternalChatVsShopBinding implements ViewBinding {
  /**
   * The inflated layout's top view; bind casts the passed root to LinearLayout, so a layout whose
   * top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GTextView actionCancelFilterByTag;

  @NonNull
  public final LinearLayout actionCheckinEcom;

  @NonNull
  public final ImageView actionCreateNewConversation;

  @NonNull
  public final ImageView actionCreateNewGroupConversation;

  @NonNull
  public final TextView actionReconnect;

  /**
   * Declared with the CircleImageView type, so the layout element must be that class or a
   * subclass; the same holds for the other custom types here, such as GhtkTextView, GTextView,
   * ListTagShowInConversation and ShimmerFrameLayout.
   */
  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final GhtkTextView countMessaegeUnreaded;

  @NonNull
  public final TextView disconectInternetNotifycation;

  @NonNull
  public final RecyclerView listConversationRv;

  @NonNull
  public final ListTagShowInConversation listTagToFilter;

  @NonNull
  public final LinearLayout lnLoading;

  @NonNull
  public final GTextView noConversationNotyTv;

  @NonNull
  public final ProgressBar processView;

  @NonNull
  public final LinearLayout resultFilterByTagLl;

  @NonNull
  public final GTextView resultFilterByTagTitleTv;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final SwipeRefreshLayout siwpeRefresh;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; it only stores the references.
   */
  private InternalFragmentListInternalChatVsShopBinding(@NonNull LinearLayout rootView,
      @NonNull GTextView actionCancelFilterByTag, @NonNull LinearLayout actionCheckinEcom,
      @NonNull ImageView actionCreateNewConversation,
      @NonNull ImageView actionCreateNewGroupConversation, @NonNull TextView actionReconnect,
      @NonNull CircleImageView avatarIv, @NonNull GhtkTextView countMessaegeUnreaded,
      @NonNull TextView disconectInternetNotifycation, @NonNull RecyclerView listConversationRv,
      @NonNull ListTagShowInConversation listTagToFilter, @NonNull LinearLayout lnLoading,
      @NonNull GTextView noConversationNotyTv, @NonNull ProgressBar processView,
      @NonNull LinearLayout resultFilterByTagLl, @NonNull GTextView resultFilterByTagTitleTv,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull SwipeRefreshLayout siwpeRefresh) {
    this.rootView = rootView;
    this.actionCancelFilterByTag = actionCancelFilterByTag;
    this.actionCheckinEcom = actionCheckinEcom;
    this.actionCreateNewConversation = actionCreateNewConversation;
    this.actionCreateNewGroupConversation = actionCreateNewGroupConversation;
    this.actionReconnect = actionReconnect;
    this.avatarIv = avatarIv;
    this.countMessaegeUnreaded = countMessaegeUnreaded;
    this.disconectInternetNotifycation = disconectInternetNotifycation;
    this.listConversationRv = listConversationRv;
    this.listTagToFilter = listTagToFilter;
    this.lnLoading = lnLoading;
    this.noConversationNotyTv = noConversationNotyTv;
    this.processView = processView;
    this.resultFilterByTagLl = resultFilterByTagLl;
    this.resultFilterByTagTitleTv = resultFilterByTagTitleTv;
    this.shimmerLayout = shimmerLayout;
    this.siwpeRefresh = siwpeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent, so the root gets no layout params generated from a
   * container and is attached nowhere.
   */
  @NonNull
  public static InternalFragmentListInternalChatVsShopBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static InternalFragmentListInternalChatVsShopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so LayoutInflater uses parent only to build
    // the root's layout params and returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.internal_fragment_list_internal_chat_vs_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view makes this throw, and by then the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view that is already inflated; each lookup's generic result is cast to the
   * declared field type, so an id bound to a different view class fails with ClassCastException.
   */
  @NonNull
  public static InternalFragmentListInternalChatVsShopBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step stores the id it is about to check first, so when a lookup returns null and breaks
    // out, id still names that view. Example: if the layout lacks action_reconnect, the first four
    // lookups succeed, id holds R.id.action_reconnect at the break, and the exception names that
    // entry.
    missingId: {
      id = R.id.action_cancel_filter_by_tag;
      GTextView actionCancelFilterByTag = ViewBindings.findChildViewById(rootView, id);
      if (actionCancelFilterByTag == null) {
        break missingId;
      }

      id = R.id.action_checkin_ecom;
      LinearLayout actionCheckinEcom = ViewBindings.findChildViewById(rootView, id);
      if (actionCheckinEcom == null) {
        break missingId;
      }

      id = R.id.action_create_new_conversation;
      ImageView actionCreateNewConversation = ViewBindings.findChildViewById(rootView, id);
      if (actionCreateNewConversation == null) {
        break missingId;
      }

      id = R.id.action_create_new_group_conversation;
      ImageView actionCreateNewGroupConversation = ViewBindings.findChildViewById(rootView, id);
      if (actionCreateNewGroupConversation == null) {
        break missingId;
      }

      id = R.id.action_reconnect;
      TextView actionReconnect = ViewBindings.findChildViewById(rootView, id);
      if (actionReconnect == null) {
        break missingId;
      }

      id = R.id.avatar_iv;
      CircleImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.count_messaege_unreaded;
      GhtkTextView countMessaegeUnreaded = ViewBindings.findChildViewById(rootView, id);
      if (countMessaegeUnreaded == null) {
        break missingId;
      }

      id = R.id.disconect_internet_notifycation;
      TextView disconectInternetNotifycation = ViewBindings.findChildViewById(rootView, id);
      if (disconectInternetNotifycation == null) {
        break missingId;
      }

      id = R.id.list_conversation_rv;
      RecyclerView listConversationRv = ViewBindings.findChildViewById(rootView, id);
      if (listConversationRv == null) {
        break missingId;
      }

      id = R.id.list_tag_to_filter;
      ListTagShowInConversation listTagToFilter = ViewBindings.findChildViewById(rootView, id);
      if (listTagToFilter == null) {
        break missingId;
      }

      id = R.id.lnLoading;
      LinearLayout lnLoading = ViewBindings.findChildViewById(rootView, id);
      if (lnLoading == null) {
        break missingId;
      }

      id = R.id.no_conversation_noty_tv;
      GTextView noConversationNotyTv = ViewBindings.findChildViewById(rootView, id);
      if (noConversationNotyTv == null) {
        break missingId;
      }

      id = R.id.process_view;
      ProgressBar processView = ViewBindings.findChildViewById(rootView, id);
      if (processView == null) {
        break missingId;
      }

      id = R.id.result_filter_by_tag_ll;
      LinearLayout resultFilterByTagLl = ViewBindings.findChildViewById(rootView, id);
      if (resultFilterByTagLl == null) {
        break missingId;
      }

      id = R.id.result_filter_by_tag_title_tv;
      GTextView resultFilterByTagTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (resultFilterByTagTitleTv == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.siwpeRefresh;
      SwipeRefreshLayout siwpeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (siwpeRefresh == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the arguments must stay in constructor
      // order, because swapping neighbours of the same type, such as the two ImageView parameters,
      // would still compile.
      return new InternalFragmentListInternalChatVsShopBinding((LinearLayout) rootView,
          actionCancelFilterByTag, actionCheckinEcom, actionCreateNewConversation,
          actionCreateNewGroupConversation, actionReconnect, avatarIv, countMessaegeUnreaded,
          disconectInternetNotifycation, listConversationRv, listTagToFilter, lnLoading,
          noConversationNotyTv, processView, resultFilterByTagLl, resultFilterByTagTitleTv,
          shimmerLayout, siwpeRefresh);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message shows which
    // view is missing instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Matches the non-null contract of the fields; no binding object is returned in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
