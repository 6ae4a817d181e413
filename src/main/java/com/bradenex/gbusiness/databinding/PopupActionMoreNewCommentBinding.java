/*
 * Declares typed fields for the popup_action_more_new_comment layout, which holds two groups of
 * action rows and the text labels of four of them, for use with the data-binding library. The
 * inflate and bind overloads without a component delegate to deprecated overloads with
 * DataBindingUtil.getDefaultComponent(). Those overloads call ViewDataBinding.inflateInternal or
 * bind with this layout's resource id. The library creates the concrete subclass, which fills
 * every field from its view map in its constructor.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class PopupActionMoreNewCommentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnCancel;

  @NonNull
  public final LinearLayout llActionOrder;

  @NonNull
  public final LinearLayout llActionPost;

  /**
   * This is the root container; the implementation fills it from slot 0 of the view map rather
   * than from a child id.
   */
  @NonNull
  public final LinearLayout popupChatDetails;

  @NonNull
  public final LinearLayout reAddAddress;

  @NonNull
  public final LinearLayout reCopy;

  @NonNull
  public final LinearLayout reDelete;

  @NonNull
  public final LinearLayout reEdit;

  @NonNull
  public final LinearLayout reHide;

  @NonNull
  public final LinearLayout reLike;

  @NonNull
  public final LinearLayout reMoveToPost;

  @NonNull
  public final LinearLayout rePrint;

  @NonNull
  public final GhtkTextView tvDelete;

  @NonNull
  public final GhtkTextView tvEdit;

  @NonNull
  public final GhtkTextView tvHide;

  @NonNull
  public final GhtkTextView tvLike;

  /**
   * Parameters are ordered by field name, and the subclass must pass views in exactly this order.
   * Two LinearLayout arguments swapped would still compile but point fields at the wrong rows.
   */
  protected PopupActionMoreNewCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnCancel, LinearLayout llActionOrder,
      LinearLayout llActionPost, LinearLayout popupChatDetails, LinearLayout reAddAddress,
      LinearLayout reCopy, LinearLayout reDelete, LinearLayout reEdit, LinearLayout reHide,
      LinearLayout reLike, LinearLayout reMoveToPost, LinearLayout rePrint, GhtkTextView tvDelete,
      GhtkTextView tvEdit, GhtkTextView tvHide, GhtkTextView tvLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.llActionOrder = llActionOrder;
    this.llActionPost = llActionPost;
    this.popupChatDetails = popupChatDetails;
    this.reAddAddress = reAddAddress;
    this.reCopy = reCopy;
    this.reDelete = reDelete;
    this.reEdit = reEdit;
    this.reHide = reHide;
    this.reLike = reLike;
    this.reMoveToPost = reMoveToPost;
    this.rePrint = rePrint;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvHide = tvHide;
    this.tvLike = tvLike;
  }

  @NonNull
  public static PopupActionMoreNewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result is the same as calling the deprecated overload
    // with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupActionMoreNewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by resource id and returns the binding the library creates for this
    // layout.
    return ViewDataBinding.<PopupActionMoreNewCommentBinding>inflateInternal(inflater, R.layout.popup_action_more_new_comment, root, attachToRoot, component);
  }

  @NonNull
  public static PopupActionMoreNewCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupActionMoreNewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root keeps no container layout params.
    return ViewDataBinding.<PopupActionMoreNewCommentBinding>inflateInternal(inflater, R.layout.popup_action_more_new_comment, null, false, component);
  }

  @NonNull
  public static PopupActionMoreNewCommentBinding bind(@NonNull View view) {
    // Binding an existing view also goes through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupActionMoreNewCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from popup_action_more_new_comment.
    return (PopupActionMoreNewCommentBinding)bind(component, view, R.layout.popup_action_more_new_comment);
  }
}
