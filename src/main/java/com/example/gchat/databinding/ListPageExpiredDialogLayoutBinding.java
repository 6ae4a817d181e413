/*
 * Declares the typed views of list_page_expired_dialog_layout, which are a confirm text, a close
 * icon and a channel RecyclerView, along with a bindable ExpiredChannelAdaper variable. setAdapter
 * is left abstract so the concrete binding can record the change and schedule a rebind; getAdapter
 * returns the stored field unchanged. The inflate and bind overloads come in pairs. The short
 * forms add DataBindingUtil.getDefaultComponent(), and the two-argument inflate uses no parent and
 * does not attach.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.example.gchat.internalchat.moshoptempl.adapter.ExpiredChannelAdaper;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ListPageExpiredDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView actionConfirmTv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView listChannelRv;

  @Bindable
  protected ExpiredChannelAdaper mAdapter;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observed-field table; the views are
   * stored as given.
   */
  protected ListPageExpiredDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView actionConfirmTv, ImageView ivClose,
      RecyclerView listChannelRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionConfirmTv = actionConfirmTv;
    this.ivClose = ivClose;
    this.listChannelRv = listChannelRv;
  }

  /**
   * An implementation must store into mAdapter, because getAdapter reads only that field.
   */
  public abstract void setAdapter(@Nullable ExpiredChannelAdaper adapter);

  @Nullable
  public ExpiredChannelAdaper getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ListPageExpiredDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_page_expired_dialog_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListPageExpiredDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root must be non-null, because the inflated layout is added to it.
    return ViewDataBinding.<ListPageExpiredDialogLayoutBinding>inflateInternal(inflater, R.layout.list_page_expired_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ListPageExpiredDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_page_expired_dialog_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListPageExpiredDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means the root has no parent layout params until it is attached elsewhere.
    return ViewDataBinding.<ListPageExpiredDialogLayoutBinding>inflateInternal(inflater, R.layout.list_page_expired_dialog_layout, null, false, component);
  }

  public static ListPageExpiredDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListPageExpiredDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when the view's layout is list_page_expired_dialog_layout.
    return (ListPageExpiredDialogLayoutBinding)bind(component, view, R.layout.list_page_expired_dialog_layout);
  }
}
