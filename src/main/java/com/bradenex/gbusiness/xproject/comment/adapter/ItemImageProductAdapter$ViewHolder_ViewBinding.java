/*
 * Connects an ItemImageProductAdapter.ViewHolder to its item layout. The constructor looks up the
 * image view and the picked-index view by id and stores them in the holder's fields, and unbind
 * clears those fields and drops the holder reference.
 */
package com.bradenex.gbusiness.xproject.comment.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public class ItemImageProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ItemImageProductAdapter.ViewHolder target;

  public ItemImageProductAdapter$ViewHolder_ViewBinding(ItemImageProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'imageView'", ImageView.class);
    target.mPickedIv = Utils.findRequiredViewAsType(source, R.id.picked_iv, "field 'mPickedIv'", GhtkTextView.class);
  }

  @Override
  public void unbind() {
    ItemImageProductAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.mPickedIv = null;
  }
}
