/*
 * Holds the chat count TextView of gaction_item_chats_layout and creates it by inflating that
 * layout or binding an inflated one. Each path passes the layout id to the data binding library,
 * which chooses the concrete class. The layout has no variables, so the count is written through
 * tvCountChats directly.
 */
package com.bradenex.common.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.base.R;

/**
 * Binding for gaction_item_chats_layout, the chat count badge of GActionItemChatsView.
 */
public abstract class GactionItemChatsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCountChats;

  /**
   * The TextView is found once by the concrete class, and the field never changes afterwards.
   */
  protected GactionItemChatsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCountChats) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCountChats = tvCountChats;
  }

  @NonNull
  public static GactionItemChatsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the view gets layout params from root,
    // but the caller adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GactionItemChatsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GactionItemChatsLayoutBinding>inflateInternal(inflater, R.layout.gaction_item_chats_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GactionItemChatsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GactionItemChatsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GactionItemChatsLayoutBinding>inflateInternal(inflater, R.layout.gaction_item_chats_layout, null, false, component);
  }

  public static GactionItemChatsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GactionItemChatsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library finds the binding by this layout id and the view's tag, so view must be the root
    // of an inflated gaction_item_chats_layout.
    return (GactionItemChatsLayoutBinding)bind(component, view, R.layout.gaction_item_chats_layout);
  }
}
