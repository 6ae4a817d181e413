/*
 * Binds the content row's two views onto a PreviewAdapter.PVContentHolder: the constructor finds
 * each view by id in the row and stores it in the holder's field, throwing when an id is missing
 * or has another type. unbind nulls both fields, and because target is cleared first, a second
 * unbind call throws IllegalStateException.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.previewlive;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.GHTKPreview;
import com.bradenex.gbusiness.xproject.view.GHTKSuperTextView;

public class PreviewAdapter$PVContentHolder_ViewBinding implements Unbinder {
  private PreviewAdapter.PVContentHolder target;

  public PreviewAdapter$PVContentHolder_ViewBinding(PreviewAdapter.PVContentHolder target,
      View source) {
    this.target = target;

    target.tvDescriptionLink = Utils.findRequiredViewAsType(source, R.id.tvDescriptionLink, "field 'tvDescriptionLink'", GHTKSuperTextView.class);
    target.previewLive = Utils.findRequiredViewAsType(source, R.id.previewLive, "field 'previewLive'", GHTKPreview.class);
  }

  @Override
  public void unbind() {
    PreviewAdapter.PVContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDescriptionLink = null;
    target.previewLive = null;
  }
}
