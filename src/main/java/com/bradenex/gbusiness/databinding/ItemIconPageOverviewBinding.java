/*
 * Declares the two typed views of item_icon_page_overview, a CircleImageView avatar and a
 * GhtkTextView count, together with the static factory methods for the layout. Each overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and forwards to the
 * deprecated overload. That overload calls ViewDataBinding to inflate the layout or bind an
 * existing view, and returns the concrete binding that sets these fields.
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
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemIconPageOverviewBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivPageAvatar;

  @NonNull
  public final GhtkTextView tvCount;

  /**
   * Fields are assigned from the constructor arguments in order, and the subclass supplies them
   * from its own view lookup.
   */
  protected ItemIconPageOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivPageAvatar, GhtkTextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPageAvatar = ivPageAvatar;
    this.tvCount = tvCount;
  }

  @NonNull
  public static ItemIconPageOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIconPageOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIconPageOverviewBinding>inflateInternal(inflater, R.layout.item_icon_page_overview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIconPageOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIconPageOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller owns adding the root to a container.
    return ViewDataBinding.<ItemIconPageOverviewBinding>inflateInternal(inflater, R.layout.item_icon_page_overview, null, false, component);
  }

  public static ItemIconPageOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIconPageOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_icon_page_overview; the layout ID passed here decides which
    // binding class is built.
    return (ItemIconPageOverviewBinding)bind(component, view, R.layout.item_icon_page_overview);
  }
}
