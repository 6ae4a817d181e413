/*
 * Holds final references to the seven views of item_image_video_livestream_v3 and offers static
 * ways to get an instance, either by inflating the layout or by binding a view that is already
 * inflated. Each overload without a component passes DataBindingUtil's default component to the
 * overload that takes one. Every path ends in ViewDataBinding, which builds the concrete subclass
 * and fills these fields through the protected constructor.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.cardview.widget.CardView;
import com.bradenex.ui.views.GhtkTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

/** The views of layout item_image_video_livestream_v3 (written from the code that uses them). */
public abstract class ItemImageVideoLivestreamV3Binding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ImageView viewImageVideo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout rlCount;

  @NonNull
  public final GhtkTextView tvCount;

  /**
   * Fields are assigned purely by position. productImage, viewImageVideo and ivDelete are all
   * ImageViews, so passing them in another order compiles yet wires the wrong views, and the
   * subclass must keep to this order.
   */
  protected ItemImageVideoLivestreamV3Binding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ImageView productImage, ImageView viewImageVideo, ProgressBar progressBar, ImageView ivDelete, RelativeLayout rlCount, GhtkTextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.productImage = productImage;
    this.viewImageVideo = viewImageVideo;
    this.progressBar = progressBar;
    this.ivDelete = ivDelete;
    this.rlCount = rlCount;
    this.tvCount = tvCount;
  }

  @NonNull
  public static ItemImageVideoLivestreamV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageVideoLivestreamV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ItemImageVideoLivestreamV3Binding>inflateInternal(inflater, R.layout.item_image_video_livestream_v3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageVideoLivestreamV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageVideoLivestreamV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the result comes back standalone.
    return ViewDataBinding.<ItemImageVideoLivestreamV3Binding>inflateInternal(inflater, R.layout.item_image_video_livestream_v3, null, false, component);
  }

  public static ItemImageVideoLivestreamV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageVideoLivestreamV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout, because ViewDataBinding.bind uses the
    // layout id given here to choose which binding to build.
    return (ItemImageVideoLivestreamV3Binding)bind(component, view, R.layout.item_image_video_livestream_v3);
  }
}
