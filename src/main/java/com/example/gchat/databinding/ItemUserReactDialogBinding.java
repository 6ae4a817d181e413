/*
 * Declares the data-binding type for the user-reaction row, with an avatar and a name text view.
 * The inflate overloads without a component pass DataBindingUtil's default component. All inflate
 * paths end in inflateInternal for item_user_react_dialog. The two bind overloads wrap an existing
 * view through ViewDataBinding's lookup by layout id.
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
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemUserReactDialogBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avUserReactionItm;

  @NonNull
  public final GhtkTextView tvUserReactionItmName;

  /**
   * The subclass passes the field count and the two views, which stay fixed for the life of the
   * binding.
   */
  protected ItemUserReactDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avUserReactionItm, GhtkTextView tvUserReactionItmName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avUserReactionItm = avUserReactionItm;
    this.tvUserReactionItmName = tvUserReactionItmName;
  }

  @NonNull
  public static ItemUserReactDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserReactDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; root may be null only when it is
    // false.
    return ViewDataBinding.<ItemUserReactDialogBinding>inflateInternal(inflater, R.layout.item_user_react_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserReactDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserReactDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent.
    return ViewDataBinding.<ItemUserReactDialogBinding>inflateInternal(inflater, R.layout.item_user_react_dialog, null, false, component);
  }

  public static ItemUserReactDialogBinding bind(@NonNull View view) {
    // Falls back to the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserReactDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_user_react_dialog for the lookup and the cast to
    // succeed.
    return (ItemUserReactDialogBinding)bind(component, view, R.layout.item_user_react_dialog);
  }
}
