/*
 * Binds the child views of a CommentViewBottom by resource id and later releases them. The
 * two-argument constructor looks up each required child under the source view, casts it to its
 * declared type and stores it in the target's fields. unbind() sets the same fields back to null.
 * One binding can be unbound only once, because unbind() also drops its own reference to the
 * target.
 */
package com.bradenex.gbusiness.xproject.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public class CommentViewBottom_ViewBinding implements Unbinder {
    private CommentViewBottom target;

    @UiThread
    public CommentViewBottom_ViewBinding(CommentViewBottom target) {
        // The target doubles as the root to search, which fits a view that holds its own inflated
        // layout.
        this(target, target);
    }

    @UiThread
    public CommentViewBottom_ViewBinding(CommentViewBottom target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing under source or the view has another
        // type, and it names the quoted field in that error.
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", GhtkTextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", GhtkTextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", GhtkTextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", GhtkTextView.class);
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", GhtkTextView.class);
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.llRootView, "field 'llRootView'", LinearLayout.class);
        target.tvCommentDeleted = Utils.findRequiredViewAsType(source, R.id.tvCommentDeleted, "field 'tvCommentDeleted'", GhtkTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentViewBottom target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before nulling the fields makes any second unbind() throw instead
        // of silently repeating.
        this.target = null;

        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tv5 = null;
        target.llRootView = null;
        target.tvCommentDeleted = null;
    }
}
