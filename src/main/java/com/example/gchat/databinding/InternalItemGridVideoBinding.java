/*
 * Declares the typed holder for the grid video item layout, which exposes a preview image, a play
 * action container, a duration text and a delete icon. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the internal_item_grid_video layout. The overloads without
 * a component fetch DataBindingUtil.getDefaultComponent() and forward it. The bind pair resolves
 * an already inflated view through the runtime with that layout id and casts the result. The
 * protected constructor is the only place the four fields are set.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.roundimageview.RoundedImageView;

public abstract class InternalItemGridVideoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionPlayCv;

  @NonNull
  public final TextView durationTimeVideo;

  @NonNull
  public final ImageView ivImageDelete;

  @NonNull
  public final RoundedImageView videoPreviewIv;

  /**
   * Only a subclass calls this, passing the views it found; _localFieldCount is forwarded to the
   * base class as given.
   */
  protected InternalItemGridVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionPlayCv, TextView durationTimeVideo, ImageView ivImageDelete,
      RoundedImageView videoPreviewIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionPlayCv = actionPlayCv;
    this.durationTimeVideo = durationTimeVideo;
    this.ivImageDelete = ivImageDelete;
    this.videoPreviewIv = videoPreviewIv;
  }

  @NonNull
  public static InternalItemGridVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.internal_item_grid_video, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static InternalItemGridVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root, so root must not be null in that case.
    return ViewDataBinding.<InternalItemGridVideoBinding>inflateInternal(inflater, R.layout.internal_item_grid_video, root, attachToRoot, component);
  }

  @NonNull
  public static InternalItemGridVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and detached, so the caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.internal_item_grid_video, null, false, component)
   */
  @NonNull
  @Deprecated
  public static InternalItemGridVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attaching off.
    return ViewDataBinding.<InternalItemGridVideoBinding>inflateInternal(inflater, R.layout.internal_item_grid_video, null, false, component);
  }

  public static InternalItemGridVideoBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static InternalItemGridVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime binds the view as this layout, and the returned binding is cast to this abstract
    // type.
    return (InternalItemGridVideoBinding)bind(component, view, R.layout.internal_item_grid_video);
  }
}
