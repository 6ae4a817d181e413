/*
 * Exposes the avatar, the header text, a top divider and two create-action views of
 * item_header_post_list as final public fields; three of them are typed only as View. Static
 * factories either inflate item_header_post_list through inflateInternal or wrap an inflated view
 * through ViewDataBinding.bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the overloads that take one are marked deprecated.
 * The concrete class supplies all five views through the constructor.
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
 * Holds the views of item_header_post_list that carry ids. Each field is set once by the constructor.
 */
public abstract class ItemHeaderPostListBinding extends ViewDataBinding {
  @NonNull
  public final com.bradenex.orderprocess.view.AvatarView avHeaderPostListItmAvatar;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvHeaderPostListItm;

  @NonNull
  public final android.view.View vHeaderPostListDividerTop;

  @NonNull
  public final android.view.View vHeaderPostListItmCreatePoll;

  @NonNull
  public final android.view.View vHeaderPostListItmCreatePost;

  /**
   * The three View parameters share one type, so the compiler will not catch a swapped divider,
   * poll or post argument. The order must match the field list.
   */
  protected ItemHeaderPostListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bradenex.orderprocess.view.AvatarView avHeaderPostListItmAvatar,
      com.bradenex.ui.views.GhtkTextView tvHeaderPostListItm,
      android.view.View vHeaderPostListDividerTop,
      android.view.View vHeaderPostListItmCreatePoll,
      android.view.View vHeaderPostListItmCreatePost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avHeaderPostListItmAvatar = avHeaderPostListItmAvatar;
    this.tvHeaderPostListItm = tvHeaderPostListItm;
    this.vHeaderPostListDividerTop = vHeaderPostListDividerTop;
    this.vHeaderPostListItmCreatePoll = vHeaderPostListItmCreatePoll;
    this.vHeaderPostListItmCreatePost = vHeaderPostListItmCreatePost;
  }

  @NonNull
  public static ItemHeaderPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeaderPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderPostListBinding>inflateInternal(inflater, R.layout.item_header_post_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeaderPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, the same as inflating with no container.
    return ViewDataBinding.<ItemHeaderPostListBinding>inflateInternal(inflater, R.layout.item_header_post_list, null, false, component);
  }

  @NonNull
  public static ItemHeaderPostListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeaderPostListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to be the root of an
    // item_header_post_list layout.
    return (ItemHeaderPostListBinding)bind(component, view, R.layout.item_header_post_list);
  }
}
