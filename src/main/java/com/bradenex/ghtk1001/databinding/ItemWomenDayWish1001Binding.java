/*
 * Gives typed, non-null references to the seven views of the item_women_day_wish_1001 layout.
 * These are an AvatarView, three GhtkTextViews for content, time and chat, a time ImageView, a
 * Barrier and a divider View. Inflation goes through ViewDataBinding.inflateInternal with that
 * layout id, and binding wraps a view that is already inflated. Overloads without a component fall
 * back to DataBindingUtil.getDefaultComponent(). The concrete subclass builds an instance by
 * passing the mapped views to the protected constructor.
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.view.AvatarView;
import com.bradenex.ghtk1001.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemWomenDayWish1001Binding extends ViewDataBinding {
  @NonNull
  public final AvatarView avWomenDayWishItmAvatar;

  @NonNull
  public final Barrier barrierWomenDayWishItm;

  @NonNull
  public final ImageView ivWomenDayWishItmTime;

  @NonNull
  public final GhtkTextView tvWomenDayWishItmChat;

  @NonNull
  public final GhtkTextView tvWomenDayWishItmContent;

  @NonNull
  public final GhtkTextView tvWomenDayWishItmTime;

  @NonNull
  public final View vWomenDayWishItmDivider;

  /**
   * Views are taken in alphabetical name order and stored unchanged. The subclass must pass them
   * in that same order, because swapping the chat, content and time GhtkTextViews would still
   * compile.
   */
  protected ItemWomenDayWish1001Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avWomenDayWishItmAvatar, Barrier barrierWomenDayWishItm,
      ImageView ivWomenDayWishItmTime, GhtkTextView tvWomenDayWishItmChat,
      GhtkTextView tvWomenDayWishItmContent, GhtkTextView tvWomenDayWishItmTime,
      View vWomenDayWishItmDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avWomenDayWishItmAvatar = avWomenDayWishItmAvatar;
    this.barrierWomenDayWishItm = barrierWomenDayWishItm;
    this.ivWomenDayWishItmTime = ivWomenDayWishItmTime;
    this.tvWomenDayWishItmChat = tvWomenDayWishItmChat;
    this.tvWomenDayWishItmContent = tvWomenDayWishItmContent;
    this.tvWomenDayWishItmTime = tvWomenDayWishItmTime;
    this.vWomenDayWishItmDivider = vWomenDayWishItmDivider;
  }

  @NonNull
  public static ItemWomenDayWish1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, LayoutInflater ignores attachToRoot and returns the layout root
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWomenDayWish1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWomenDayWish1001Binding>inflateInternal(inflater, R.layout.item_women_day_wish_1001, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWomenDayWish1001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWomenDayWish1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is parentless inflation: the result has no parent layout params until the caller adds
    // it to a container.
    return ViewDataBinding.<ItemWomenDayWish1001Binding>inflateInternal(inflater, R.layout.item_women_day_wish_1001, null, false, component);
  }

  public static ItemWomenDayWish1001Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWomenDayWish1001Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_women_day_wish_1001.
    return (ItemWomenDayWish1001Binding)bind(component, view, R.layout.item_women_day_wish_1001);
  }
}
