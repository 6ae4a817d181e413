/*
 * Declares the typed view references of the incoming link-order message row: an AvatarView, a
 * FullNameView, a shop card with cover, title, link and buy text, the message text, a RecyclerView
 * and an included moment-layout binding. A concrete subclass fills the final fields once through
 * the protected constructor. Callers get instances from the inflate and bind overloads; each
 * non-deprecated form supplies DataBindingUtil.getDefaultComponent() and delegates to an
 * Object-component form that names R.layout.item_message_link_order_in.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.example.gchat.widgets.FullNameView;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.GhtkTextViewWrap;
import com.bradenex.ui.views.roundimageview.RoundedImageView;

/**
 * This class holds all Views with IDs that have Binding or Tags.
 */
public abstract class ItemMessageLinkOrderInBinding extends ViewDataBinding {
  // Views
  @NonNull
  public final AvatarView avatarSenderCi;

  @NonNull
  public final GhtkTextView buyTv;

  /**
   * A binding for the included moment layout, not a View; its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final LayoutMomentViewBinding momentView;

  @NonNull
  public final RoundedImageView shopCoverIv;

  @NonNull
  public final ConstraintLayout shopDesRl;

  @NonNull
  public final GhtkTextView shopLinkTv;

  @NonNull
  public final FullNameView shopNameTv;

  @NonNull
  public final GhtkTextView shopTitleTv;

  @NonNull
  public final GhtkTextViewWrap tvMessageItmContent;

  @NonNull
  public final RecyclerView userReadMsgRv;

  /**
   * _localFieldCount goes to the superclass as the number of observed slots; the view arguments
   * arrive already cast from the subclass's mapped array.
   */
  protected ItemMessageLinkOrderInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView avatarSenderCi, GhtkTextView buyTv,
      LayoutMomentViewBinding momentView, RoundedImageView shopCoverIv,
      ConstraintLayout shopDesRl, GhtkTextView shopLinkTv, FullNameView shopNameTv,
      GhtkTextView shopTitleTv, GhtkTextViewWrap tvMessageItmContent, RecyclerView userReadMsgRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarSenderCi = avatarSenderCi;
    this.buyTv = buyTv;
    this.momentView = momentView;
    this.shopCoverIv = shopCoverIv;
    this.shopDesRl = shopDesRl;
    this.shopLinkTv = shopLinkTv;
    this.shopNameTv = shopNameTv;
    this.shopTitleTv = shopTitleTv;
    this.tvMessageItmContent = tvMessageItmContent;
    this.userReadMsgRv = userReadMsgRv;
  }

  @NonNull
  public static ItemMessageLinkOrderInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so any DataBindingComponent set through
    // DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMessageLinkOrderInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<ItemMessageLinkOrderInBinding>inflateInternal(inflater, R.layout.item_message_link_order_in, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageLinkOrderInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMessageLinkOrderInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the top view gets no parent-derived layout params; the
    // caller attaches it later.
    return ViewDataBinding.<ItemMessageLinkOrderInBinding>inflateInternal(inflater, R.layout.item_message_link_order_in, null, false, component);
  }

  public static ItemMessageLinkOrderInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMessageLinkOrderInBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes that layout maps to this
    // binding type.
    return (ItemMessageLinkOrderInBinding)bind(component, view, R.layout.item_message_link_order_in);
  }
}
