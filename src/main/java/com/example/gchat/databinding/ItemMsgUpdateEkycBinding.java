/*
 * Holds typed references to the views of the item_msg_update_ekyc layout and offers static ways to
 * obtain them, either by inflating the layout or by binding a view that was already inflated.
 * Every inflate and bind overload ends in a ViewDataBinding helper called with the same layout
 * resource, so the concrete instance returned is the one the data binding runtime maps to that
 * layout. The overloads without a component argument pass DataBindingUtil.getDefaultComponent(),
 * so binding adapters installed there as the default apply without the caller naming them. Fields
 * are final and assigned once, in the constructor, in the order of its parameters.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

/**
 * Abstract, so callers never construct it directly; a factory below returns the concrete subclass
 * chosen for the layout, and views are then read through the public final fields.
 */
public abstract class ItemMsgUpdateEkycBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMessageSelection;

  @NonNull
  public final AvatarView ivMsgUpdateEkycItmAvatar;

  @NonNull
  public final ConstraintLayout llMessageBodyItm;

  @NonNull
  public final RecyclerView rcMsgUpdateEkycItmSeen;

  @NonNull
  public final GhtkTextView tvMsgUpdateEkycItm;

  @NonNull
  public final GhtkTextViewWrap tvMsgUpdateEkycItmContent;

  @NonNull
  public final GhtkTextView tvMsgUpdateEkycItmRemove;

  @NonNull
  public final FullNameView tvMsgUpdateEkycItmUserName;

  @NonNull
  public final View vMsgUpdateEkycItmMargin;

  /**
   * A nested binding for an included layout rather than a plain View, so the child views of the
   * time layout are reached through this object.
   */
  @NonNull
  public final LayoutMessageTimeV2Binding vsMessageTime;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the view arguments
   * are stored as given, without checks.
   */
  protected ItemMsgUpdateEkycBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMessageSelection, AvatarView ivMsgUpdateEkycItmAvatar,
      ConstraintLayout llMessageBodyItm, RecyclerView rcMsgUpdateEkycItmSeen,
      GhtkTextView tvMsgUpdateEkycItm, GhtkTextViewWrap tvMsgUpdateEkycItmContent,
      GhtkTextView tvMsgUpdateEkycItmRemove, FullNameView tvMsgUpdateEkycItmUserName,
      View vMsgUpdateEkycItmMargin, LayoutMessageTimeV2Binding vsMessageTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMessageSelection = ivMessageSelection;
    this.ivMsgUpdateEkycItmAvatar = ivMsgUpdateEkycItmAvatar;
    this.llMessageBodyItm = llMessageBodyItm;
    this.rcMsgUpdateEkycItmSeen = rcMsgUpdateEkycItmSeen;
    this.tvMsgUpdateEkycItm = tvMsgUpdateEkycItm;
    this.tvMsgUpdateEkycItmContent = tvMsgUpdateEkycItmContent;
    this.tvMsgUpdateEkycItmRemove = tvMsgUpdateEkycItmRemove;
    this.tvMsgUpdateEkycItmUserName = tvMsgUpdateEkycItmUserName;
    this.vMsgUpdateEkycItmMargin = vMsgUpdateEkycItmMargin;
    this.vsMessageTime = vsMessageTime;
  }

  @NonNull
  public static ItemMsgUpdateEkycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through to the layout inflater, which attaches the new view only when
    // root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static ItemMsgUpdateEkycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMsgUpdateEkycBinding>inflateInternal(inflater, R.layout.item_msg_update_ekyc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMsgUpdateEkycBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static ItemMsgUpdateEkycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMsgUpdateEkycBinding>inflateInternal(inflater, R.layout.item_msg_update_ekyc, null, false, component);
  }

  /**
   * The view must have been inflated from item_msg_update_ekyc, because the overload below casts
   * the looked-up binding to this type.
   */
  public static ItemMsgUpdateEkycBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  public static ItemMsgUpdateEkycBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding for the given layout id; the cast assumes that id maps to
    // this class.
    return (ItemMsgUpdateEkycBinding)bind(component, view, R.layout.item_msg_update_ekyc);
  }
}
