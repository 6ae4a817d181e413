/*
 * Abstract data binding for the horizontal bookmark media item, holding final references to its
 * container, rounded image, error icon and two text views. Callers get one through the inflate or
 * bind factories. The overloads without a component fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads, which pass R.layout.item_bookmark_media_horizontal to
 * ViewDataBinding. A concrete subclass supplies the views to the constructor, so the fields cannot
 * change afterwards.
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
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.roundimageview.RoundedImageView;

public abstract class ItemBookmarkMediaHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout flBookmarkMediaHorizontalContainer;

  @NonNull
  public final RoundedImageView ivBookmarkMediaHorizontal;

  @NonNull
  public final ImageView ivBookmarkMediaHorizontalError;

  @NonNull
  public final GhtkTextView tvBookmarkMediaHorizontalNumber;

  @NonNull
  public final GhtkTextView tvBookmarkMediaHorizontalVideoDuration;

  /**
   * _localFieldCount is how many observable fields the subclass tracks;
   * ItemBookmarkMediaHorizontalBindingImpl passes 0.
   */
  protected ItemBookmarkMediaHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout flBookmarkMediaHorizontalContainer,
      RoundedImageView ivBookmarkMediaHorizontal, ImageView ivBookmarkMediaHorizontalError,
      GhtkTextView tvBookmarkMediaHorizontalNumber,
      GhtkTextView tvBookmarkMediaHorizontalVideoDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBookmarkMediaHorizontalContainer = flBookmarkMediaHorizontalContainer;
    this.ivBookmarkMediaHorizontal = ivBookmarkMediaHorizontal;
    this.ivBookmarkMediaHorizontalError = ivBookmarkMediaHorizontalError;
    this.tvBookmarkMediaHorizontalNumber = tvBookmarkMediaHorizontalNumber;
    this.tvBookmarkMediaHorizontalVideoDuration = tvBookmarkMediaHorizontalVideoDuration;
  }

  @NonNull
  public static ItemBookmarkMediaHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookmarkMediaHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBookmarkMediaHorizontalBinding>inflateInternal(inflater, R.layout.item_bookmark_media_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookmarkMediaHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookmarkMediaHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root is detached and gets no layout
    // parameters from a container.
    return ViewDataBinding.<ItemBookmarkMediaHorizontalBinding>inflateInternal(inflater, R.layout.item_bookmark_media_horizontal, null, false, component);
  }

  public static ItemBookmarkMediaHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookmarkMediaHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's root comes from item_bookmark_media_horizontal, since the
    // binding is looked up by that layout id.
    return (ItemBookmarkMediaHorizontalBinding)bind(component, view, R.layout.item_bookmark_media_horizontal);
  }
}
