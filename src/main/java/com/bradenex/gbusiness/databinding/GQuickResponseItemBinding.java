/*
 * Holds typed references to the views of the g_quick_response_item layout and builds instances by
 * inflating that layout or by wrapping an existing view. Both paths go through ViewDataBinding,
 * which returns the subclass registered for the layout id. The public overloads without a
 * component add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. The view
 * fields are final and set only through the protected constructor, whose parameter order the
 * subclass must match argument by argument.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class GQuickResponseItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgReply;

  @NonNull
  public final LinearLayout linearTag;

  @NonNull
  public final GhtkTextView messageTv;

  @NonNull
  public final CardView rlImgReply;

  @NonNull
  public final GhtkTextView tvTag;

  @NonNull
  public final GhtkTextView txtCountImgReply;

  @NonNull
  public final View viewBlackParent;

  /**
   * Stores views by position. Swapping two parameters of the same type, such as divider and
   * viewBlackParent or any two of the image views, would swap the fields with no compile error.
   */
  protected GQuickResponseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView iconIv, ImageView imgEdit, ImageView imgReply,
      LinearLayout linearTag, GhtkTextView messageTv, CardView rlImgReply, GhtkTextView tvTag,
      GhtkTextView txtCountImgReply, View viewBlackParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.iconIv = iconIv;
    this.imgEdit = imgEdit;
    this.imgReply = imgReply;
    this.linearTag = linearTag;
    this.messageTv = messageTv;
    this.rlImgReply = rlImgReply;
    this.tvTag = tvTag;
    this.txtCountImgReply = txtCountImgReply;
    this.viewBlackParent = viewBlackParent;
  }

  /**
   * Uses the default component. With attachToRoot true the view is added to root; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static GQuickResponseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GQuickResponseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GQuickResponseItemBinding>inflateInternal(inflater, R.layout.g_quick_response_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static GQuickResponseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GQuickResponseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GQuickResponseItemBinding>inflateInternal(inflater, R.layout.g_quick_response_item, null, false, component);
  }

  /**
   * Wraps a view inflated from g_quick_response_item; the library's result is cast to this type.
   */
  public static GQuickResponseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GQuickResponseItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GQuickResponseItemBinding)bind(component, view, R.layout.g_quick_response_item);
  }
}
