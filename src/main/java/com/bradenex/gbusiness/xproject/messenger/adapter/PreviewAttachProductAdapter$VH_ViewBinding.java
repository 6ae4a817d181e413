/*
 * Connects the image, divider and two text fields of a PreviewAttachProductAdapter.VH to the views
 * with matching ids in a product preview row, then clears them on unbind. Every lookup is
 * required, so a layout missing any of the four ids throws while the holder is built.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public class PreviewAttachProductAdapter$VH_ViewBinding implements Unbinder {
  private PreviewAttachProductAdapter.VH target;

  public PreviewAttachProductAdapter$VH_ViewBinding(PreviewAttachProductAdapter.VH target,
      View source) {
    this.target = target;

    target.imgProduct = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'imgProduct'", ImageView.class);
    target.lineBottom = Utils.findRequiredView(source, R.id.lineBottom, "field 'lineBottom'");
    target.tvNameProduct = Utils.findRequiredViewAsType(source, R.id.tvNameProduct, "field 'tvNameProduct'", GhtkTextView.class);
    target.tvInfoProduct = Utils.findRequiredViewAsType(source, R.id.tvInfoProduct, "field 'tvInfoProduct'", GhtkTextView.class);
  }

  @Override
  public void unbind() {
    PreviewAttachProductAdapter.VH target = this.target;
    // Bindings can be cleared only once, and a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgProduct = null;
    target.lineBottom = null;
    target.tvNameProduct = null;
    target.tvInfoProduct = null;
  }
}
