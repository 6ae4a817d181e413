/*
 * Abstract data-binding base for the item_tab_mini_chat_v2 layout, holding its close icon, tab
 * icon, unread icon, title and centre guide view as final public fields. A subclass sets these
 * once through the protected constructor. The static factories come in pairs: every inflate
 * overload ends in inflateInternal with this layout, and every bind overload ends in the
 * superclass bind. Overloads without a component use DataBindingUtil's default one, and overloads
 * without a parent inflate detached.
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

public abstract class ItemTabMiniChatV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView ivTabMiniChatIcon;

  @NonNull
  public final ImageView ivUnread;

  @NonNull
  public final GhtkTextView tvTabMiniChatTitle;

  @NonNull
  public final View vTabMiniChatTitleCenter;

  /**
   * _localFieldCount is forwarded for the superclass to track observable fields; the views are
   * stored exactly as passed, so callers must supply them in parameter order.
   */
  protected ItemTabMiniChatV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, ImageView ivTabMiniChatIcon, ImageView ivUnread,
      GhtkTextView tvTabMiniChatTitle, View vTabMiniChatTitleCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.ivTabMiniChatIcon = ivTabMiniChatIcon;
    this.ivUnread = ivUnread;
    this.tvTabMiniChatTitle = tvTabMiniChatTitle;
    this.vTabMiniChatTitleCenter = vTabMiniChatTitleCenter;
  }

  @NonNull
  public static ItemTabMiniChatV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTabMiniChatV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_tab_mini_chat_v2 and returns its binding; with attachToRoot
    // true the inflated view is also added to root.
    return ViewDataBinding.<ItemTabMiniChatV2Binding>inflateInternal(inflater, R.layout.item_tab_mini_chat_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTabMiniChatV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTabMiniChatV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with false means no parent layout params are applied, and the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<ItemTabMiniChatV2Binding>inflateInternal(inflater, R.layout.item_tab_mini_chat_v2, null, false, component);
  }

  @NonNull
  public static ItemTabMiniChatV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemTabMiniChatV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the superclass which binding to produce for view; the cast relies on the
    // view having been inflated from item_tab_mini_chat_v2.
    return (ItemTabMiniChatV2Binding)bind(component, view, R.layout.item_tab_mini_chat_v2);
  }
}
