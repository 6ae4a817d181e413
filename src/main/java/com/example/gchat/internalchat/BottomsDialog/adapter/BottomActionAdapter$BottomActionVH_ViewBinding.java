/*
 * Fills the icon, name and description views of a BottomActionAdapter row holder by id and clears
 * them on unbind. Each lookup throws if its id is absent or the view has the wrong type. Unbinding
 * twice throws, because the target reference is dropped on the first call.
 */
package com.example.gchat.internalchat.BottomsDialog.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class BottomActionAdapter$BottomActionVH_ViewBinding implements Unbinder {
    private BottomActionAdapter.BottomActionVH target;

    public BottomActionAdapter$BottomActionVH_ViewBinding(BottomActionAdapter.BottomActionVH target, View source) {
        this.target = target;

        // All three views are required, so every row layout must contain the description view even
        // when it stays hidden.
        target.mActionIconIv = Utils.findRequiredViewAsType(source, R.id.action_icon_iv, "field 'mActionIconIv'", ImageView.class);
        target.mActionNameTv = Utils.findRequiredViewAsType(source, R.id.action_name_tv, "field 'mActionNameTv'", TextView.class);
        target.mActionDesTv = Utils.findRequiredViewAsType(source, R.id.action_des_tv, "field 'mActionDesTv'", TextView.class);
    }

    @Override
    public void unbind() {
        BottomActionAdapter.BottomActionVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionIconIv = null;
        target.mActionNameTv = null;
        target.mActionDesTv = null;
    }
}
