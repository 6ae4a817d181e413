/*
 * Wires the views of one medal-history row to the holder's fields and clears them again on unbind.
 * The constructor fills all five fields from the given source view. unbind may be called once; a
 * second call throws.
 */
package com.bradenex.orderprocess.fragment.medal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class HistoryMedalAdapter$NoteVH_ViewBinding implements Unbinder {
  private HistoryMedalAdapter.NoteVH target;

  public HistoryMedalAdapter$NoteVH_ViewBinding(HistoryMedalAdapter.NoteVH target, View source) {
    this.target = target;

    // Each lookup is required and type-checked. A missing id or a view of the wrong class fails
    // here, and the quoted field name appears in the error.
    target.note_point_tv = Utils.findRequiredViewAsType(source, R.id.note_point_tv, "field 'note_point_tv'", ImageView.class);
    target.lineTop = Utils.findRequiredView(source, R.id.lineTop, "field 'lineTop'");
    target.lineBottom = Utils.findRequiredView(source, R.id.lineBottom, "field 'lineBottom'");
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.listMedal = Utils.findRequiredViewAsType(source, R.id.listMedal, "field 'listMedal'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Taking and clearing target before nulling the fields makes a repeated unbind throw, instead
    // of touching the holder again.
    HistoryMedalAdapter.NoteVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.note_point_tv = null;
    target.lineTop = null;
    target.lineBottom = null;
    target.textTitle = null;
    target.listMedal = null;
  }
}
