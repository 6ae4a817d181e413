/*
 * Data-binding base for activity_gnew_preview_attachment. It exposes each view that carries an id
 * as a final non-null field and offers static inflate and bind factories. The constructor is
 * protected: ActivityGnewPreviewAttachmentBindingImpl finds the views and passes them in. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated component overloads, which call inflateInternal or bind with this layout's resource
 * id.
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

/**
 * Holds the views of activity_gnew_preview_attachment that carry ids. Each field is set once by the constructor.
 */
public abstract class ActivityGnewPreviewAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final com.bradenex.orderprocess.view.AvatarView avPreviewImage;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constToolbar;

  @NonNull
  public final android.widget.ImageView ivPreviewImageBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcPreviewImage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcPreviewImageList;

  @NonNull
  public final android.widget.RelativeLayout rlPreviewImageBottom;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvPreviewImageMoreAction;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvPreviewImageTitle;

  /**
   * _localFieldCount is the number of observed fields tracked by ViewDataBinding; the Impl passes
   * 0.
   */
  protected ActivityGnewPreviewAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bradenex.orderprocess.view.AvatarView avPreviewImage,
      androidx.constraintlayout.widget.ConstraintLayout constToolbar,
      android.widget.ImageView ivPreviewImageBack,
      androidx.recyclerview.widget.RecyclerView rcPreviewImage,
      androidx.recyclerview.widget.RecyclerView rcPreviewImageList,
      android.widget.RelativeLayout rlPreviewImageBottom,
      com.bradenex.ui.views.GhtkTextView tvPreviewImageMoreAction,
      com.bradenex.ui.views.GhtkTextView tvPreviewImageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avPreviewImage = avPreviewImage;
    this.constToolbar = constToolbar;
    this.ivPreviewImageBack = ivPreviewImageBack;
    this.rcPreviewImage = rcPreviewImage;
    this.rcPreviewImageList = rcPreviewImageList;
    this.rlPreviewImageBottom = rlPreviewImageBottom;
    this.tvPreviewImageMoreAction = tvPreviewImageMoreAction;
    this.tvPreviewImageTitle = tvPreviewImageTitle;
  }

  @NonNull
  public static ActivityGnewPreviewAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; with attachToRoot true the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload does the work for the three-argument one above.
   */
  @Deprecated
  @NonNull
  public static ActivityGnewPreviewAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_gnew_preview_attachment and returns the binding created for that
    // layout.
    return ViewDataBinding.<ActivityGnewPreviewAttachmentBinding>inflateInternal(inflater, R.layout.activity_gnew_preview_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGnewPreviewAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGnewPreviewAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false return the view detached, with no parent layout params.
    return ViewDataBinding.<ActivityGnewPreviewAttachmentBinding>inflateInternal(inflater, R.layout.activity_gnew_preview_attachment, null, false, component);
  }

  @NonNull
  public static ActivityGnewPreviewAttachmentBinding bind(@NonNull View view) {
    // view is expected to be the root of activity_gnew_preview_attachment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGnewPreviewAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view comes from this layout, so that bind creates this binding
    // type.
    return (ActivityGnewPreviewAttachmentBinding)bind(component, view, R.layout.activity_gnew_preview_attachment);
  }
}
