/*
 * Connects BarCodeScannerDialogFragmentV2 to its layout. The constructor finds the flash icon, the
 * scanner view and the back button in the source view, assigns the two fields, and attaches
 * debounced click listeners that call coltrolFlashLight and close. unbind() undoes this once,
 * clearing the fields and the listeners. A second call throws IllegalStateException.
 */
package com.bradenex.product.ui.bills;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.product.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class BarCodeScannerDialogFragmentV2_ViewBinding implements Unbinder {
  private BarCodeScannerDialogFragmentV2 target;

  private View flashLightControlView;

  private View actionBackView;

  public BarCodeScannerDialogFragmentV2_ViewBinding(final BarCodeScannerDialogFragmentV2 target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is missing, and the description string names the affected
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.flash_light_control_iv, "field 'mFlashLightControlIV' and method 'coltrolFlashLight'");
    target.mFlashLightControlIV = Utils.castView(view, R.id.flash_light_control_iv, "field 'mFlashLightControlIV'", ImageView.class);
    flashLightControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.coltrolFlashLight();
      }
    });
    target.mScannerView = Utils.findRequiredViewAsType(source, R.id.scanner_view_zc, "field 'mScannerView'", ZXingScannerView.class);
    view = Utils.findRequiredView(source, R.id.action_back_iv, "method 'close'");
    actionBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    BarCodeScannerDialogFragmentV2 target = this.target;
    // Clearing target right after this check makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlashLightControlIV = null;
    target.mScannerView = null;

    // The anonymous listeners capture the fragment, so detaching them drops the views' references
    // to it.
    flashLightControlView.setOnClickListener(null);
    flashLightControlView = null;
    actionBackView.setOnClickListener(null);
    actionBackView = null;
  }
}
