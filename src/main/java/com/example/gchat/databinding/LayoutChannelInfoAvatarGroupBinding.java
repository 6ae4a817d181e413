/*
 * Declares the binding for `layout_channel_info_avatar_group` and exposes three avatar views, one
 * to three, as public fields. Overloads without a component fill in
 * `DataBindingUtil.getDefaultComponent()` and forward to the versions that take one. Those
 * versions inflate or bind through `ViewDataBinding` using this layout id, and the result is the
 * concrete subclass that fills the fields.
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
import com.example.gchat.widgets.RectAvatarView;

public abstract class LayoutChannelInfoAvatarGroupBinding extends ViewDataBinding {
  @NonNull
  public final RectAvatarView avChannelInfoAvatarDirectOne;

  @NonNull
  public final RectAvatarView avChannelInfoAvatarDirectThree;

  @NonNull
  public final RectAvatarView avChannelInfoAvatarDirectTwo;

  /**
   * The parameters come in the order one, three, two, and callers must follow it; the concrete
   * class passes slots 1, 3 and 2 so that each view lands in the field of the same name.
   */
  protected LayoutChannelInfoAvatarGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RectAvatarView avChannelInfoAvatarDirectOne,
      RectAvatarView avChannelInfoAvatarDirectThree, RectAvatarView avChannelInfoAvatarDirectTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avChannelInfoAvatarDirectOne = avChannelInfoAvatarDirectOne;
    this.avChannelInfoAvatarDirectThree = avChannelInfoAvatarDirectThree;
    this.avChannelInfoAvatarDirectTwo = avChannelInfoAvatarDirectTwo;
  }

  @NonNull
  public static LayoutChannelInfoAvatarGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChannelInfoAvatarGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `attachToRoot` only has effect when `root` is non-null; otherwise the view is returned
    // detached.
    return ViewDataBinding.<LayoutChannelInfoAvatarGroupBinding>inflateInternal(inflater, R.layout.layout_channel_info_avatar_group, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChannelInfoAvatarGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChannelInfoAvatarGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<LayoutChannelInfoAvatarGroupBinding>inflateInternal(inflater, R.layout.layout_channel_info_avatar_group, null, false, component);
  }

  public static LayoutChannelInfoAvatarGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChannelInfoAvatarGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the binding created for this layout id being a
    // `LayoutChannelInfoAvatarGroupBinding`.
    return (LayoutChannelInfoAvatarGroupBinding)bind(component, view, R.layout.layout_channel_info_avatar_group);
  }
}
