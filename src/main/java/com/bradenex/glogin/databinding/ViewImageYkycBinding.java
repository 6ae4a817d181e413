/*
 * Declares typed view fields for the view_image_ykyc layout: a content container, a frame holding
 * a rounded image, and a row with an icon and a title. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding's static bind with the view and that id. Overloads without a component use
 * DataBindingUtil's default component. The protected constructor receives views already resolved
 * by a subclass, and each field keeps that view for the binding's lifetime.
 */
package com.bradenex.glogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.glogin.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.roundimageview.RoundedImageView;

public abstract class ViewImageYkycBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout frameYkyc;

  @NonNull
  public final AppCompatImageView imvIcon;

  @NonNull
  public final RoundedImageView imvYkyc;

  @NonNull
  public final LinearLayout llYkyc;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * clContent is the layout root, and the other six views are its descendants. _localFieldCount
   * tells ViewDataBinding how many observable fields to track.
   */
  protected ViewImageYkycBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, FrameLayout frameYkyc, AppCompatImageView imvIcon,
      RoundedImageView imvYkyc, LinearLayout llYkyc, RelativeLayout rlImage,
      GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.frameYkyc = frameYkyc;
    this.imvIcon = imvIcon;
    this.imvYkyc = imvYkyc;
    this.llYkyc = llYkyc;
    this.rlImage = rlImage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewImageYkycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewImageYkycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is returned unattached, and a non-null root only
    // supplies layout params.
    return ViewDataBinding.<ViewImageYkycBinding>inflateInternal(inflater, R.layout.view_image_ykyc, root, attachToRoot, component);
  }

  @NonNull
  public static ViewImageYkycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewImageYkycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root gets no parent layout params and must be
    // attached by the caller.
    return ViewDataBinding.<ViewImageYkycBinding>inflateInternal(inflater, R.layout.view_image_ykyc, null, false, component);
  }

  public static ViewImageYkycBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewImageYkycBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding's bind choosing the binding class for view_image_ykyc, so
    // the view must come from that layout.
    return (ViewImageYkycBinding)bind(component, view, R.layout.view_image_ykyc);
  }
}
