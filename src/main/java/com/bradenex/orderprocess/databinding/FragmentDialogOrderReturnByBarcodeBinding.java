/*
 * Declares a data-binding class for the fragment_dialog_order_return_by_barcode layout: a scanner
 * view, two header layouts, a code list, two images and three text views held in final fields.
 * Every static inflate and bind overload ends in ViewDataBinding, either inflateInternal or bind,
 * with this layout's id. Overloads that take no component fill in DataBindingUtil's default
 * component. Unlike the view-binding classes, no child lookup or missing-view check appears here;
 * the views reach the fields through the protected constructor.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Abstract, so callers obtain instances from the static inflate and bind methods rather than by
 * constructing one. getRoot is inherited from ViewDataBinding.
 */
public abstract class FragmentDialogOrderReturnByBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final ImageView imvFlash;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlHeaderCodeList;

  @NonNull
  public final RecyclerView rvCodeList;

  /**
   * Typed as the ZXing scanner view from the dm7 barcode-scanner library, so scanner calls can be
   * made on it directly.
   */
  @NonNull
  public final ZXingScannerView scannerViewZxing;

  @NonNull
  public final GhtkTextView tvConfirm;

  @NonNull
  public final GhtkTextView tvDeleteAll;

  @NonNull
  public final GhtkTextView tvMessageScanner;

  /**
   * The first three arguments go straight to ViewDataBinding, and the nine views are only stored.
   */
  protected FragmentDialogOrderReturnByBarcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imvClose, ImageView imvFlash, RelativeLayout rlHeader,
      RelativeLayout rlHeaderCodeList, RecyclerView rvCodeList, ZXingScannerView scannerViewZxing,
      GhtkTextView tvConfirm, GhtkTextView tvDeleteAll, GhtkTextView tvMessageScanner) {
    // super must run first in Java. It records the binding component, the root and the local field
    // count before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.imvClose = imvClose;
    this.imvFlash = imvFlash;
    this.rlHeader = rlHeader;
    this.rlHeaderCodeList = rlHeaderCodeList;
    this.rvCodeList = rvCodeList;
    this.scannerViewZxing = scannerViewZxing;
    this.tvConfirm = tvConfirm;
    this.tvDeleteAll = tvDeleteAll;
    this.tvMessageScanner = tvMessageScanner;
  }

  @NonNull
  public static FragmentDialogOrderReturnByBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogOrderReturnByBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding inflate methods, attachToRoot is passed straight through, so
    // attaching is left to inflateInternal.
    return ViewDataBinding.<FragmentDialogOrderReturnByBarcodeBinding>inflateInternal(inflater, R.layout.fragment_dialog_order_return_by_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogOrderReturnByBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above, but with no parent; the next overload then inflates with a null root and no
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogOrderReturnByBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is fixed to null and attach to false, so the result is detached and has no parent
    // LayoutParams.
    return ViewDataBinding.<FragmentDialogOrderReturnByBarcodeBinding>inflateInternal(inflater, R.layout.fragment_dialog_order_return_by_barcode, null, false, component);
  }

  @NonNull
  public static FragmentDialogOrderReturnByBarcodeBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogOrderReturnByBarcodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind receives this layout's id and returns a general binding, so the cast
    // narrows it to this class.
    return (FragmentDialogOrderReturnByBarcodeBinding)bind(component, view, R.layout.fragment_dialog_order_return_by_barcode);
  }
}
