/*
 * Binds a person row's four views to the holder's fields and releases them again. The constructor
 * looks up each view by id in the row and casts it, and ButterKnife throws if a view is missing or
 * has the wrong type. unbind sets the same four fields to null.
 */
package com.example.gchat.internalchat.seach.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SearchPersonAdapter$PersonVH_ViewBinding implements Unbinder {

    /**
     * Kept only until unbind. A null value marks the binding as cleared, so a second unbind call
     * throws instead of running twice.
     */
    private SearchPersonAdapter.PersonVH target;

    public SearchPersonAdapter$PersonVH_ViewBinding(SearchPersonAdapter.PersonVH target, View source) {

        this.target = target;

        target.mUserAvatarIv = Utils.findRequiredViewAsType(source, R.id.user_avatar_iv,
                "field 'mUserAvatarIv'", SimpleDraweeView.class);

        target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv,
                "field 'mUserNameTv'", TextView.class);

        target.mUserPositionTv = Utils.findRequiredViewAsType(source, R.id.user_position_tv,
                "field 'mUserPositionTv'", TextView.class);

        target.mLastMsgTimeTv = Utils.findRequiredViewAsType(source, R.id.last_msg_time_tv, "field 'mLastMsgTimeTv'",
                TextView.class);
    }

    @Override
    public void unbind() {

        SearchPersonAdapter.PersonVH target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the view fields, so this binding no longer refers to the holder once
        // unbind returns.
        this.target = null;

        target.mUserAvatarIv = null;
        target.mUserNameTv = null;
        target.mUserPositionTv = null;
        target.mLastMsgTimeTv = null;
    }
}
