/*
 * Gives typed access to the internal_item_message_add_member layout: one content text view plus
 * vsMessageTime, the binding of a nested layout whose own fields hold the time views. The inflate
 * overloads create a new tree through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * an existing tree through ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is supplied
 * whenever the caller gives no component.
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
import com.bradenex.ui.views.GhtkTextView;

public abstract class InternalItemMessageAddMemberBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView tvMessageAddMemberItmContent;

  /**
   * A binding object rather than a view, so callers reach the time views through the fields of
   * vsMessageTime.
   */
  @NonNull
  public final LayoutMessageTimeV2Binding vsMessageTime;

  /**
   * Keeps both arguments unchanged, and passes _localFieldCount to the superclass as the
   * observable field count.
   */
  protected InternalItemMessageAddMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView tvMessageAddMemberItmContent,
      LayoutMessageTimeV2Binding vsMessageTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessageAddMemberItmContent = tvMessageAddMemberItmContent;
    this.vsMessageTime = vsMessageTime;
  }

  @NonNull
  public static InternalItemMessageAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternalItemMessageAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.internal_item_message_add_member under root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<InternalItemMessageAddMemberBinding>inflateInternal(inflater, R.layout.internal_item_message_add_member, root, attachToRoot, component);
  }

  @NonNull
  public static InternalItemMessageAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternalItemMessageAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent, so it stays detached and its layout_ attributes are
    // unresolved until it is added to one.
    return ViewDataBinding.<InternalItemMessageAddMemberBinding>inflateInternal(inflater, R.layout.internal_item_message_add_member, null, false, component);
  }

  public static InternalItemMessageAddMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InternalItemMessageAddMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only when view is the root of internal_item_message_add_member; otherwise the cast
    // does not hold.
    return (InternalItemMessageAddMemberBinding)bind(component, view, R.layout.internal_item_message_add_member);
  }
}
