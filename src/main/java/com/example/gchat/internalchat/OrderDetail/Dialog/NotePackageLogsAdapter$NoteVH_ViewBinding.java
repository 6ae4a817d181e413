/*
 * Finds the note text and bullet TextViews in one note row and stores them in a
 * NotePackageLogsAdapter.NoteVH. The row has no click listeners, so unbind only nulls these two
 * fields, and a second unbind throws.
 */
package com.example.gchat.internalchat.OrderDetail.Dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class NotePackageLogsAdapter$NoteVH_ViewBinding implements Unbinder {
    private NotePackageLogsAdapter.NoteVH target;

    public NotePackageLogsAdapter$NoteVH_ViewBinding(NotePackageLogsAdapter.NoteVH target, View source) {
        this.target = target;

        // Throws at bind time, naming the field, if note_tv is missing or is not a TextView.
        target.mNoteTv = Utils.findRequiredViewAsType(source, R.id.note_tv, "field 'mNoteTv'", TextView.class);
        target.mNotePointTv = Utils.findRequiredViewAsType(source, R.id.note_point_tv, "field 'mNotePointTv'", TextView.class);
    }

    @Override
    public void unbind() {
        NotePackageLogsAdapter.NoteVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNoteTv = null;
        target.mNotePointTv = null;
    }
}
