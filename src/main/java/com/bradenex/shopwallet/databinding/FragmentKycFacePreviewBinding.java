/*
 * Abstract holder for the face-preview layout, exposing its camera PreviewView and
 * CircleSegmentBar as final fields. Static helpers create a binding either by inflating the layout
 * or by attaching to an already inflated view. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, and those pass the fixed layout
 * resource to ViewDataBinding.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.views.progressviews.CircleSegmentBar;

public abstract class FragmentKycFacePreviewBinding extends ViewDataBinding {
  @NonNull
  public final CircleSegmentBar faceProgressBar;

  @NonNull
  public final PreviewView previewView;

  /**
   * The subclass finds both views and passes them here once; the fields never change after
   * construction.
   */
  protected FragmentKycFacePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleSegmentBar faceProgressBar, PreviewView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faceProgressBar = faceProgressBar;
    this.previewView = previewView;
  }

  @NonNull
  public static FragmentKycFacePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKycFacePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKycFacePreviewBinding>inflateInternal(inflater, R.layout.fragment_kyc_face_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKycFacePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKycFacePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the view is inflated without parent layout parameters and is
    // not attached anywhere.
    return ViewDataBinding.<FragmentKycFacePreviewBinding>inflateInternal(inflater, R.layout.fragment_kyc_face_preview, null, false, component);
  }

  public static FragmentKycFacePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKycFacePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_kyc_face_preview for the cast to hold.
    return (FragmentKycFacePreviewBinding)bind(component, view, R.layout.fragment_kyc_face_preview);
  }
}
