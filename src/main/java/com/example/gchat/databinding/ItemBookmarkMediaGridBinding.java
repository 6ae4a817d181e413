/*
 * Exposes the container, image, error icon, number text and video-duration text of the
 * item_bookmark_media_grid layout as final fields, and builds the binding by inflating the layout
 * or wrapping an existing view. Overloads with no component argument pass DataBindingUtil's
 * default component to deprecated overloads, which give R.layout.item_bookmark_media_grid to
 * ViewDataBinding. The concrete subclass it returns fills the fields through the protected
 * constructor; unlike the document layouts, this one binds no file-name view.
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

public abstract class ItemBookmarkMediaGridBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout flBookmarkMediaGridContainer;

  @NonNull
  public final SimpleDraweeView ivBookmarkMediaGrid;

  @NonNull
  public final ImageView ivBookmarkMediaGridError;

  /**
   * A GhtkTextView, as is the duration field below, so both take plain text.
   */
  @NonNull
  public final GhtkTextView tvBookmarkMediaGridNumber;

  @NonNull
  public final GhtkTextView tvBookmarkMediaGridVideoDuration;

  /**
   * Views arrive as container, image, error icon, number, duration; a concrete subclass has to
   * cast its slots and pass them in exactly this order.
   */
  protected ItemBookmarkMediaGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout flBookmarkMediaGridContainer,
      SimpleDraweeView ivBookmarkMediaGrid, ImageView ivBookmarkMediaGridError,
      GhtkTextView tvBookmarkMediaGridNumber, GhtkTextView tvBookmarkMediaGridVideoDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBookmarkMediaGridContainer = flBookmarkMediaGridContainer;
    this.ivBookmarkMediaGrid = ivBookmarkMediaGrid;
    this.ivBookmarkMediaGridError = ivBookmarkMediaGridError;
    this.tvBookmarkMediaGridNumber = tvBookmarkMediaGridNumber;
    this.tvBookmarkMediaGridVideoDuration = tvBookmarkMediaGridVideoDuration;
  }

  @NonNull
  public static ItemBookmarkMediaGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBookmarkMediaGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false only uses root to work out its layout
    // parameters.
    return ViewDataBinding.<ItemBookmarkMediaGridBinding>inflateInternal(inflater, R.layout.item_bookmark_media_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookmarkMediaGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Same result as the two-argument overload with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBookmarkMediaGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the root is left without parent-derived
    // layout parameters.
    return ViewDataBinding.<ItemBookmarkMediaGridBinding>inflateInternal(inflater, R.layout.item_bookmark_media_grid, null, false, component);
  }

  public static ItemBookmarkMediaGridBinding bind(@NonNull View view) {
    // Wraps a view inflated without this class, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemBookmarkMediaGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class ViewDataBinding builds, and the cast relies on
    // that class extending this one.
    return (ItemBookmarkMediaGridBinding)bind(component, view, R.layout.item_bookmark_media_grid);
  }
}
