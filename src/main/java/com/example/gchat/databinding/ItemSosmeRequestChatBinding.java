/*
 * Abstract typed handle on a four-view row layout: a title text, an arrow image, a nested
 * RecyclerView and a bottom divider. Each view is held in a final field that the constructor sets
 * once. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_sosme_request_chat, and these build the concrete binding
 * that fills the fields.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

/**
 * The binding for item_sosme_request_chat: one SOS category that folds open to its requests.
 */
public abstract class ItemSosmeRequestChatBinding extends ViewDataBinding {
  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvSosMeRequestChatItmTitle;

  @NonNull
  public final android.widget.ImageView ivSosMeRequestChatItmArrow;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcSosMeRequestChatItm;

  @NonNull
  public final android.view.View rcSosMeRequestChatDividerBottom;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ItemSosmeRequestChatBindingImpl passes 0.
   */
  protected ItemSosmeRequestChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bradenex.ui.views.GhtkTextView tvSosMeRequestChatItmTitle,
      android.widget.ImageView ivSosMeRequestChatItmArrow,
      androidx.recyclerview.widget.RecyclerView rcSosMeRequestChatItm,
      android.view.View rcSosMeRequestChatDividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSosMeRequestChatItmTitle = tvSosMeRequestChatItmTitle;
    this.ivSosMeRequestChatItmArrow = ivSosMeRequestChatItmArrow;
    this.rcSosMeRequestChatItm = rcSosMeRequestChatItm;
    this.rcSosMeRequestChatDividerBottom = rcSosMeRequestChatDividerBottom;
  }

  @NonNull
  public static ItemSosmeRequestChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSosmeRequestChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSosmeRequestChatBinding>inflateInternal(inflater, R.layout.item_sosme_request_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSosmeRequestChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSosmeRequestChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSosmeRequestChatBinding>inflateInternal(inflater, R.layout.item_sosme_request_chat, null, false, component);
  }

  public static ItemSosmeRequestChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSosmeRequestChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_sosme_request_chat layout; the result is cast
    // back to this type.
    return (ItemSosmeRequestChatBinding)bind(component, view, R.layout.item_sosme_request_chat);
  }
}
