/*
 * Declares the typed view references of the outgoing link-order message row: the same shop card,
 * message text, RecyclerView and included moment-layout binding as the incoming row, without its
 * AvatarView and FullNameView fields. A concrete subclass sets each final field once through the
 * protected constructor. The inflate and bind overloads resolve
 * R.layout.item_message_link_order_out; the non-deprecated ones pass
 * DataBindingUtil.getDefaultComponent() to the Object-component forms.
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
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.GhtkTextViewWrap;
import com.bradenex.ui.views.roundimageview.RoundedImageView;

/**
 * This class holds all Views with IDs that have Binding or Tags.
 */
public abstract class ItemMessageLinkOrderOutBinding extends ViewDataBinding {
  // Views
  @NonNull
  public final GhtkTextView buyTv;

  /**
   * Holds the included layout's binding rather than a View, so its own views are reached through
   * it.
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
  public final GhtkTextView shopTitleTv;

  @NonNull
  public final GhtkTextViewWrap tvMessageItmContent;

  @NonNull
  public final RecyclerView userReadMsgRv;

  /**
   * Unlike the incoming constructor, the view list starts at buyTv, so positional calls from the
   * two subclasses are not interchangeable.
   */
  protected ItemMessageLinkOrderOutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView buyTv, LayoutMomentViewBinding momentView,
      RoundedImageView shopCoverIv, ConstraintLayout shopDesRl, GhtkTextView shopLinkTv,
      GhtkTextView shopTitleTv, GhtkTextViewWrap tvMessageItmContent, RecyclerView userReadMsgRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyTv = buyTv;
    this.momentView = momentView;
    this.shopCoverIv = shopCoverIv;
    this.shopDesRl = shopDesRl;
    this.shopLinkTv = shopLinkTv;
    this.shopTitleTv = shopTitleTv;
    this.tvMessageItmContent = tvMessageItmContent;
    this.userReadMsgRv = userReadMsgRv;
  }

  @NonNull
  public static ItemMessageLinkOrderOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so a DataBindingComponent registered through DataBindingUtil
    // applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMessageLinkOrderOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates under root, attaching only when attachToRoot is true, and returns
    // the typed binding.
    return ViewDataBinding.<ItemMessageLinkOrderOutBinding>inflateInternal(inflater, R.layout.item_message_link_order_out, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageLinkOrderOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMessageLinkOrderOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach; the caller places the returned root itself.
    return ViewDataBinding.<ItemMessageLinkOrderOutBinding>inflateInternal(inflater, R.layout.item_message_link_order_out, null, false, component);
  }

  public static ItemMessageLinkOrderOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMessageLinkOrderOutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout; the cast assumes that layout id yields this
    // binding type.
    return (ItemMessageLinkOrderOutBinding)bind(component, view, R.layout.item_message_link_order_out);
  }
}
