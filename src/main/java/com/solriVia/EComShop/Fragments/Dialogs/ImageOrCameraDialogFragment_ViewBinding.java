/*
 * Connects the camera, upload and cancel views of ImageOrCameraDialogFragment to its openCamera,
 * openGallery and onCancel methods through debouncing click listeners. unbind removes those
 * listeners again.
 */
package com.solriVia.EComShop.Fragments.Dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solriVia.EComShop.R;

public class ImageOrCameraDialogFragment_ViewBinding implements Unbinder {
  private ImageOrCameraDialogFragment target;

  /**
   * Stored only so that unbind can remove the camera view's listener; the next two fields do the
   * same for the upload and cancel views.
   */
  private View view2131296766;

  private View view2131300618;

  private View view2131296778;

  public ImageOrCameraDialogFragment_ViewBinding(final ImageOrCameraDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the view; the string names the target method in
    // that error.
    view = Utils.findRequiredView(source, R.id.camera_view, "method 'openCamera'");
    view2131296766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_view, "method 'openGallery'");
    view2131300618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openGallery();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_view, "method 'onCancel'");
    view2131296778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    // Only the first unbind succeeds, because target is cleared before the listeners are removed
    // and a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // After the listeners are removed, later taps no longer reach the fragment.
    view2131296766.setOnClickListener(null);
    view2131296766 = null;
    view2131300618.setOnClickListener(null);
    view2131300618 = null;
    view2131296778.setOnClickListener(null);
    view2131296778 = null;
  }
}
