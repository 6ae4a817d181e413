/*
 * Declares the data-binding type for the user-info row, exposing the avatar, the divider, the
 * description text and the full-name view. The overloads without a component pass
 * DataBindingUtil's default component and end in inflateInternal for item_user_infor. The bind
 * overloads go through ViewDataBinding's lookup by layout id. The view fields are set once in the
 * constructor by the concrete subclass.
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
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemUserInforBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView civUserInfoItmAvatar;

  @NonNull
  public final View divider;

  @NonNull
  public final GhtkTextView gtvUserInfoItmDescription;

  @NonNull
  public final FullNameView gtvUserInfoItmFullName;

  /**
   * _localFieldCount is supplied by the subclass and sizes the observed-field table in the
   * superclass.
   */
  protected ItemUserInforBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView civUserInfoItmAvatar, View divider, GhtkTextView gtvUserInfoItmDescription,
      FullNameView gtvUserInfoItmFullName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civUserInfoItmAvatar = civUserInfoItmAvatar;
    this.divider = divider;
    this.gtvUserInfoItmDescription = gtvUserInfoItmDescription;
    this.gtvUserInfoItmFullName = gtvUserInfoItmFullName;
  }

  @NonNull
  public static ItemUserInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_user_infor and returns the binding for its root; attachToRoot
    // decides whether the view is added to root.
    return ViewDataBinding.<ItemUserInforBinding>inflateInternal(inflater, R.layout.item_user_infor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserInforBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is an unattached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserInforBinding>inflateInternal(inflater, R.layout.item_user_infor, null, false, component);
  }

  public static ItemUserInforBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserInforBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding type to build, so the view must come from
    // item_user_infor for the cast to hold.
    return (ItemUserInforBinding)bind(component, view, R.layout.item_user_infor);
  }
}
