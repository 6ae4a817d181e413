/*
 * Gives static ways to inflate or attach a binding for layout
 * gitem_reply_channel_livestream_add_new, which exposes no view fields or variables. Each overload
 * ends in ViewDataBinding with that layout id, filling in DataBindingUtil's default component when
 * none is given.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

/** The views of layout gitem_reply_channel_livestream_add_new (written from the code that uses them). */
public abstract class GItemReplyChannelLivestreamAddNewBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; the subclass passes 0 local fields.
   */
  protected GItemReplyChannelLivestreamAddNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GItemReplyChannelLivestreamAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflated view takes layout params from the given parent but is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GItemReplyChannelLivestreamAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GItemReplyChannelLivestreamAddNewBinding>inflateInternal(inflater, R.layout.gitem_reply_channel_livestream_add_new, root, attachToRoot, component);
  }

  @NonNull
  public static GItemReplyChannelLivestreamAddNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GItemReplyChannelLivestreamAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated view is left unattached and its root XML
    // layout params are not applied.
    return ViewDataBinding.<GItemReplyChannelLivestreamAddNewBinding>inflateInternal(inflater, R.layout.gitem_reply_channel_livestream_add_new, null, false, component);
  }

  public static GItemReplyChannelLivestreamAddNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GItemReplyChannelLivestreamAddNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (GItemReplyChannelLivestreamAddNewBinding)bind(component, view, R.layout.gitem_reply_channel_livestream_add_new);
  }
}
