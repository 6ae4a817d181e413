/*
 * Declares the binding for `layout_channel_info_avatar_direct`, which exposes its single avatar
 * view as a field. Each `inflate` or `bind` overload that takes no component supplies
 * `DataBindingUtil.getDefaultComponent()` and forwards to the overload that takes one. Those
 * overloads hand the layout id to the `ViewDataBinding` helpers, which create the concrete
 * binding.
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
import com.example.gchat.widgets.RectAvatarViewProfile;

public abstract class LayoutChannelInfoAvatarDirectBinding extends ViewDataBinding {
  @NonNull
  public final RectAvatarViewProfile avChannelInfoAvatarDirect;

  /**
   * Subclasses pass in the avatar view they found and their own count of observed local fields.
   */
  protected LayoutChannelInfoAvatarDirectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RectAvatarViewProfile avChannelInfoAvatarDirect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avChannelInfoAvatarDirect = avChannelInfoAvatarDirect;
  }

  @NonNull
  public static LayoutChannelInfoAvatarDirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChannelInfoAvatarDirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null `root` and `attachToRoot` set, the inflated view is added to `root`; with it
    // false, `root` only supplies layout parameters.
    return ViewDataBinding.<LayoutChannelInfoAvatarDirectBinding>inflateInternal(inflater, R.layout.layout_channel_info_avatar_direct, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChannelInfoAvatarDirectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChannelInfoAvatarDirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach means the layout's root parameters are not resolved against any
    // container.
    return ViewDataBinding.<LayoutChannelInfoAvatarDirectBinding>inflateInternal(inflater, R.layout.layout_channel_info_avatar_direct, null, false, component);
  }

  public static LayoutChannelInfoAvatarDirectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChannelInfoAvatarDirectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast from `ViewDataBinding`, so it only succeeds when the binding made for
    // this layout id is of this type.
    return (LayoutChannelInfoAvatarDirectBinding)bind(component, view, R.layout.layout_channel_info_avatar_direct);
  }
}
