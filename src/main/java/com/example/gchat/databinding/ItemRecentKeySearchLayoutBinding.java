/*
 * Abstract data-binding class for the recent search-key item, giving direct access to its key text
 * view and search icon. The inflate overloads go through ViewDataBinding.inflateInternal and the
 * bind overloads through ViewDataBinding.bind, both keyed by this layout's id. The overloads
 * without a component pass DataBindingUtil's default one, so every path yields the concrete
 * binding for this layout.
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

public abstract class ItemRecentKeySearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView keyTv;

  @NonNull
  public final ImageView searchIv;

  /**
   * Called only by subclasses with the two views already found; the field count goes to the base
   * class unchanged.
   */
  protected ItemRecentKeySearchLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView keyTv, ImageView searchIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyTv = keyTv;
    this.searchIv = searchIv;
  }

  @NonNull
  public static ItemRecentKeySearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentKeySearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the inflated view to root only when root is non-null; the returned binding
    // wraps the layout's own root either way.
    return ViewDataBinding.<ItemRecentKeySearchLayoutBinding>inflateInternal(inflater, R.layout.item_recent_key_search_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentKeySearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentKeySearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving placement of the root view to the caller.
    return ViewDataBinding.<ItemRecentKeySearchLayoutBinding>inflateInternal(inflater, R.layout.item_recent_key_search_layout, null, false, component);
  }

  public static ItemRecentKeySearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentKeySearchLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the framework's result to this type; the layout id decides which binding class is
    // produced for the view.
    return (ItemRecentKeySearchLayoutBinding)bind(component, view, R.layout.item_recent_key_search_layout);
  }
}
