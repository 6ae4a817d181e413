/*
 * Abstract data-binding class for a recent-search friend item, exposing an AvatarView, a
 * FullNameView and a plain View as final fields. The inflate overloads reach
 * ViewDataBinding.inflateInternal and the bind overloads reach ViewDataBinding.bind, each with
 * this layout's id. So any entry point returns the concrete subclass wired to those three views,
 * with DataBindingUtil's default component used whenever none is passed.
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
import com.bradenex.orderprocess.view.AvatarView;
import com.example.gchat.widgets.FullNameView;

public abstract class ItemRecentSearchFriendLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView contactAvatarIv;

  @NonNull
  public final FullNameView contactNameTv;

  @NonNull
  public final View vConversationItmOnline;

  /**
   * Subclasses call this with the avatar, name and plain views they resolved; the local field
   * count is passed on to ViewDataBinding.
   */
  protected ItemRecentSearchFriendLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView contactAvatarIv, FullNameView contactNameTv,
      View vConversationItmOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactAvatarIv = contactAvatarIv;
    this.contactNameTv = contactNameTv;
    this.vConversationItmOnline = vConversationItmOnline;
  }

  @NonNull
  public static ItemRecentSearchFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the other arguments pass through as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentSearchFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view becomes a child of root.
    // Otherwise root, if present, only provides layout params.
    return ViewDataBinding.<ItemRecentSearchFriendLayoutBinding>inflateInternal(inflater, R.layout.item_recent_search_friend_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentSearchFriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentSearchFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the returned root must be added to a
    // hierarchy by the caller.
    return ViewDataBinding.<ItemRecentSearchFriendLayoutBinding>inflateInternal(inflater, R.layout.item_recent_search_friend_layout, null, false, component);
  }

  public static ItemRecentSearchFriendLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentSearchFriendLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding the framework creates for this view, and the result is cast
    // to this type.
    return (ItemRecentSearchFriendLayoutBinding)bind(component, view, R.layout.item_recent_search_friend_layout);
  }
}
