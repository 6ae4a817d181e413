/*
 * Connects the four clickable views of the image-source sheet to its handler methods and
 * disconnects them on unbind. Each view is looked up as required and kept in a field. It then gets
 * a DebouncingOnClickListener that calls the matching method on the target. The stored views let
 * unbind remove each listener, since the sheet itself keeps no references to them. A second unbind
 * throws IllegalStateException.
 */
package com.bradenex.gbusiness.xproject.comment.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;

public class PopupImageMore_ViewBinding implements Unbinder {
  private PopupImageMore target;

  private View cameraView;

  private View galleryView;

  private View galleryProductView;

  private View closeView;

  public PopupImageMore_ViewBinding(final PopupImageMore target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.camera, "method 'showCamera'");
    cameraView = view;
    // Debouncing ignores a rapid second tap on any debounced view until the main thread has
    // finished handling the first, so a double tap cannot report a source twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.gallry, "method 'showGallery'");
    galleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showGallery();
      }
    });
    view = Utils.findRequiredView(source, R.id.gallery_product, "method 'showGalleryProduct'");
    galleryProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showGalleryProduct();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'closeDialog'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes any further unbind call fail fast instead of touching views
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed before the fields are cleared; otherwise the views would keep holding
    // listeners that still reference the old sheet.
    cameraView.setOnClickListener(null);
    cameraView = null;
    galleryView.setOnClickListener(null);
    galleryView = null;
    galleryProductView.setOnClickListener(null);
    galleryProductView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
