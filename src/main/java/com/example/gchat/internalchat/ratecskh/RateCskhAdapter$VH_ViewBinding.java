/*
 * Fills a rate-list row holder's name, avatar and checkbox fields from that row's view, and clears
 * them again on unbind. No click listeners are set here; RateCskhAdapter attaches them in
 * onBindViewHolder. ButterKnife.bind in VH's constructor reaches this class by its name.
 */
package com.example.gchat.internalchat.ratecskh;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.CustomCheckbox;

public class RateCskhAdapter$VH_ViewBinding implements Unbinder {
    private RateCskhAdapter.VH target;

    @UiThread
    public RateCskhAdapter$VH_ViewBinding(RateCskhAdapter.VH target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row layout or the view has another
        // type.
        target.mCskhNameTv = Utils.findRequiredViewAsType(source, R.id.cskh_name_tv, "field 'mCskhNameTv'", TextView.class);
        target.mAvatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'mAvatarIv'", CircleImageView.class);
        target.mSelectCb = Utils.findRequiredViewAsType(source, R.id.select_cb, "field 'mSelectCb'", CustomCheckbox.class);
    }

    @Override
    public void unbind() {
        RateCskhAdapter.VH target = this.target;
        // A second unbind throws, because target is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCskhNameTv = null;
        target.mAvatarIv = null;
        target.mSelectCb = null;
    }
}
