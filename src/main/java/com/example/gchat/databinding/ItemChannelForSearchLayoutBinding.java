/*
 * Declares the public face of the item_channel_for_search_layout data-binding layout. It holds
 * three AvatarViews, a FrameLayout wrapping a FullNameView, two text views and three plain Views.
 * Subclasses pass the located views to the protected constructor, which stores them in final
 * fields. Each inflate overload resolves to ViewDataBinding's inflateInternal with this layout id,
 * and each bind overload to its bind. Both use DataBindingUtil's default component when none is
 * given and cast the result to this type.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.example.gchat.widgets.FullNameView;
import com.bradenex.ui.views.GhtkTextView;

abstract public class ItemChannelForSearchLayoutBinding extends ViewDataBinding {

  @NonNull
  public final AvatarView avChannelSearchItmAvatar;

  @NonNull
  public final AvatarView avChannelSearchItmOne;

  @NonNull
  public final AvatarView avChannelSearchItmTwo;

  @NonNull
  public final FrameLayout flFullName;

  @NonNull
  public final FullNameView tvChannelSearchItmName;

  @NonNull
  public final GhtkTextView tvChannelSearchItmSend;

  @NonNull
  public final GhtkTextView tvChannelSearchItmSubtitle;

  @NonNull
  public final View vChannelSearchItmAvatar;

  @NonNull
  public final View vChannelSearchItmChat;

  @NonNull
  public final View vChannelSearchItmSend;

  /**
   * Parameter order follows the field order, not the layout's order, so subclasses must match it
   * exactly. The three AvatarView arguments share a type, so a swap among them would compile but
   * bind the wrong views.
   */
  protected ItemChannelForSearchLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView avChannelSearchItmAvatar, AvatarView avChannelSearchItmOne,
      AvatarView avChannelSearchItmTwo, FrameLayout flFullName, FullNameView tvChannelSearchItmName,
      GhtkTextView tvChannelSearchItmSend, GhtkTextView tvChannelSearchItmSubtitle,
      View vChannelSearchItmAvatar, View vChannelSearchItmChat, View vChannelSearchItmSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avChannelSearchItmAvatar = avChannelSearchItmAvatar;
    this.avChannelSearchItmOne = avChannelSearchItmOne;
    this.avChannelSearchItmTwo = avChannelSearchItmTwo;
    this.flFullName = flFullName;
    this.tvChannelSearchItmName = tvChannelSearchItmName;
    this.tvChannelSearchItmSend = tvChannelSearchItmSend;
    this.tvChannelSearchItmSubtitle = tvChannelSearchItmSubtitle;
    this.vChannelSearchItmAvatar = vChannelSearchItmAvatar;
    this.vChannelSearchItmChat = vChannelSearchItmChat;
    this.vChannelSearchItmSend = vChannelSearchItmSend;
  }

  @NonNull
  public static ItemChannelForSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChannelForSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument form. When attachToRoot is true the new view is added to root; otherwise root
    // only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelForSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChannelForSearchLayoutBinding>inflateInternal(inflater, R.layout.item_channel_for_search_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChannelForSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemChannelForSearchLayoutBinding>inflateInternal(inflater, R.layout.item_channel_for_search_layout, null, false, component);
  }

  public static ItemChannelForSearchLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChannelForSearchLayoutBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // The library resolves the binding for the given layout id. The cast requires it to be this
    // type or a subclass.
    return (ItemChannelForSearchLayoutBinding)bind(component, view, R.layout.item_channel_for_search_layout);
  }
}
