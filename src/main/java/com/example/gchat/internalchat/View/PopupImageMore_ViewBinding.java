/*
 * Connects the four clickable views of a PopupImageMore layout to its handler methods and later
 * disconnects them. The constructor finds each view in the inflated source and keeps a reference
 * to it. It then sets a click listener that calls the matching package-private method on the
 * target. unbind reverses all of this.
 */
package com.example.gchat.internalchat.View;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class PopupImageMore_ViewBinding implements Unbinder {
  private PopupImageMore target;

  private View viewCamera;

  private View viewGallery;

  private View viewGalleryProduct;

  private View viewClose;

  public PopupImageMore_ViewBinding(final PopupImageMore target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws if the layout lacks this id and names the method in the
    // message, so a renamed id fails when binding rather than silently.
    view = Utils.findRequiredView(source, R.id.camera, "method 'showCamera'");
    viewCamera = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables, so a double tap
    // triggers one callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.gallry, "method 'showGallery'");
    viewGallery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showGallery();
      }
    });
    view = Utils.findRequiredView(source, R.id.gallery_product, "method 'showGalleryProduct'");
    viewGalleryProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showGalleryProduct();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'closeDialog'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener drops the anonymous class that holds the target, so the views no
    // longer keep the fragment reachable.
    viewCamera.setOnClickListener(null);
    viewCamera = null;
    viewGallery.setOnClickListener(null);
    viewGallery = null;
    viewGalleryProduct.setOnClickListener(null);
    viewGalleryProduct = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
