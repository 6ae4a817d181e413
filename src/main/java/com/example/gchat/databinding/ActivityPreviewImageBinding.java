/*
 * Exposes the eleven views of activity_preview_image as typed final fields and holds the
 * PreviewImageVM variable of the layout. The concrete subclass finds the views, stores the view
 * model and schedules rebinds through setViewModel, while this class reads it back through
 * getViewModel. Static inflate and bind factories create the binding; the plain overloads pass
 * DataBindingUtil's default component to the deprecated ones, which name the layout.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

/**
 * Typed handle on the views of activity_preview_image, with the bindable variables viewModel.
 */
public abstract class ActivityPreviewImageBinding extends ViewDataBinding {
  /**
   * Filled from slot 1, the view with id const_toolbar; like every view field here, it is non-null
   * and fixed once the binding is constructed.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constToolbar;

  @NonNull
  public final android.widget.ImageView ivPreviewImageBack;

  /**
   * The three RecyclerViews come from slots 3, 4 and 5, which match the ids rc_preview_image,
   * rc_preview_image_list and rc_preview_image_reaction.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcPreviewImage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcPreviewImageList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcPreviewImageReaction;

  @NonNull
  public final android.widget.RelativeLayout rlPreviewImageBottom;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvPreviewImageForward;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvPreviewImageMoreAction;

  /**
   * Slot 9, id av_preview_image.
   */
  @NonNull
  public final com.bradenex.orderprocess.view.AvatarView avPreviewImage;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvPreviewImageTitle;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvPreviewImageTime;

  @Bindable
  protected com.example.gchat.data.viewmodel.PreviewImageVM mViewModel;

  /**
   * The arguments follow the same order as slots 1 to 11, which the subclass reads.
   */
  protected ActivityPreviewImageBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout constToolbar, android.widget.ImageView ivPreviewImageBack, androidx.recyclerview.widget.RecyclerView rcPreviewImage, androidx.recyclerview.widget.RecyclerView rcPreviewImageList, androidx.recyclerview.widget.RecyclerView rcPreviewImageReaction, android.widget.RelativeLayout rlPreviewImageBottom, com.bradenex.ui.views.GhtkTextView tvPreviewImageForward, com.bradenex.ui.views.GhtkTextView tvPreviewImageMoreAction, com.bradenex.orderprocess.view.AvatarView avPreviewImage, com.bradenex.ui.views.GhtkTextView tvPreviewImageTitle, com.bradenex.ui.views.GhtkTextView tvPreviewImageTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constToolbar = constToolbar;
    this.ivPreviewImageBack = ivPreviewImageBack;
    this.rcPreviewImage = rcPreviewImage;
    this.rcPreviewImageList = rcPreviewImageList;
    this.rcPreviewImageReaction = rcPreviewImageReaction;
    this.rlPreviewImageBottom = rlPreviewImageBottom;
    this.tvPreviewImageForward = tvPreviewImageForward;
    this.tvPreviewImageMoreAction = tvPreviewImageMoreAction;
    this.avPreviewImage = avPreviewImage;
    this.tvPreviewImageTitle = tvPreviewImageTitle;
    this.tvPreviewImageTime = tvPreviewImageTime;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable com.example.gchat.data.viewmodel.PreviewImageVM viewModel);

  @Nullable
  public com.example.gchat.data.viewmodel.PreviewImageVM getViewModel() {
    // Null until setViewModel is called, or after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true gets the inflated view added to it; otherwise root,
    // if given, only supplies layout parameters.
    return ViewDataBinding.<ActivityPreviewImageBinding>inflateInternal(inflater, R.layout.activity_preview_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller attaches the root view itself.
    return ViewDataBinding.<ActivityPreviewImageBinding>inflateInternal(inflater, R.layout.activity_preview_image, null, false, component);
  }

  public static ActivityPreviewImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to build; the view should come from
    // activity_preview_image.
    return (ActivityPreviewImageBinding)bind(component, view, R.layout.activity_preview_image);
  }
}
