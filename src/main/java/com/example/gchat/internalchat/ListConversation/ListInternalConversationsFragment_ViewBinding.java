/*
 * Binds the conversation-list fragment's views by id and routes five clickable views to fragment
 * methods through debounced listeners. It keeps its own reference to each of those five views so
 * unbind can remove their listeners. unbind nulls the fragment's view fields and can be called
 * only once.
 */
package com.example.gchat.internalchat.ListConversation;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.gchat.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;

public class ListInternalConversationsFragment_ViewBinding implements Unbinder {
  private ListInternalConversationsFragment target;

  private View searchIconView;

  private View backView;

  private View createChatView;

  private View moreActionView;

  private View actionMoreView;

  public ListInternalConversationsFragment_ViewBinding(final ListInternalConversationsFragment target,
      View source) {
    this.target = target;

    // One local is reused for every view that needs a listener.
    View view;
    target.mListConversationRV = Utils.findRequiredViewAsType(source, R.id.list_conversation_rv, "field 'mListConversationRV'", RecyclerView.class);
    target.mNoConversationTV = Utils.findRequiredViewAsType(source, R.id.no_conversation_noty_tv, "field 'mNoConversationTV'", TextView.class);
    target.mProgressView = Utils.findRequiredViewAsType(source, R.id.process_view, "field 'mProgressView'", ProgressBar.class);
    target.mSearchLayoutLl = Utils.findRequiredView(source, R.id.search_layout_ll, "field 'mSearchLayoutLl'");
    target.mListChannelContainerLl = Utils.findRequiredView(source, R.id.list_channel_container_ll, "field 'mListChannelContainerLl'");
    // The description names both the field and the method, so a missing id reports both in its
    // error.
    view = Utils.findRequiredView(source, R.id.iconSearch, "field 'mSearchChannelShop' and method 'searchChannelShop'");
    target.mSearchChannelShop = view;
    searchIconView = view;
    // ButterKnife's debouncing listener ignores further clicks on any such listener until its
    // posted reset runs on the main thread. This stops a double tap from calling searchChannelShop
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchChannelShop();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'dismiss'");
    target.mBackIv = view;
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismiss();
      }
    });
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_list_internal_conversation_create_chat, "field 'mCreateChannelView' and method 'onCreateChat'");
    target.mCreateChannelView = view;
    createChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_list_internal_conversation_more_action, "field 'mShowMoreAction' and method 'onMoreChat'");
    target.mShowMoreAction = view;
    moreActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreChat();
      }
    });
    target.shimmerLayout = Utils.findRequiredViewAsType(source, R.id.shimmerLayout, "field 'shimmerLayout'", ShimmerFrameLayout.class);
    // This view has no field on the fragment. It only gets a listener, which passes the clicked
    // view to showSettingsDialog.
    view = Utils.findRequiredView(source, R.id.action_more_iv, "method 'showSettingsDialog'");
    actionMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSettingsDialog(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ListInternalConversationsFragment target = this.target;
    // A repeated unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListConversationRV = null;
    target.mNoConversationTV = null;
    target.mProgressView = null;
    target.mSearchLayoutLl = null;
    target.mListChannelContainerLl = null;
    target.mSearchChannelShop = null;
    target.mBackIv = null;
    target.mSmartRefreshLayout = null;
    target.mCreateChannelView = null;
    target.mShowMoreAction = null;
    target.shimmerLayout = null;

    // Each anonymous listener captures the fragment, so removing it stops the views from keeping
    // the fragment reachable after unbind.
    searchIconView.setOnClickListener(null);
    searchIconView = null;
    backView.setOnClickListener(null);
    backView = null;
    createChatView.setOnClickListener(null);
    createChatView = null;
    moreActionView.setOnClickListener(null);
    moreActionView = null;
    actionMoreView.setOnClickListener(null);
    actionMoreView = null;
  }
}
