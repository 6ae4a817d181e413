/*
 * Exposes the count and hashtag GhtkTextViews of item_hash_tag as final public fields. Static
 * factories either inflate that layout or attach to a view already inflated from it. Every factory
 * resolves to inflateInternal or ViewDataBinding.bind with R.layout.item_hash_tag, and the short
 * overloads supply DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

/**
 * Holds the views of item_hash_tag that carry ids. Each field is set once by the constructor.
 */
public abstract class ItemHashTagBinding extends ViewDataBinding {
  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvCountTag;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvHashtag;

  /**
   * tvCountTag comes before tvHashtag here, even though the id table gives tvHashtag the lower
   * slot. Callers must pass the views in this parameter order, not in slot order.
   */
  protected ItemHashTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bradenex.ui.views.GhtkTextView tvCountTag,
      com.bradenex.ui.views.GhtkTextView tvHashtag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCountTag = tvCountTag;
    this.tvHashtag = tvHashtag;
  }

  @NonNull
  public static ItemHashTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHashTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHashTagBinding>inflateInternal(inflater, R.layout.item_hash_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHashTagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHashTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHashTagBinding>inflateInternal(inflater, R.layout.item_hash_tag, null, false, component);
  }

  @NonNull
  public static ItemHashTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHashTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_hash_tag.
    return (ItemHashTagBinding)bind(component, view, R.layout.item_hash_tag);
  }
}
