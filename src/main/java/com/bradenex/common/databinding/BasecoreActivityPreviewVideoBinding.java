/*
 * Data-binding base for the video preview layout. It exposes the player surface, the back,
 * download, mute and play images, a progress bar, a seek bar and a time label as typed fields.
 * Every static inflate and bind overload without a component falls back to the default binding
 * component and ends in ViewDataBinding, which builds the implementation generated for
 * basecore_activity_preview_video. Callers get instances only through these factories; the
 * protected constructor is for that implementation.
 */
package com.bradenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.video.GPlayVideoTextureView;

public abstract class BasecoreActivityPreviewVideoBinding extends ViewDataBinding {
  @NonNull
  public final GPlayVideoTextureView gpvvPreviewVideo;

  @NonNull
  public final ImageView ivPreviewVideoBack;

  @NonNull
  public final ImageView ivPreviewVideoDownload;

  @NonNull
  public final ImageView ivPreviewVideoMute;

  @NonNull
  public final ImageView ivPreviewVideoPlay;

  @NonNull
  public final ProgressBar pbPreviewVideoProgress;

  @NonNull
  public final AppCompatSeekBar sbPReviewVideoTime;

  @NonNull
  public final GhtkTextView tvPreviewVideoTime;

  /**
   * Receives views the subclass has already looked up; _localFieldCount tells ViewDataBinding how
   * many observable fields it must track.
   */
  protected BasecoreActivityPreviewVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GPlayVideoTextureView gpvvPreviewVideo, ImageView ivPreviewVideoBack,
      ImageView ivPreviewVideoDownload, ImageView ivPreviewVideoMute, ImageView ivPreviewVideoPlay,
      ProgressBar pbPreviewVideoProgress, AppCompatSeekBar sbPReviewVideoTime,
      GhtkTextView tvPreviewVideoTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gpvvPreviewVideo = gpvvPreviewVideo;
    this.ivPreviewVideoBack = ivPreviewVideoBack;
    this.ivPreviewVideoDownload = ivPreviewVideoDownload;
    this.ivPreviewVideoMute = ivPreviewVideoMute;
    this.ivPreviewVideoPlay = ivPreviewVideoPlay;
    this.pbPreviewVideoProgress = pbPreviewVideoProgress;
    this.sbPReviewVideoTime = sbPReviewVideoTime;
    this.tvPreviewVideoTime = tvPreviewVideoTime;
  }

  @NonNull
  public static BasecoreActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasecoreActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attach, matching the one-argument overload.
    return ViewDataBinding.<BasecoreActivityPreviewVideoBinding>inflateInternal(inflater, R.layout.basecore_activity_preview_video, null, false, component);
  }

  @NonNull
  public static BasecoreActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasecoreActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasecoreActivityPreviewVideoBinding>inflateInternal(inflater, R.layout.basecore_activity_preview_video, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view; passing the layout id lets ViewDataBinding match the view to
   * this layout.
   */
  public static BasecoreActivityPreviewVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasecoreActivityPreviewVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id selects this binding's generated implementation.
    return (BasecoreActivityPreviewVideoBinding)bind(component, view, R.layout.basecore_activity_preview_video);
  }
}
