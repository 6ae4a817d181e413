/*
 * Holds typed references to the fourteen views of the fragment_scan_qr_view layout, including a QR
 * image, an avatar, download and share rows, several text views and two loading images. Instances
 * come from inflate overloads or from bind on an existing root. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent(), and the others call ViewDataBinding with
 * R.layout.fragment_scan_qr_view. FragmentScanQrViewBindingImpl fills every field through the
 * constructor.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentScanQrViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView imvLoadingLogin;

  @NonNull
  public final ImageView ivLoadingShare;

  @NonNull
  public final ImageView ivQR;

  /**
   * Assigned from the constructor parameter layout and bound to R.id.layout; only the field name
   * differs.
   */
  @NonNull
  public final View layout_2;

  @NonNull
  public final ConstraintLayout qrLayout;

  @NonNull
  public final RelativeLayout rlDownload;

  @NonNull
  public final RelativeLayout rlShareQR;

  /**
   * Top RelativeLayout of the layout. It is kept apart from ViewDataBinding.getRoot(), though the
   * implementation fills both from the same view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CircleImageView tvAvatar;

  @NonNull
  public final GhtkTextView tvDownloadQR;

  @NonNull
  public final GhtkTextView tvName;

  @NonNull
  public final GhtkTextView tvShare;

  /**
   * Arguments arrive by position from FragmentScanQrViewBindingImpl, which casts slots of its
   * bindings array, so the order here must match that list.
   */
  protected FragmentScanQrViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, View bottomView, ImageView imvLoadingLogin, ImageView ivLoadingShare,
      ImageView ivQR, View layout, ConstraintLayout qrLayout, RelativeLayout rlDownload,
      RelativeLayout rlShareQR, RelativeLayout root, CircleImageView tvAvatar,
      GhtkTextView tvDownloadQR, GhtkTextView tvName, GhtkTextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.bottomView = bottomView;
    this.imvLoadingLogin = imvLoadingLogin;
    this.ivLoadingShare = ivLoadingShare;
    this.ivQR = ivQR;
    this.layout_2 = layout;
    this.qrLayout = qrLayout;
    this.rlDownload = rlDownload;
    this.rlShareQR = rlShareQR;
    this.root = root;
    this.tvAvatar = tvAvatar;
    this.tvDownloadQR = tvDownloadQR;
    this.tvName = tvName;
    this.tvShare = tvShare;
  }

  @NonNull
  public static FragmentScanQrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanQrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false makes root serve only for layout parameters, while true adds the inflated
    // tree to it.
    return ViewDataBinding.<FragmentScanQrViewBinding>inflateInternal(inflater, R.layout.fragment_scan_qr_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanQrViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanQrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the root detached for the caller to place.
    return ViewDataBinding.<FragmentScanQrViewBinding>inflateInternal(inflater, R.layout.fragment_scan_qr_view, null, false, component);
  }

  public static FragmentScanQrViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanQrViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only on the root of an inflated fragment_scan_qr_view layout; otherwise the cast
    // cannot hold.
    return (FragmentScanQrViewBinding)bind(component, view, R.layout.fragment_scan_qr_view);
  }
}
