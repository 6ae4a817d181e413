/*
 * Connects a NoteAdapterV2.VH holder to its row views: the constructor looks up the checkbox icon,
 * the text and the end divider by id in the row and stores them in the holder's fields, and unbind
 * clears those fields again.
 */
package com.bradenex.orderprocess.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class NoteAdapterV2$VH_ViewBinding implements Unbinder {
  private NoteAdapterV2.VH target;

  public NoteAdapterV2$VH_ViewBinding(NoteAdapterV2.VH target, View source) {
    this.target = target;

    target.mContentIv = Utils.findRequiredViewAsType(source, R.id.custom_ghtk_checkbox_icon, "field 'mContentIv'", ImageView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.custom_ghtk_checkbox_text, "field 'mContentTv'", GhtkTextView.class);
    target.line = Utils.findRequiredView(source, R.id.line_end, "field 'line'");
  }

  @Override
  public void unbind() {
    NoteAdapterV2.VH target = this.target;
    // A second unbind finds the target already nulled and fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentIv = null;
    target.mContentTv = null;
    target.line = null;
  }
}
