/*
 * Declares the public face of the item_channel_chat_layout data-binding layout. It holds an
 * avatar, a smaller platform avatar, name and account text views, notification and selection
 * icons, and two LinearLayouts. The fields are final and set once by the protected constructor,
 * which subclasses call with views already located in the inflated tree. The inflate and bind
 * overloads resolve to ViewDataBinding with this layout id, fall back to DataBindingUtil's default
 * component, and cast the result to this type.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

abstract public class ItemChannelChatLayoutBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView avConversationItmAvatar;

  @NonNull
  public final GhtkTextView channelNameTv;

  @NonNull
  public final ImageView enableNotifyIv;

  @NonNull
  public final LinearLayout inforPageManager;

  @NonNull
  public final GhtkTextView itemAccountNametv;

  @NonNull
  public final LinearLayout pageBodyLL;

  @NonNull
  public final CircleImageView platformSmallAvatarIv;

  @NonNull
  public final ImageView selectChannelActionIv;

  /**
   * Parameters follow the field order, not the layout's tree order, so a subclass must pass each
   * view in this exact position. Swapping two views of the same type, such as the two
   * CircleImageViews, compiles but binds the wrong views.
   */
  protected ItemChannelChatLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avConversationItmAvatar, GhtkTextView channelNameTv,
      ImageView enableNotifyIv, LinearLayout inforPageManager, GhtkTextView itemAccountNametv,
      LinearLayout pageBodyLL, CircleImageView platformSmallAvatarIv,
      ImageView selectChannelActionIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avConversationItmAvatar = avConversationItmAvatar;
    this.channelNameTv = channelNameTv;
    this.enableNotifyIv = enableNotifyIv;
    this.inforPageManager = inforPageManager;
    this.itemAccountNametv = itemAccountNametv;
    this.pageBodyLL = pageBodyLL;
    this.platformSmallAvatarIv = platformSmallAvatarIv;
    this.selectChannelActionIv = selectChannelActionIv;
  }

  @NonNull
  public static ItemChannelChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChannelChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Used by the three-argument overload. When attachToRoot is true the inflated view is added to
    // root; otherwise root only supplies layout params.
    return ViewDataBinding.<ItemChannelChatLayoutBinding>inflateInternal(inflater, R.layout.item_channel_chat_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChannelChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent for layout params, matching the single-argument inflate
    // that calls it.
    return ViewDataBinding.<ItemChannelChatLayoutBinding>inflateInternal(inflater, R.layout.item_channel_chat_layout, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static ItemChannelChatLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChannelChatLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChannelChatLayoutBinding)bind(component, view, R.layout.item_channel_chat_layout);
  }
}
