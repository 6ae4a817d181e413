/*
 * Wires the four views of one product card into a PreviewLSAdapter.PreviewLSViewHolder: the image,
 * the name text, the price and weight text, and the clickable container. Each is found by id in
 * the card's view and must exist with the expected type, or construction throws. unbind nulls all
 * four fields after clearing target.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.previewlive;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public class PreviewLSAdapter$PreviewLSViewHolder_ViewBinding implements Unbinder {
  private PreviewLSAdapter.PreviewLSViewHolder target;

  public PreviewLSAdapter$PreviewLSViewHolder_ViewBinding(PreviewLSAdapter.PreviewLSViewHolder target,
      View source) {
    this.target = target;

    target.imgProduct = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'imgProduct'", ImageView.class);
    target.tvNameProduct = Utils.findRequiredViewAsType(source, R.id.tvNameProduct, "field 'tvNameProduct'", GhtkTextView.class);
    target.tvInfoProduct = Utils.findRequiredViewAsType(source, R.id.tvInfoProduct, "field 'tvInfoProduct'", GhtkTextView.class);
    target.rlShowProduct = Utils.findRequiredViewAsType(source, R.id.rlShowProduct, "field 'rlShowProduct'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PreviewLSAdapter.PreviewLSViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails here before touching any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgProduct = null;
    target.tvNameProduct = null;
    target.tvInfoProduct = null;
    target.rlShowProduct = null;
  }
}
