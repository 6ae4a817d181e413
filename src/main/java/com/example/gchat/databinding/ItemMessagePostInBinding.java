/*
 * Holds the views of the post in message item and the static ways to create it: the inflate
 * overloads all end in inflateInternal with item_message_post_in, and bind wraps an existing view
 * of that layout. A subclass supplies every field through the protected constructor, and the
 * fields are final, so each is set once.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.example.gchat.widgets.FullNameView;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.roundimageview.RoundedImageView;

public abstract class ItemMessagePostInBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarSenderCi;

  /**
   * Binding of the included moment layout, not a view, so its own views are reached through it.
   */
  @NonNull
  public final LayoutMomentViewBinding momentView;

  @NonNull
  public final CircleImageView pageIv;

  @NonNull
  public final GhtkTextView pageNameTv;

  @NonNull
  public final RoundedImageView postCoverIv;

  @NonNull
  public final GhtkTextView postCreatedTimeTv;

  @NonNull
  public final RelativeLayout postDesRl;

  @NonNull
  public final GhtkTextView postTitleTv;

  @NonNull
  public final FullNameView shopNameTv;

  @NonNull
  public final RecyclerView userReadMsgRv;

  /**
   * Called by a subclass with views cast from its bindings array; the int tells the base how many
   * observed fields to track.
   */
  protected ItemMessagePostInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarSenderCi, LayoutMomentViewBinding momentView, CircleImageView pageIv,
      GhtkTextView pageNameTv, RoundedImageView postCoverIv, GhtkTextView postCreatedTimeTv,
      RelativeLayout postDesRl, GhtkTextView postTitleTv, FullNameView shopNameTv,
      RecyclerView userReadMsgRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarSenderCi = avatarSenderCi;
    this.momentView = momentView;
    this.pageIv = pageIv;
    this.pageNameTv = pageNameTv;
    this.postCoverIv = postCoverIv;
    this.postCreatedTimeTv = postCreatedTimeTv;
    this.postDesRl = postDesRl;
    this.postTitleTv = postTitleTv;
    this.shopNameTv = shopNameTv;
    this.userReadMsgRv = userReadMsgRv;
  }

  @NonNull
  public static ItemMessagePostInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessagePostInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessagePostInBinding>inflateInternal(inflater, R.layout.item_message_post_in, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessagePostInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessagePostInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the other overloads; inflateInternal picks the binding class mapped to it.
    return ViewDataBinding.<ItemMessagePostInBinding>inflateInternal(inflater, R.layout.item_message_post_in, null, false, component);
  }

  @NonNull
  public static ItemMessagePostInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessagePostInBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_message_post_in; bind returns the binding for that
    // layout, cast here.
    return (ItemMessagePostInBinding)bind(component, view, R.layout.item_message_post_in);
  }
}
