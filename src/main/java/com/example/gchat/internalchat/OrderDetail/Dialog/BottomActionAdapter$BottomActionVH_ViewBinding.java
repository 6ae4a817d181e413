/*
 * Connects a BottomActionVH's view fields to the views found by id inside one inflated row, and
 * releases them again. The constructor looks up each view in the source row and assigns it to the
 * holder. unbind can run only once per binding, because a second call finds target already null
 * and throws.
 */
package com.example.gchat.internalchat.OrderDetail.Dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class BottomActionAdapter$BottomActionVH_ViewBinding implements Unbinder {
    private BottomActionAdapter.BottomActionVH target;

    /**
     * Each lookup throws an exception naming the field if the id is missing or the view has the
     * wrong type, so the row layout must contain all six ids.
     */
    public BottomActionAdapter$BottomActionVH_ViewBinding(BottomActionAdapter.BottomActionVH target, View source) {
        this.target = target;

        target.mActionIv = Utils.findRequiredViewAsType(source, R.id.action_iv, "field 'mActionIv'", ImageView.class);
        target.mActionTv = Utils.findRequiredViewAsType(source, R.id.action_tv, "field 'mActionTv'", TextView.class);
        target.mActionExpandIv = Utils.findRequiredViewAsType(source, R.id.action_expand_iv, "field 'mActionExpandIv'", ImageView.class);
        target.mActionRv = Utils.findRequiredViewAsType(source, R.id.action_rv, "field 'mActionRv'", RecyclerView.class);
        target.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
        target.mDescTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDescTv'", TextView.class);
    }

    @Override
    public void unbind() {
        BottomActionAdapter.BottomActionVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields are cleared is what makes any later unbind call fail at
        // the check above.
        this.target = null;

        target.mActionIv = null;
        target.mActionTv = null;
        target.mActionExpandIv = null;
        target.mActionRv = null;
        target.mBottomLine = null;
        target.mDescTv = null;
    }
}
