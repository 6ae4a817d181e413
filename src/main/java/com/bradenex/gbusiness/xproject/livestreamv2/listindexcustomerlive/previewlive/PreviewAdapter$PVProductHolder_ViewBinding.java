/*
 * Fills a PreviewAdapter.PVProductHolder with the RecyclerView that lists a template's products,
 * found by id in the row's view; construction throws if that view is absent or not a RecyclerView.
 * unbind drops the reference and clears target, so calling it twice throws IllegalStateException.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.previewlive;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;

public class PreviewAdapter$PVProductHolder_ViewBinding implements Unbinder {
  private PreviewAdapter.PVProductHolder target;

  public PreviewAdapter$PVProductHolder_ViewBinding(PreviewAdapter.PVProductHolder target,
      View source) {
    this.target = target;

    target.rcvMessengerPreviewLive = Utils.findRequiredViewAsType(source, R.id.rcv_messenger_preview_live, "field 'rcvMessengerPreviewLive'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PreviewAdapter.PVProductHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvMessengerPreviewLive = null;
  }
}
