/*
 * Declares the typed binding for the item_friend_conversation_layout row. It exposes the label
 * text view and the RecyclerView from that layout, plus two bindable variables: a Conversation and
 * a ListBuyerAdapterV2. The setters are abstract and ItemFriendConversationLayoutBindingImpl
 * supplies them, while the getters return the last stored value. Every static inflate and bind
 * overload resolves to the same layout id, and uses the default binding component when none is
 * passed.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.listconversationv2.adapter.ListBuyerAdapterV2;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemFriendConversationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView buyerLabelTv;

  @NonNull
  public final RecyclerView buyerRv;

  @Bindable
  protected Conversation mConversation;

  @Bindable
  protected ListBuyerAdapterV2 mBuyerAdapter;

  /**
   * Called by the subclass once it has located the views. The views are stored once and never
   * reassigned, and the subclass passes 0 as _localFieldCount.
   */
  protected ItemFriendConversationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView buyerLabelTv, RecyclerView buyerRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyerLabelTv = buyerLabelTv;
    this.buyerRv = buyerRv;
  }

  public abstract void setConversation(@Nullable Conversation conversation);

  @Nullable
  public Conversation getConversation() {
    return mConversation;
  }

  public abstract void setBuyerAdapter(@Nullable ListBuyerAdapterV2 buyerAdapter);

  @Nullable
  public ListBuyerAdapterV2 getBuyerAdapter() {
    return mBuyerAdapter;
  }

  @NonNull
  public static ItemFriendConversationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendConversationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFriendConversationLayoutBinding>inflateInternal(inflater, R.layout.item_friend_conversation_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendConversationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendConversationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached and its root layout_ attributes are not
    // applied.
    return ViewDataBinding.<ItemFriendConversationLayoutBinding>inflateInternal(inflater, R.layout.item_friend_conversation_layout, null, false, component);
  }

  public static ItemFriendConversationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendConversationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from item_friend_conversation_layout and casts the
    // ViewDataBinding returned for that layout id.
    return (ItemFriendConversationLayoutBinding)bind(component, view, R.layout.item_friend_conversation_layout);
  }
}
