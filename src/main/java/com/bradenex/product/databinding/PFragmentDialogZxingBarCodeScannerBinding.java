/*
 * Binds the R.layout.p_fragment_dialog_zxing_bar_code_scanner tree to its ConstraintLayout root
 * and three children: two ImageViews and a ZXingScannerView. inflate builds the tree, adds it to a
 * parent only if asked, and passes it to bind. bind resolves the three ids in order and creates
 * the instance through the private constructor only when all are found. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class PFragmentDialogZxingBarCodeScannerBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout, matching the cast made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionBackIv;

  @NonNull
  public final ImageView flashLightControlIv;

  @NonNull
  public final ZXingScannerView scannerViewZc;

  private PFragmentDialogZxingBarCodeScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionBackIv, @NonNull ImageView flashLightControlIv,
      @NonNull ZXingScannerView scannerViewZc) {
    this.rootView = rootView;
    this.actionBackIv = actionBackIv;
    this.flashLightControlIv = flashLightControlIv;
    this.scannerViewZc = scannerViewZc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PFragmentDialogZxingBarCodeScannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PFragmentDialogZxingBarCodeScannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. attachToParent is handled by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.p_fragment_dialog_zxing_bar_code_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PFragmentDialogZxingBarCodeScannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Looked up in declared order, so if both flash_light_control_iv and scanner_view_zc are
      // absent, the message names flash_light_control_iv.
      id = R.id.action_back_iv;
      ImageView actionBackIv = ViewBindings.findChildViewById(rootView, id);
      if (actionBackIv == null) {
        break missingId;
      }

      id = R.id.flash_light_control_iv;
      ImageView flashLightControlIv = ViewBindings.findChildViewById(rootView, id);
      if (flashLightControlIv == null) {
        break missingId;
      }

      id = R.id.scanner_view_zc;
      ZXingScannerView scannerViewZc = ViewBindings.findChildViewById(rootView, id);
      if (scannerViewZc == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new PFragmentDialogZxingBarCodeScannerBinding((ConstraintLayout) rootView, actionBackIv,
          flashLightControlIv, scannerViewZc);
    }
    // Only reachable by a break, where id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
