/*
 * Gives typed access to the five views of layout ghtk_quote_comment, an image view and four text
 * views. Each field is final and set once by the constructor, which the concrete subclass calls
 * with views cast from its slot array. The inflate and bind overloads without a component pass
 * DataBindingUtil's default. They delegate to the deprecated ones, which call into ViewDataBinding
 * with this layout's ID.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import com.bradenex.ui.views.GhtkTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

/** The views of layout ghtk_quote_comment (written from the code that uses them). */
public abstract class GhtkQuoteCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPost;

  @NonNull
  public final GhtkTextView tvPostTitle;

  @NonNull
  public final GhtkTextView tvComment;

  @NonNull
  public final GhtkTextView tvDateTime;

  @NonNull
  public final GhtkTextView tvCountImage;

  /**
   * Parameter order is positional; the subclass passes slots 1 to 5 in this order, so reordering
   * here shifts every view into the wrong field.
   */
  protected GhtkQuoteCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPost, GhtkTextView tvPostTitle, GhtkTextView tvComment, GhtkTextView tvDateTime, GhtkTextView tvCountImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPost = ivPost;
    this.tvPostTitle = tvPostTitle;
    this.tvComment = tvComment;
    this.tvDateTime = tvDateTime;
    this.tvCountImage = tvCountImage;
  }

  @NonNull
  public static GhtkQuoteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GhtkQuoteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the returned binding's root is already inside root.
    return ViewDataBinding.<GhtkQuoteCommentBinding>inflateInternal(inflater, R.layout.ghtk_quote_comment, root, attachToRoot, component);
  }

  @NonNull
  public static GhtkQuoteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GhtkQuoteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GhtkQuoteCommentBinding>inflateInternal(inflater, R.layout.ghtk_quote_comment, null, false, component);
  }

  public static GhtkQuoteCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GhtkQuoteCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root inflated from ghtk_quote_comment.
    return (GhtkQuoteCommentBinding)bind(component, view, R.layout.ghtk_quote_comment);
  }
}
