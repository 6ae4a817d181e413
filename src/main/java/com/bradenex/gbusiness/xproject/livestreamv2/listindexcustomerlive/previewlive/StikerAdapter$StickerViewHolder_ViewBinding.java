/*
 * Looks up the sticker image view by id and assigns it to a StickerViewHolder, failing at once if
 * the layout lacks that view. unbind clears that field and drops its target, so a second call
 * throws IllegalStateException.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.previewlive;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;

public class StikerAdapter$StickerViewHolder_ViewBinding implements Unbinder {
  private StikerAdapter.StickerViewHolder target;

  public StikerAdapter$StickerViewHolder_ViewBinding(StikerAdapter.StickerViewHolder target, View source) {
    this.target = target;

    target.imgSticker = Utils.findRequiredViewAsType(source, R.id.imgSticker, "field 'imgSticker'", ImageView.class);
  }

  @Override
  public void unbind() {
    StikerAdapter.StickerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSticker = null;
  }
}
