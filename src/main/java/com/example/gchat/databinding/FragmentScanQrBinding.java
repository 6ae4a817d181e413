/*
 * Exposes typed references to the nineteen views of the fragment_scan_qr layout. Among them are
 * back, gallery and scan-line images, containers for scan content and item fragments, two
 * ConstraintLayout areas that each pair a text with an image, and several dividers. Callers get an
 * instance through an inflate overload or bind. The variants without a component fill in
 * DataBindingUtil.getDefaultComponent(), and every path ends in ViewDataBinding with
 * R.layout.fragment_scan_qr. The fields are final and set only in the constructor, so an instance
 * keeps the same views for its lifetime.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentScanQrBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout itemFragmentContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final ImageView ivLineScan;

  @NonNull
  public final ImageView myQrIv;

  @NonNull
  public final GhtkTextView myQrTv;

  @NonNull
  public final ConstraintLayout myQrView;

  @NonNull
  public final View packageDetailsDivider;

  @NonNull
  public final View requestPackageDivider;

  @NonNull
  public final RelativeLayout rlFromGallery;

  /**
   * This field is the layout's top ConstraintLayout. It is separate from
   * ViewDataBinding.getRoot(), and FragmentScanQrBindingImpl fills both from the same root view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout scanContainer;

  @NonNull
  public final RelativeLayout scanFragmentContainer;

  @NonNull
  public final ImageView scanQrIv;

  @NonNull
  public final GhtkTextView scanQrTv;

  @NonNull
  public final ConstraintLayout scanQrView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final GhtkTextView tvPrivacyChatTitle;

  @NonNull
  public final View vPrivacyChatLine;

  /**
   * FragmentScanQrBindingImpl passes views by position, casting slots of its bindings array.
   * Reordering or adding parameters here must be matched there, or the casts will assign the wrong
   * views or throw.
   */
  protected FragmentScanQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout itemFragmentContainer, ImageView ivBack, ImageView ivGallery, ImageView ivLineScan,
      ImageView myQrIv, GhtkTextView myQrTv, ConstraintLayout myQrView, View packageDetailsDivider,
      View requestPackageDivider, RelativeLayout rlFromGallery, ConstraintLayout root,
      FrameLayout scanContainer, RelativeLayout scanFragmentContainer, ImageView scanQrIv,
      GhtkTextView scanQrTv, ConstraintLayout scanQrView, View topDivider,
      GhtkTextView tvPrivacyChatTitle, View vPrivacyChatLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFragmentContainer = itemFragmentContainer;
    this.ivBack = ivBack;
    this.ivGallery = ivGallery;
    this.ivLineScan = ivLineScan;
    this.myQrIv = myQrIv;
    this.myQrTv = myQrTv;
    this.myQrView = myQrView;
    this.packageDetailsDivider = packageDetailsDivider;
    this.requestPackageDivider = requestPackageDivider;
    this.rlFromGallery = rlFromGallery;
    this.root = root;
    this.scanContainer = scanContainer;
    this.scanFragmentContainer = scanFragmentContainer;
    this.scanQrIv = scanQrIv;
    this.scanQrTv = scanQrTv;
    this.scanQrView = scanQrView;
    this.topDivider = topDivider;
    this.tvPrivacyChatTitle = tvPrivacyChatTitle;
    this.vPrivacyChatLine = vPrivacyChatLine;
  }

  @NonNull
  public static FragmentScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root, and false uses root only for layout
    // parameters. Either way the returned binding wraps the layout's own root view.
    return ViewDataBinding.<FragmentScanQrBinding>inflateInternal(inflater, R.layout.fragment_scan_qr, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the root view to a container
    // itself.
    return ViewDataBinding.<FragmentScanQrBinding>inflateInternal(inflater, R.layout.fragment_scan_qr, null, false, component);
  }

  public static FragmentScanQrBinding bind(@NonNull View view) {
    // Uses the default component, and the view must already be a fragment_scan_qr root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanQrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for R.layout.fragment_scan_qr is this type, which holds
    // only when the view was inflated from that layout.
    return (FragmentScanQrBinding)bind(component, view, R.layout.fragment_scan_qr);
  }
}
