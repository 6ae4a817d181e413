/*
 * Exposes the four views of camp_item_image_video_message as public final fields, with static
 * factories that either inflate that layout or bind an existing view tree to it. Every inflate and
 * bind overload ends in a ViewDataBinding call keyed by the same layout id. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which do
 * the work.
 */
package com.bradenex.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.campaign.R;

/**
 * Holds the views of R.layout.camp_item_image_video_message that its callers look up.
 */
public abstract class CampItemImageVideoMessageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivDelete;

  @NonNull
  public final android.widget.ImageView productImage;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.ImageView viewImageVideo;

  /**
   * Stores the views found by CampItemImageVideoMessageBindingImpl. _localFieldCount tells
   * ViewDataBinding how many observable-field listener slots to reserve, and that caller passes 0.
   */
  protected CampItemImageVideoMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivDelete, android.widget.ImageView productImage, android.widget.ProgressBar progressBar, android.widget.ImageView viewImageVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.productImage = productImage;
    this.progressBar = progressBar;
    this.viewImageVideo = viewImageVideo;
  }

  @NonNull
  public static CampItemImageVideoMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the new tree to root, while false uses root
    // only to build layout params and returns the tree detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CampItemImageVideoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CampItemImageVideoMessageBinding>inflateInternal(inflater, R.layout.camp_item_image_video_message, root, attachToRoot, component);
  }

  @NonNull
  public static CampItemImageVideoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CampItemImageVideoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated tree comes back unattached for the
    // caller to place.
    return ViewDataBinding.<CampItemImageVideoMessageBinding>inflateInternal(inflater, R.layout.camp_item_image_video_message, null, false, component);
  }

  public static CampItemImageVideoMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CampItemImageVideoMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of camp_item_image_video_message, because the layout
    // id decides which binding class the lookup builds.
    return (CampItemImageVideoMessageBinding)bind(component, view, R.layout.camp_item_image_video_message);
  }
}
