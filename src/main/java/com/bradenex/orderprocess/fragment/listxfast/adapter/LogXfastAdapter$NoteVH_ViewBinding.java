/*
 * Connects a LogXfastAdapter.NoteVH holder to its row view. The constructor looks up four required
 * child views by id and stores them in the holder's fields, and unbind later sets those same
 * fields back to null. Each required lookup throws when its id is absent from the source view, so
 * the row layout must contain all four views.
 */
package com.bradenex.orderprocess.fragment.listxfast.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class LogXfastAdapter$NoteVH_ViewBinding implements Unbinder {
  private LogXfastAdapter.NoteVH target;

  @UiThread
  public LogXfastAdapter$NoteVH_ViewBinding(LogXfastAdapter.NoteVH target, View source) {
    this.target = target;

    target.mNoteTv = Utils.findRequiredViewAsType(source, R.id.note_tv, "field 'mNoteTv'", GhtkTextView.class);
    target.lineTop = Utils.findRequiredView(source, R.id.lineTop, "field 'lineTop'");
    target.lineBottom = Utils.findRequiredView(source, R.id.lineBottom, "field 'lineBottom'");
    target.mNotePointTv = Utils.findRequiredViewAsType(source, R.id.note_point_tv, "field 'mNotePointTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogXfastAdapter.NoteVH target = this.target;
    // Unbind works only once: the first call sets target to null, and any later call lands here
    // and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoteTv = null;
    target.lineTop = null;
    target.lineBottom = null;
    target.mNotePointTv = null;
  }
}
