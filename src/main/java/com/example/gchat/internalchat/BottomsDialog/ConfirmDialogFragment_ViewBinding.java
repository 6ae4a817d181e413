/*
 * Assigns the four TextView fields of ConfirmDialogFragment from the inflated view by id and sets
 * them back to null on unbind. Each lookup throws if its id is absent or the view is not a
 * TextView.
 */
package com.example.gchat.internalchat.BottomsDialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class ConfirmDialogFragment_ViewBinding implements Unbinder {
    private ConfirmDialogFragment target;

    public ConfirmDialogFragment_ViewBinding(ConfirmDialogFragment target, View source) {
        this.target = target;

        // The third argument names the field and is used only in the error message of a failed
        // lookup.
        target.mTitleConfirmTV = Utils.findRequiredViewAsType(source, R.id.title_confirm_dialog, "field 'mTitleConfirmTV'", TextView.class);
        target.mContentConfirmTV = Utils.findRequiredViewAsType(source, R.id.title_content_dialog, "field 'mContentConfirmTV'", TextView.class);
        target.mActionCancelTV = Utils.findRequiredViewAsType(source, R.id.action_cancel_tv, "field 'mActionCancelTV'", TextView.class);
        target.mActionConfirmTV = Utils.findRequiredViewAsType(source, R.id.action_confirm_tv, "field 'mActionConfirmTV'", TextView.class);
    }

    @Override
    public void unbind() {
        ConfirmDialogFragment target = this.target;
        // The binding can be cleared only once; the target reference is dropped before the fields
        // are reset.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleConfirmTV = null;
        target.mContentConfirmTV = null;
        target.mActionCancelTV = null;
        target.mActionConfirmTV = null;
    }
}
