/*
 * Wires an AddImageVH holder to its layout. The constructor looks up the add-image icon and the
 * parent layout by id inside the item view and stores them on the holder. unbind clears both
 * fields so the holder no longer refers to those views.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.ImgaesComboDialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class ImageAdapter$AddImageVH_ViewBinding implements Unbinder {
  private ImageAdapter.AddImageVH target;

  public ImageAdapter$AddImageVH_ViewBinding(ImageAdapter.AddImageVH target, View source) {
    this.target = target;

    target.mImageIV = Utils.findRequiredViewAsType(source, R.id.add_image_iv, "field 'mImageIV'", ImageView.class);
    target.mParentLayoutRL = Utils.findRequiredViewAsType(source, R.id.parent_layout_rl, "field 'mParentLayoutRL'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ImageAdapter.AddImageVH target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageIV = null;
    target.mParentLayoutRL = null;
  }
}
