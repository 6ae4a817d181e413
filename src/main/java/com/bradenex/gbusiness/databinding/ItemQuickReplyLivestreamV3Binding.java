/*
 * Holds typed references to the twelve views of the item_quick_reply_livestream_v3 layout: images,
 * a progress bar, a RecyclerView, two RelativeLayout containers, a GHTKPopup and two text views.
 * The static inflate and bind overloads all delegate to ViewDataBinding, which creates the
 * concrete subclass and fills these fields. Callers get an instance only through those methods,
 * and every field keeps its view for the binding's lifetime.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.custompopup.GHTKPopup;

public abstract class ItemQuickReplyLivestreamV3Binding extends ViewDataBinding {

  @NonNull
  public final ImageView icFilter;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rcvImage;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RelativeLayout rlFilterLoading;

  @NonNull
  public final GHTKPopup spnPortTrait;

  @NonNull
  public final GhtkTextView tvQuickReply;

  @NonNull
  public final GhtkTextView tvSendQuickReply;

  @NonNull
  public final View viewAuthor;

  /**
   * Protected so that only the subclass calls it, passing the views in this parameter order. A
   * swapped pair of same-typed arguments, such as the three ImageViews, would still compile but
   * put each view in the wrong field.
   */
  protected ItemQuickReplyLivestreamV3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icFilter, ImageView imgSelected, ImageView imgType,
      LinearLayout llFilter, ProgressBar pbLoading, RecyclerView rcvImage, RelativeLayout rlFilter,
      RelativeLayout rlFilterLoading, GHTKPopup spnPortTrait, GhtkTextView tvQuickReply,
      GhtkTextView tvSendQuickReply, View viewAuthor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icFilter = icFilter;
    this.imgSelected = imgSelected;
    this.imgType = imgType;
    this.llFilter = llFilter;
    this.pbLoading = pbLoading;
    this.rcvImage = rcvImage;
    this.rlFilter = rlFilter;
    this.rlFilterLoading = rlFilterLoading;
    this.spnPortTrait = spnPortTrait;
    this.tvQuickReply = tvQuickReply;
    this.tvSendQuickReply = tvSendQuickReply;
    this.viewAuthor = viewAuthor;
  }

  /**
   * When attachToRoot is false, root only lends layout parameters; when it is true, the inflated
   * view also becomes root's child. Fills in the default component and forwards.
   */
  @NonNull
  public static ItemQuickReplyLivestreamV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuickReplyLivestreamV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_quick_reply_livestream_v3 with the given component, which may be null, and
    // returns the binding created for it.
    return ViewDataBinding.<ItemQuickReplyLivestreamV3Binding>inflateInternal(inflater, R.layout.item_quick_reply_livestream_v3, root, attachToRoot, component);
  }

  /**
   * Uses the default component and, through the next overload, no parent, so the result is
   * detached.
   */
  @NonNull
  public static ItemQuickReplyLivestreamV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuickReplyLivestreamV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no layout parameters are taken from a container; the caller
    // must add the root view itself.
    return ViewDataBinding.<ItemQuickReplyLivestreamV3Binding>inflateInternal(inflater, R.layout.item_quick_reply_livestream_v3, null, false, component);
  }

  /**
   * Expects the root view of an inflated item_quick_reply_livestream_v3 layout, and passes the
   * default component.
   */
  public static ItemQuickReplyLivestreamV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuickReplyLivestreamV3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // bind is given the layout id so it builds the binding that matches that layout, and the
    // result is cast to this abstract type.
    return (ItemQuickReplyLivestreamV3Binding)bind(component, view, R.layout.item_quick_reply_livestream_v3);
  }
}
