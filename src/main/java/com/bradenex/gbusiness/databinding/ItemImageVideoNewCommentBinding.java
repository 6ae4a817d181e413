/*
 * Holds final references to the six views of item_image_video_new_comment. The inflate overloads
 * without a component forward with DataBindingUtil's default component, and the bind pair does the
 * same for a view that is already inflated. ViewDataBinding creates the concrete binding and fills
 * these fields through the protected constructor.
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

/** The views of layout item_image_video_new_comment (written from the code that uses them). */
public abstract class ItemImageVideoNewCommentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ImageView viewImageVideo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlCount;

  @NonNull
  public final GhtkTextView tvCount;

  /**
   * Views are matched to fields by position only. productImage and viewImageVideo are both
   * ImageViews, so swapping them compiles but mixes the two up.
   */
  protected ItemImageVideoNewCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ImageView productImage, ImageView viewImageVideo, ProgressBar progressBar, RelativeLayout rlCount, GhtkTextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.productImage = productImage;
    this.viewImageVideo = viewImageVideo;
    this.progressBar = progressBar;
    this.rlCount = rlCount;
    this.tvCount = tvCount;
  }

  @NonNull
  public static ItemImageVideoNewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageVideoNewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the new view to root. False leaves it detached and uses root only
    // for layout params.
    return ViewDataBinding.<ItemImageVideoNewCommentBinding>inflateInternal(inflater, R.layout.item_image_video_new_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageVideoNewCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageVideoNewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImageVideoNewCommentBinding>inflateInternal(inflater, R.layout.item_image_video_new_comment, null, false, component);
  }

  public static ItemImageVideoNewCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageVideoNewCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (ItemImageVideoNewCommentBinding)bind(component, view, R.layout.item_image_video_new_comment);
  }
}
