/*
 * Static factory and bind methods for layout gitem_reply_channel_livestream_send_ightk; the
 * binding holds no view fields or variables. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take it, which call into
 * ViewDataBinding with this layout id.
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

/** The views of layout gitem_reply_channel_livestream_send_ightk (written from the code that uses them). */
public abstract class GItemReplyChannelLivestreamSendIghtkBinding extends ViewDataBinding {
  /**
   * Forwards to ViewDataBinding; the subclass supplies 0 local fields.
   */
  protected GItemReplyChannelLivestreamSendIghtkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GItemReplyChannelLivestreamSendIghtkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GItemReplyChannelLivestreamSendIghtkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; with a null root the flag is
    // ignored.
    return ViewDataBinding.<GItemReplyChannelLivestreamSendIghtkBinding>inflateInternal(inflater, R.layout.gitem_reply_channel_livestream_send_ightk, root, attachToRoot, component);
  }

  @NonNull
  public static GItemReplyChannelLivestreamSendIghtkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GItemReplyChannelLivestreamSendIghtkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the view comes back unattached and without parent
    // layout params.
    return ViewDataBinding.<GItemReplyChannelLivestreamSendIghtkBinding>inflateInternal(inflater, R.layout.gitem_reply_channel_livestream_send_ightk, null, false, component);
  }

  public static GItemReplyChannelLivestreamSendIghtkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GItemReplyChannelLivestreamSendIghtkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of this layout.
    return (GItemReplyChannelLivestreamSendIghtkBinding)bind(component, view, R.layout.gitem_reply_channel_livestream_send_ightk);
  }
}
