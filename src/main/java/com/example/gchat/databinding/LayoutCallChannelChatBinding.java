/*
 * Exposes the eight views of the call screen layout as public final fields: six ImageViews
 * (accept, back, hangup, mute, reject, speaker) and two GhtkTextViews for name and time. Two entry
 * paths lead to the same result. The inflate overloads create the view hierarchy from the layout
 * resource, while bind attaches to a hierarchy that is already inflated. Both reach the data
 * binding runtime, which builds the concrete subclass and feeds the found views into the protected
 * constructor in alphabetical parameter order. The shorter overloads differ only in filling in the
 * default binding component.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class LayoutCallChannelChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCallChannelChatAccept;

  @NonNull
  public final ImageView ivCallChannelChatBack;

  @NonNull
  public final ImageView ivCallChannelChatHangup;

  @NonNull
  public final ImageView ivCallChannelChatMute;

  @NonNull
  public final ImageView ivCallChannelChatReject;

  @NonNull
  public final ImageView ivCallChannelChatSpeaker;

  @NonNull
  public final GhtkTextView tvCallChannelChatName;

  @NonNull
  public final GhtkTextView tvCallChannelChatTime;

  /**
   * Parameters are alphabetical by field name, so whoever calls this must pass views in that order
   * and not in their order within the layout.
   */
  protected LayoutCallChannelChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCallChannelChatAccept, ImageView ivCallChannelChatBack,
      ImageView ivCallChannelChatHangup, ImageView ivCallChannelChatMute,
      ImageView ivCallChannelChatReject, ImageView ivCallChannelChatSpeaker,
      GhtkTextView tvCallChannelChatName, GhtkTextView tvCallChannelChatTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCallChannelChatAccept = ivCallChannelChatAccept;
    this.ivCallChannelChatBack = ivCallChannelChatBack;
    this.ivCallChannelChatHangup = ivCallChannelChatHangup;
    this.ivCallChannelChatMute = ivCallChannelChatMute;
    this.ivCallChannelChatReject = ivCallChannelChatReject;
    this.ivCallChannelChatSpeaker = ivCallChannelChatSpeaker;
    this.tvCallChannelChatName = tvCallChannelChatName;
    this.tvCallChannelChatTime = tvCallChannelChatTime;
  }

  @NonNull
  public static LayoutCallChannelChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload, so both paths produce identical bindings when the
    // default component is the one the caller would pass.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCallChannelChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false lets the parent shape the new view's layout params
    // without adding it, which suits adapters and fragments that attach views themselves.
    return ViewDataBinding.<LayoutCallChannelChatBinding>inflateInternal(inflater, R.layout.layout_call_channel_chat, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCallChannelChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCallChannelChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the root view's layout_width and layout_height attributes
    // have no parent to produce layout params and are not applied until it is added somewhere.
    return ViewDataBinding.<LayoutCallChannelChatBinding>inflateInternal(inflater, R.layout.layout_call_channel_chat, null, false, component);
  }

  public static LayoutCallChannelChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCallChannelChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view tree inflated elsewhere; the runtime returns the binding matching that tree's
    // layout, which is why the cast to this type succeeds for this layout.
    return (LayoutCallChannelChatBinding)bind(component, view, R.layout.layout_call_channel_chat);
  }
}
