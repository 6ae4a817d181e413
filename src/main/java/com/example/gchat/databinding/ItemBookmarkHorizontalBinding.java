/*
 * Exposes seven views of the item_bookmark_horizontal layout as final fields and creates the
 * binding by inflating that layout or wrapping an existing view; besides the container, image and
 * error icon these are a spannable text content view, a file-name text, a number text and a
 * video-duration text. Overloads without a component use DataBindingUtil's default component and
 * delegate to deprecated overloads that pass R.layout.item_bookmark_horizontal to ViewDataBinding.
 * The returned concrete subclass supplies the views through the protected constructor.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.GhtkTextViewWrapWithSpannable;

public abstract class ItemBookmarkHorizontalBinding extends ViewDataBinding {
  /**
   * Taken from slot 0, the root, by the concrete subclass, and holds the other six views.
   */
  @NonNull
  public final RelativeLayout flBookmarkHorizontalContainer;

  /**
   * A GhtkTextViewWrapWithSpannable, so it carries text even though its prefix differs from the
   * other text fields.
   */
  @NonNull
  public final GhtkTextViewWrapWithSpannable icBookmarkHorizontalTextContent;

  @NonNull
  public final SimpleDraweeView ivBookmarkHorizontal;

  @NonNull
  public final ImageView ivBookmarkHorizontalError;

  /**
   * A plain GhtkTextView here, unlike the document layouts, where the file-name view is the
   * spannable variant; code shared between layouts cannot assume the same type.
   */
  @NonNull
  public final GhtkTextView ivBookmarkHorizontalFileName;

  @NonNull
  public final GhtkTextView tvBookmarkHorizontalNumber;

  @NonNull
  public final GhtkTextView tvBookmarkHorizontalVideoDuration;

  /**
   * Arguments run container, text content, image, error icon, file name, number, duration; the
   * subclass's table numbers them in another order, so the subclass reorders the slots to match
   * this list.
   */
  protected ItemBookmarkHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout flBookmarkHorizontalContainer,
      GhtkTextViewWrapWithSpannable icBookmarkHorizontalTextContent,
      SimpleDraweeView ivBookmarkHorizontal, ImageView ivBookmarkHorizontalError,
      GhtkTextView ivBookmarkHorizontalFileName, GhtkTextView tvBookmarkHorizontalNumber,
      GhtkTextView tvBookmarkHorizontalVideoDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBookmarkHorizontalContainer = flBookmarkHorizontalContainer;
    this.icBookmarkHorizontalTextContent = icBookmarkHorizontalTextContent;
    this.ivBookmarkHorizontal = ivBookmarkHorizontal;
    this.ivBookmarkHorizontalError = ivBookmarkHorizontalError;
    this.ivBookmarkHorizontalFileName = ivBookmarkHorizontalFileName;
    this.tvBookmarkHorizontalNumber = tvBookmarkHorizontalNumber;
    this.tvBookmarkHorizontalVideoDuration = tvBookmarkHorizontalVideoDuration;
  }

  @NonNull
  public static ItemBookmarkHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and calls the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBookmarkHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater, true attaches the result to root and false uses root only to
    // create layout parameters.
    return ViewDataBinding.<ItemBookmarkHorizontalBinding>inflateInternal(inflater, R.layout.item_bookmark_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookmarkHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Equals the two-argument overload with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBookmarkHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the root view gets no parent-based layout
    // parameters.
    return ViewDataBinding.<ItemBookmarkHorizontalBinding>inflateInternal(inflater, R.layout.item_bookmark_horizontal, null, false, component);
  }

  public static ItemBookmarkHorizontalBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemBookmarkHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding chooses the binding class from the layout id, and the cast expects it to
    // extend this one.
    return (ItemBookmarkHorizontalBinding)bind(component, view, R.layout.item_bookmark_horizontal);
  }
}
