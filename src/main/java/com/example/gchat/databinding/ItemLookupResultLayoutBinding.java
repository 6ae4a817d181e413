/*
 * Gives typed access to the six id'd views of the lookup result row and offers static factories
 * that either inflate R.layout.item_lookup_result_layout or bind a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or bind, which return the generated
 * subclass, and the overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * fields are set once in the constructor, in parameter order, and never change.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

/**
 * Typed handle on the views of item_lookup_result_layout.
 */
public abstract class ItemLookupResultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.example.gchat.widgets.RectAvatarView contactAvatarIv;

  @NonNull
  public final android.view.View vConversationItmOnline;

  @NonNull
  public final com.example.gchat.widgets.FullNameView contactNameTv;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView subTitleTv;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView contactDesTv;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView chatTv;

  /**
   * The subclass passes the views in exactly this order, so reordering the parameters would assign
   * views to the wrong fields; _localFieldCount goes straight to the superclass.
   */
  protected ItemLookupResultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.example.gchat.widgets.RectAvatarView contactAvatarIv, android.view.View vConversationItmOnline, com.example.gchat.widgets.FullNameView contactNameTv, com.bradenex.ui.views.GhtkTextView subTitleTv, com.bradenex.ui.views.GhtkTextView contactDesTv, com.bradenex.ui.views.GhtkTextView chatTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactAvatarIv = contactAvatarIv;
    this.vConversationItmOnline = vConversationItmOnline;
    this.contactNameTv = contactNameTv;
    this.subTitleTv = subTitleTv;
    this.contactDesTv = contactDesTv;
    this.chatTv = chatTv;
  }

  @NonNull
  public static ItemLookupResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLookupResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies the layout params of the inflated top view, and
    // attachToRoot decides whether the view is also added to it.
    return ViewDataBinding.<ItemLookupResultLayoutBinding>inflateInternal(inflater, R.layout.item_lookup_result_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLookupResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLookupResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the top view gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<ItemLookupResultLayoutBinding>inflateInternal(inflater, R.layout.item_lookup_result_layout, null, false, component);
  }

  public static ItemLookupResultLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLookupResultLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of item_lookup_result_layout, since the returned binding is chosen by
    // that layout id.
    return (ItemLookupResultLayoutBinding)bind(component, view, R.layout.item_lookup_result_layout);
  }
}
