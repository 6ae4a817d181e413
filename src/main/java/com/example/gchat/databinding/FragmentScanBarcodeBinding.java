/*
 * Gives typed references to the four views of the fragment_scan_barcode layout: a frame container,
 * a back image, a title text and a divider. An instance comes from an inflate overload or from
 * bind on an already inflated root. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to their component-taking twin, and that twin calls
 * ViewDataBinding with the layout id.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentScanBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flScanQrCodeContainer;

  @NonNull
  public final ImageView ivScanQrCodeBack;

  @NonNull
  public final GhtkTextView tvScanQrCodeTitle;

  @NonNull
  public final View vScanQrCodeDivider;

  /**
   * Subclasses call this once they have found the views. _localFieldCount goes to ViewDataBinding,
   * which sizes its tracking of observed fields from it.
   */
  protected FragmentScanBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flScanQrCodeContainer, ImageView ivScanQrCodeBack,
      GhtkTextView tvScanQrCodeTitle, View vScanQrCodeDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flScanQrCodeContainer = flScanQrCodeContainer;
    this.ivScanQrCodeBack = ivScanQrCodeBack;
    this.tvScanQrCodeTitle = tvScanQrCodeTitle;
    this.vScanQrCodeDivider = vScanQrCodeDivider;
  }

  @NonNull
  public static FragmentScanBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and a null root leaves the
    // tree unparented.
    return ViewDataBinding.<FragmentScanBarcodeBinding>inflateInternal(inflater, R.layout.fragment_scan_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout parameters are not built against any container.
    return ViewDataBinding.<FragmentScanBarcodeBinding>inflateInternal(inflater, R.layout.fragment_scan_barcode, null, false, component);
  }

  public static FragmentScanBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_scan_barcode layout for the cast to hold.
    return (FragmentScanBarcodeBinding)bind(component, view, R.layout.fragment_scan_barcode);
  }
}
