/*
 * Binds the label text view of one ButtonPreviewMessAdapter row holder by id, and clears it again
 * on unbind.
 */
package com.bradenex.gbusiness.xproject.popularquestion.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public class ButtonPreviewMessAdapter$ButtonVH_ViewBinding implements Unbinder {
  private ButtonPreviewMessAdapter.ButtonVH target;

  @UiThread
  public ButtonPreviewMessAdapter$ButtonVH_ViewBinding(ButtonPreviewMessAdapter.ButtonVH target,
      View source) {
    this.target = target;

    // The lookup throws if the row layout lacks this id or if that view is not the expected text
    // view type.
    target.buttonTv = Utils.findRequiredViewAsType(source, R.id.buttonTv, "field 'buttonTv'", GhtkTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ButtonPreviewMessAdapter.ButtonVH target = this.target;
    // Only the first unbind succeeds; any later call throws because the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonTv = null;
  }
}
