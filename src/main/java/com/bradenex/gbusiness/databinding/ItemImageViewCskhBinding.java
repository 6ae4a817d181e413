/*
 * Holds final references to the five views of item_image_view_cskh, and inflates or binds that
 * layout through static helpers. Overloads without a component forward with DataBindingUtil's
 * default component. ViewDataBinding then builds the concrete binding, which fills these fields
 * through the protected constructor.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.bradenex.ui.views.GhtkTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

/** The views of layout item_image_view_cskh (written from the code that uses them). */
public abstract class ItemImageViewCskhBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final ImageView viewImageVideo;

  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final GhtkTextView tvCount;

  @NonNull
  public final ImageView actionDeleteIv;

  /**
   * Order matters here. imageIv, viewImageVideo and actionDeleteIv are all ImageViews, so passing
   * them out of order compiles but binds the wrong views.
   */
  protected ItemImageViewCskhBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageIv, ImageView viewImageVideo, RelativeLayout rlBackground, GhtkTextView tvCount, ImageView actionDeleteIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIv = imageIv;
    this.viewImageVideo = viewImageVideo;
    this.rlBackground = rlBackground;
    this.tvCount = tvCount;
    this.actionDeleteIv = actionDeleteIv;
  }

  @NonNull
  public static ItemImageViewCskhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageViewCskhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the view to root. False uses root only for layout params.
    return ViewDataBinding.<ItemImageViewCskhBinding>inflateInternal(inflater, R.layout.item_image_view_cskh, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageViewCskhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageViewCskhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment return a detached view.
    return ViewDataBinding.<ItemImageViewCskhBinding>inflateInternal(inflater, R.layout.item_image_view_cskh, null, false, component);
  }

  public static ItemImageViewCskhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageViewCskhBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (ItemImageViewCskhBinding)bind(component, view, R.layout.item_image_view_cskh);
  }
}
