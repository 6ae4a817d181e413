/*
 * Declares the typed handle for the item_comment_print_v3 layout: three public view fields set
 * once in the constructor, plus static inflate and bind entry points. Each overload either fills
 * in DataBindingUtil's default component or passes the caller's component straight on, and every
 * path names the same layout id, so ViewDataBinding returns the binding built for that layout.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemCommentPrintV3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final LinearLayout liComment;

  @NonNull
  public final GhtkTextView tvText;

  /**
   * Only a subclass calls this; it must pass the views in parameter order, since each field is
   * stored exactly as given.
   */
  protected ItemCommentPrintV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCheck, LinearLayout liComment, GhtkTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.liComment = liComment;
    this.tvText = tvText;
  }

  @NonNull
  public static ItemCommentPrintV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentPrintV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; the result is typed as this
    // binding.
    return ViewDataBinding.<ItemCommentPrintV3Binding>inflateInternal(inflater, R.layout.item_comment_print_v3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentPrintV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentPrintV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root comes back detached.
    return ViewDataBinding.<ItemCommentPrintV3Binding>inflateInternal(inflater, R.layout.item_comment_print_v3, null, false, component);
  }

  /**
   * The view must be the root of item_comment_print_v3; the layout id tells ViewDataBinding which
   * binding to build.
   */
  public static ItemCommentPrintV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentPrintV3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommentPrintV3Binding)bind(component, view, R.layout.item_comment_print_v3);
  }
}
