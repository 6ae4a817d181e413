/*
 * Declares the typed views and the bindable PagesAdapter variable of list_channel_dialog_layout: a
 * confirm text, an included action-pages layout, a content container, a select-all row and icon,
 * and the channel RecyclerView. setAdapter is abstract, so the concrete binding decides how
 * storing an adapter schedules a rebind, while getAdapter only reads the stored field. The inflate
 * and bind overloads mirror one another. The short forms add
 * DataBindingUtil.getDefaultComponent(), and the two-argument inflate passes no parent and does
 * not attach.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.example.gchat.internalchat.moshoptempl.adapter.PagesAdapter;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ListChannelDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView actionConfirmTv;

  /**
   * actionPages is a nested binding for the included item_action_config_pages_layout, not a view;
   * the included views are reached through it.
   */
  @NonNull
  public final ItemActionConfigPagesLayoutBinding actionPages;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivAllSelect;

  @NonNull
  public final RecyclerView listChannelRv;

  @NonNull
  public final LinearLayout llAllSelect;

  @Bindable
  protected PagesAdapter mAdapter;

  protected ListChannelDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView actionConfirmTv, ItemActionConfigPagesLayoutBinding actionPages,
      LinearLayout content, ImageView ivAllSelect, RecyclerView listChannelRv,
      LinearLayout llAllSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionConfirmTv = actionConfirmTv;
    this.actionPages = actionPages;
    this.content = content;
    this.ivAllSelect = ivAllSelect;
    this.listChannelRv = listChannelRv;
    this.llAllSelect = llAllSelect;
  }

  /**
   * An implementation must store into mAdapter, because getAdapter reads only that field.
   */
  public abstract void setAdapter(@Nullable PagesAdapter adapter);

  @Nullable
  public PagesAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ListChannelDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_channel_dialog_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListChannelDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root must be non-null, because the inflated layout is added to it.
    return ViewDataBinding.<ListChannelDialogLayoutBinding>inflateInternal(inflater, R.layout.list_channel_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ListChannelDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_channel_dialog_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListChannelDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a parent until it is added
    // somewhere.
    return ViewDataBinding.<ListChannelDialogLayoutBinding>inflateInternal(inflater, R.layout.list_channel_dialog_layout, null, false, component);
  }

  public static ListChannelDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListChannelDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view's layout is list_channel_dialog_layout; otherwise the
    // lookup yields a different binding type.
    return (ListChannelDialogLayoutBinding)bind(component, view, R.layout.list_channel_dialog_layout);
  }
}
