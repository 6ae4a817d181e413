/*
 * Declares the abstract data-binding type for pin_item, with seven public view references: an
 * avatar, an image, four text views and one plain View. Instances come from ViewDataBinding. Every
 * inflate overload calls inflateInternal with the pin_item layout id, and every bind overload
 * calls the inherited bind with that id. Each uses DataBindingUtil's default component unless one
 * is passed in. PinItemBindingImpl is the subclass that supplies the constructor arguments.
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
import com.bradenex.orderprocess.view.AvatarView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class PinItemBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avPinItmAvatar;

  @NonNull
  public final ImageView ivPinItmMore;

  @NonNull
  public final GhtkTextView tvPinItmMsgContent;

  @NonNull
  public final GhtkTextView tvPinItmMsgUserName;

  @NonNull
  public final GhtkTextView tvPinItmTime;

  @NonNull
  public final GhtkTextView tvPinItmUserName;

  /**
   * Typed as a plain View, so its class is not narrowed.
   */
  @NonNull
  public final View vPinItmMsg;

  /**
   * Argument order follows the field declarations, not the layout; a subclass must pass its views
   * in exactly this order.
   */
  protected PinItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avPinItmAvatar, ImageView ivPinItmMore, GhtkTextView tvPinItmMsgContent,
      GhtkTextView tvPinItmMsgUserName, GhtkTextView tvPinItmTime, GhtkTextView tvPinItmUserName,
      View vPinItmMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avPinItmAvatar = avPinItmAvatar;
    this.ivPinItmMore = ivPinItmMore;
    this.tvPinItmMsgContent = tvPinItmMsgContent;
    this.tvPinItmMsgUserName = tvPinItmMsgUserName;
    this.tvPinItmTime = tvPinItmTime;
    this.tvPinItmUserName = tvPinItmUserName;
    this.vPinItmMsg = vPinItmMsg;
  }

  @NonNull
  public static PinItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The non-deprecated form, which fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PinItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so with true the layout is added to root.
    return ViewDataBinding.<PinItemBinding>inflateInternal(inflater, R.layout.pin_item, root, attachToRoot, component);
  }

  @NonNull
  public static PinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the result is never attached.
    return ViewDataBinding.<PinItemBinding>inflateInternal(inflater, R.layout.pin_item, null, false, component);
  }

  /**
   * Not marked NonNull; it returns what the component-taking overload returns.
   */
  public static PinItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PinItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to pin_item, the layout id that bind is given.
    return (PinItemBinding)bind(component, view, R.layout.pin_item);
  }
}
