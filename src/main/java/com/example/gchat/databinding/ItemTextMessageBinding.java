/*
 * Declares @NonNull typed fields for the views of the item_text_message layout, including three
 * nested bindings for included layouts, on top of the data-binding base class. Static inflate and
 * bind methods are the entry points. The non-deprecated overloads add DataBindingUtil's default
 * component and forward to deprecated ones, which pass the fixed layout id to the library. The
 * class is abstract with a protected constructor, so the object returned is a subclass that
 * supplies every view.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.bradenex.ui.views.ScrollingPagerIndicator;

public abstract class ItemTextMessageBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only base View methods are reachable without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ScrollingPagerIndicator indicatorPreviewOrder;

  @NonNull
  public final AvatarView ivMessageItmAvatar;

  @NonNull
  public final ImageView ivMessageItmBookmark;

  @NonNull
  public final ImageView ivMessageItmEdit;

  @NonNull
  public final ImageView ivMessageSelection;

  @NonNull
  public final ConstraintLayout llMessageBodyItm;

  @NonNull
  public final LinearLayout llMsgPreviewOrder;

  /**
   * This field and the next two share the RecyclerView type, so mixing them up still compiles.
   * Nothing here gives any of them an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rcMessageItmReaction;

  @NonNull
  public final RecyclerView rcMessageItmSeen;

  @NonNull
  public final RecyclerView rcMsgPreviewOrder;

  @NonNull
  public final ImageView rightArrowIv;

  @NonNull
  public final GhtkTextViewWrap tvMessageItmContent;

  @NonNull
  public final GhtkTextView tvMessageItmRemove;

  @NonNull
  public final FullNameView tvMessageItmUserName;

  @NonNull
  public final GhtkTextView tvTextMessageCreateOrder;

  @NonNull
  public final GhtkTextView tvTextMessageItmLoaLoa;

  @NonNull
  public final View vMessageItmQuoteLine;

  @NonNull
  public final View vMsgItmMargin;

  /**
   * Holds a binding object, not a view: its own getRoot and fields reach the included layout's
   * views.
   */
  @NonNull
  public final LayoutPreviewLinkV2Binding vsMessageItmPreviewLink;

  @NonNull
  public final ItemMessageQuoteBinding vsMessageItmQuote;

  @NonNull
  public final LayoutMessageTimeV2Binding vsMessageTime;

  /**
   * Views arrive positionally in alphabetical field order. Several share a type (four ImageViews,
   * three RecyclerViews, three plain Views, three GhtkTextViews), so a subclass passing them out
   * of order still compiles but wires the wrong view into a field.
   */
  protected ItemTextMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ScrollingPagerIndicator indicatorPreviewOrder, AvatarView ivMessageItmAvatar,
      ImageView ivMessageItmBookmark, ImageView ivMessageItmEdit, ImageView ivMessageSelection,
      ConstraintLayout llMessageBodyItm, LinearLayout llMsgPreviewOrder,
      RecyclerView rcMessageItmReaction, RecyclerView rcMessageItmSeen,
      RecyclerView rcMsgPreviewOrder, ImageView rightArrowIv, GhtkTextViewWrap tvMessageItmContent,
      GhtkTextView tvMessageItmRemove, FullNameView tvMessageItmUserName,
      GhtkTextView tvTextMessageCreateOrder, GhtkTextView tvTextMessageItmLoaLoa,
      View vMessageItmQuoteLine, View vMsgItmMargin,
      LayoutPreviewLinkV2Binding vsMessageItmPreviewLink,
      ItemMessageQuoteBinding vsMessageItmQuote, LayoutMessageTimeV2Binding vsMessageTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.indicatorPreviewOrder = indicatorPreviewOrder;
    this.ivMessageItmAvatar = ivMessageItmAvatar;
    this.ivMessageItmBookmark = ivMessageItmBookmark;
    this.ivMessageItmEdit = ivMessageItmEdit;
    this.ivMessageSelection = ivMessageSelection;
    this.llMessageBodyItm = llMessageBodyItm;
    this.llMsgPreviewOrder = llMsgPreviewOrder;
    this.rcMessageItmReaction = rcMessageItmReaction;
    this.rcMessageItmSeen = rcMessageItmSeen;
    this.rcMsgPreviewOrder = rcMsgPreviewOrder;
    this.rightArrowIv = rightArrowIv;
    this.tvMessageItmContent = tvMessageItmContent;
    this.tvMessageItmRemove = tvMessageItmRemove;
    this.tvMessageItmUserName = tvMessageItmUserName;
    this.tvTextMessageCreateOrder = tvTextMessageCreateOrder;
    this.tvTextMessageItmLoaLoa = tvTextMessageItmLoaLoa;
    this.vMessageItmQuoteLine = vMessageItmQuoteLine;
    this.vMsgItmMargin = vMsgItmMargin;
    this.vsMessageItmPreviewLink = vsMessageItmPreviewLink;
    this.vsMessageItmQuote = vsMessageItmQuote;
    this.vsMessageTime = vsMessageTime;
  }

  @NonNull
  public static ItemTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and builds the binding. When attachToRoot is true
    // the row is added to root; otherwise root only supplies layout params.
    return ViewDataBinding.<ItemTextMessageBinding>inflateInternal(inflater, R.layout.item_text_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false attach gives a detached tree with no layout params from a parent,
    // matching inflate(inflater, null, false).
    return ViewDataBinding.<ItemTextMessageBinding>inflateInternal(inflater, R.layout.item_text_message, null, false, component);
  }

  public static ItemTextMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against this layout id; the cast assumes the view came from
    // item_text_message.
    return (ItemTextMessageBinding)bind(component, view, R.layout.item_text_message);
  }
}
