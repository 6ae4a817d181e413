/*
 * Generated view binding for `UserReactDialogAdapter.UserReactDialogVH`: it looks up the avatar
 * and user-name views by id when built. `unbind` sets both fields back to null.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public class UserReactDialogAdapter$UserReactDialogVH_ViewBinding implements Unbinder {
    private UserReactDialogAdapter.UserReactDialogVH target;

    @UiThread
    public UserReactDialogAdapter$UserReactDialogVH_ViewBinding(UserReactDialogAdapter.UserReactDialogVH target, View source) {
        this.target = target;

        // Both views must exist in the row layout with these exact types, or construction throws
        // and names the field.
        target.mAvatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'mAvatarIv'", CircleImageView.class);
        target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'mUserNameTv'", GhtkTextView.class);
    }

    @Override
    public void unbind() {
        UserReactDialogAdapter.UserReactDialogVH target = this.target;
        // `unbind` may run only once; a second call throws because the target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAvatarIv = null;
        target.mUserNameTv = null;
    }
}
