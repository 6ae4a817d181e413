/*
 * Binds the views of one LogOrderAdapter.NoteVH from its inflated row layout, and clears them
 * again. The constructor finds each required view by id and assigns it to the matching holder
 * field. unbind nulls those fields and can run only once for each binding object.
 */
package com.bradenex.orderprocess.fragment.packageTrackingDetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class LogOrderAdapter$NoteVH_ViewBinding implements Unbinder {
    private LogOrderAdapter.NoteVH target;

    @UiThread
    public LogOrderAdapter$NoteVH_ViewBinding(LogOrderAdapter.NoteVH target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if source has no view with this id or the view is not of
        // the given class; the quoted field name appears in that error.
        target.mNoteTv = Utils.findRequiredViewAsType(source, R.id.note_tv, "field 'mNoteTv'", GhtkTextView.class);
        target.lineTop = Utils.findRequiredView(source, R.id.lineTop, "field 'lineTop'");
        target.lineBottom = Utils.findRequiredView(source, R.id.lineBottom, "field 'lineBottom'");
        target.mNotePointTv = Utils.findRequiredViewAsType(source, R.id.note_point_tv, "field 'mNotePointTv'", TextView.class);
        target.listImage = Utils.findRequiredViewAsType(source, R.id.listImage, "field 'listImage'", RecyclerView.class);
        target.icon = Utils.findRequiredView(source, R.id.ic_right_view, "field 'icon'");
    }

    @Override
    @CallSuper
    public void unbind() {
        LogOrderAdapter.NoteVH target = this.target;
        // target is nulled on the first call, so a second unbind always reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNoteTv = null;
        target.lineTop = null;
        target.lineBottom = null;
        target.mNotePointTv = null;
        target.listImage = null;
        target.icon = null;
    }
}
