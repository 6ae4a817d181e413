/*
 * Declares handles to the views of the item_msg_gold_out_v2 layout, plus static entry points to
 * inflate or bind that layout. One of these handles, momentView, is itself a binding for an
 * included layout rather than a plain view. Overloads without a component argument supply the
 * default component and delegate to the deprecated versions, which call inflateInternal or bind
 * with R.layout.item_msg_gold_out_v2. Subclasses pass every view in through the protected
 * constructor.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.AvatarView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemMsgGoldOutV2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout goldContainerLayout;

  @NonNull
  public final ImageView ivMSgGoldInGif;

  @NonNull
  public final AvatarView ivMsgGoldAvatar;

  @NonNull
  public final ImageView ivMsgGoldInIcon;

  /**
   * Nested binding of the included layout. Its views are reached through its own fields, and the
   * concrete subclass keeps its rebinds in step with this one.
   */
  @NonNull
  public final LayoutMomentViewBinding momentView;

  @NonNull
  public final RecyclerView reactionRv;

  @NonNull
  public final GhtkTextView tvMSgGoldContent;

  @NonNull
  public final GhtkTextView tvMSgGoldRemove;

  @NonNull
  public final TextView tvMsgGoldInCountGold;

  @NonNull
  public final GhtkTextView tvMsgGoldInTitleGold;

  @NonNull
  public final RecyclerView userReadMsgRv;

  protected ItemMsgGoldOutV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout goldContainerLayout, ImageView ivMSgGoldInGif, AvatarView ivMsgGoldAvatar,
      ImageView ivMsgGoldInIcon, LayoutMomentViewBinding momentView, RecyclerView reactionRv,
      GhtkTextView tvMSgGoldContent, GhtkTextView tvMSgGoldRemove, TextView tvMsgGoldInCountGold,
      GhtkTextView tvMsgGoldInTitleGold, RecyclerView userReadMsgRv) {
    // _localFieldCount sizes the base class's table of observed objects; the concrete subclass
    // passes 1 so the nested momentView can be watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.goldContainerLayout = goldContainerLayout;
    this.ivMSgGoldInGif = ivMSgGoldInGif;
    this.ivMsgGoldAvatar = ivMsgGoldAvatar;
    this.ivMsgGoldInIcon = ivMsgGoldInIcon;
    this.momentView = momentView;
    this.reactionRv = reactionRv;
    this.tvMSgGoldContent = tvMSgGoldContent;
    this.tvMSgGoldRemove = tvMSgGoldRemove;
    this.tvMsgGoldInCountGold = tvMsgGoldInCountGold;
    this.tvMsgGoldInTitleGold = tvMsgGoldInTitleGold;
    this.userReadMsgRv = userReadMsgRv;
  }

  @NonNull
  public static ItemMsgGoldOutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgGoldOutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; otherwise
    // root only supplies layout params.
    return ViewDataBinding.<ItemMsgGoldOutV2Binding>inflateInternal(inflater, R.layout.item_msg_gold_out_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMsgGoldOutV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgGoldOutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemMsgGoldOutV2Binding>inflateInternal(inflater, R.layout.item_msg_gold_out_v2, null, false, component);
  }

  public static ItemMsgGoldOutV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMsgGoldOutV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the item_msg_gold_out_v2 layout id, then narrows it to this type.
    return (ItemMsgGoldOutV2Binding)bind(component, view, R.layout.item_msg_gold_out_v2);
  }
}
