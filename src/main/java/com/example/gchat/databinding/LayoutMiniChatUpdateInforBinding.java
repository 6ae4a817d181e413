/*
 * Gives typed access to the single RecyclerView of the layout_mini_chat_update_infor layout
 * through the data-binding library. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and both bind overloads end in ViewDataBinding.bind with the same id. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). The
 * library builds the concrete binding object and hands the views it found to the protected
 * constructor, which stores them in final fields.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;

public abstract class LayoutMiniChatUpdateInforBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcMiniChatUpdateInfo;

  /**
   * Only subclasses call this; _localFieldCount is the number of observable fields the subclass
   * tracks and goes to ViewDataBinding unchanged, together with the component and root view.
   */
  protected LayoutMiniChatUpdateInforBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcMiniChatUpdateInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcMiniChatUpdateInfo = rcMiniChatUpdateInfo;
  }

  @NonNull
  public static LayoutMiniChatUpdateInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMiniChatUpdateInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMiniChatUpdateInforBinding>inflateInternal(inflater, R.layout.layout_mini_chat_update_infor, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMiniChatUpdateInforBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMiniChatUpdateInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the inflated root is not placed in any container and
    // gets no layout params from one.
    return ViewDataBinding.<LayoutMiniChatUpdateInforBinding>inflateInternal(inflater, R.layout.layout_mini_chat_update_infor, null, false, component);
  }

  public static LayoutMiniChatUpdateInforBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMiniChatUpdateInforBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding class it registered for this layout id, and the cast assumes
    // that class extends this one.
    return (LayoutMiniChatUpdateInforBinding)bind(component, view, R.layout.layout_mini_chat_update_infor);
  }
}
