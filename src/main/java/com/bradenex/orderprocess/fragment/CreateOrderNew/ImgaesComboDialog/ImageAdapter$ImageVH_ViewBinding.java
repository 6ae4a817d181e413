/*
 * Wires an ImageVH holder to the image-tile layout. The constructor resolves four views by id
 * within the item view, each of which must exist with the stated type, and assigns them to the
 * holder's fields. unbind drops every one of those references and may run only once.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.ImgaesComboDialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CircleImageView;

public class ImageAdapter$ImageVH_ViewBinding implements Unbinder {
  private ImageAdapter.ImageVH target;

  public ImageAdapter$ImageVH_ViewBinding(ImageAdapter.ImageVH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that quotes the field text when the id is absent
    // or the view has another type, so a layout mismatch shows up at bind time.
    target.mImageIV = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'mImageIV'", ImageView.class);
    target.mActionDeleteIV = Utils.findRequiredViewAsType(source, R.id.action_delete_iv, "field 'mActionDeleteIV'", CircleImageView.class);
    target.mParentLayoutRL = Utils.findRequiredViewAsType(source, R.id.parent_layout_rl, "field 'mParentLayoutRL'", RelativeLayout.class);
    target.mImageLayoutCV = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'mImageLayoutCV'", CardView.class);
  }

  @Override
  public void unbind() {
    ImageAdapter.ImageVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageIV = null;
    target.mActionDeleteIV = null;
    target.mParentLayoutRL = null;
    target.mImageLayoutCV = null;
  }
}
