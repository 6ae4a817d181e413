/*
 * Gives a PreviewAdapter.PreviewStickerHolder its sticker RecyclerView, looked up by id in the
 * row's view and required to exist with that type. After unbind the holder's field and target are
 * both null, and any further unbind call fails with IllegalStateException.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.previewlive;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;

public class PreviewAdapter$PreviewStickerHolder_ViewBinding implements Unbinder {
  private PreviewAdapter.PreviewStickerHolder target;

  public PreviewAdapter$PreviewStickerHolder_ViewBinding(PreviewAdapter.PreviewStickerHolder target,
      View source) {
    this.target = target;

    target.rcvSticker = Utils.findRequiredViewAsType(source, R.id.rcvSticker, "field 'rcvSticker'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PreviewAdapter.PreviewStickerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvSticker = null;
  }
}
